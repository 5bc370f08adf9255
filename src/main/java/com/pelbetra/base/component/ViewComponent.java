/*
 * Declares the Dagger subcomponent that fills @Inject fields of the application, its activities
 * and its fragments. It uses PresenterModule plus everything the parent AppComponent provides. An
 * instance comes from AppComponent.viewComponent().build(), and @AppScope bindings are shared by
 * every object injected through that same instance. Each screen class has its own inject overload
 * because Dagger members-injection fills only fields of the declared parameter type and its
 * supertypes.
 */
package com.pelbetra.base.component;

import com.pelbetra.base.activities.AccountActionsActivity;
import com.pelbetra.base.activities.AccountPickerSheetActivity;
import com.pelbetra.base.activities.BlocksActivity;
import com.pelbetra.base.activities.BrowserActivity;
import com.pelbetra.base.activities.CFRecaptureActivity;
import com.pelbetra.base.activities.CommunityCreationFlowActivity;
import com.pelbetra.base.activities.CommunityGateActivity;
import com.pelbetra.base.activities.CreateActivity;
import com.pelbetra.base.activities.DataPolicyActivity;
import com.pelbetra.base.activities.DirectMessagingActivity;
import com.pelbetra.base.activities.DirectMessagingNameActivity;
import com.pelbetra.base.activities.DirectMessagingSettingsActivity;
import com.pelbetra.base.activities.DownloadFileAttachmentSheetActivity;
import com.pelbetra.base.activities.EditProfileActivity;
import com.pelbetra.base.activities.EventActivity;
import com.pelbetra.base.activities.EventsActivity;
import com.pelbetra.base.activities.FollowSheetActivity;
import com.pelbetra.base.activities.GroupPermissionsActivity;
import com.pelbetra.base.activities.GroupPickerActivity;
import com.pelbetra.base.activities.GroupSettingsActivity;
import com.pelbetra.base.activities.GroupViewActivity;
import com.pelbetra.base.activities.HashtagActivity;
import com.pelbetra.base.activities.InviteFlowActivity;
import com.pelbetra.base.activities.JoinClosedFlowActivity;
import com.pelbetra.base.activities.JoinOpenFlowActivity;
import com.pelbetra.base.activities.LicensesActivity;
import com.pelbetra.base.activities.LiveConsumerActivity;
import com.pelbetra.base.activities.LiveStreamerActivity;
import com.pelbetra.base.activities.MainActivity;
import com.pelbetra.base.activities.OnboardingActivity;
import com.pelbetra.base.activities.PaymentWallActivity;
import com.pelbetra.base.activities.PaywallActivity;
import com.pelbetra.base.activities.PostSheetActivity;
import com.pelbetra.base.activities.PrivacyPolicyActivity;
import com.pelbetra.base.activities.SearchActivity;
import com.pelbetra.base.activities.SignInAsActivity;
import com.pelbetra.base.activities.SocialAccountsActivity;
import com.pelbetra.base.activities.SplashActivity;
import com.pelbetra.base.activities.TermsActivity;
import com.pelbetra.base.activities.UserActivity;
import com.pelbetra.base.activities.UserPickerSheetActivity;
import com.pelbetra.base.activities.settings.SettingsAccountDataActivity;
import com.pelbetra.base.activities.settings.SettingsActivity;
import com.pelbetra.base.activities.settings.SettingsConnectedAccountsActivity;
import com.pelbetra.base.activities.settings.SettingsDeleteAccountActivity;
import com.pelbetra.base.activities.settings.SettingsEditEmailActivity;
import com.pelbetra.base.activities.settings.SettingsEmailsActivity;
import com.pelbetra.base.activities.settings.SettingsLegalActivity;
import com.pelbetra.base.activities.settings.SettingsNotificationsActivity;
import com.pelbetra.base.app.PotatoApplication;
import com.pelbetra.base.fragments.ActivityFragment;
import com.pelbetra.base.fragments.ActivityTabFragment;
import com.pelbetra.base.fragments.CFOnboardingFragment;
import com.pelbetra.base.fragments.CommentViewFragment;
import com.pelbetra.base.fragments.CommunityCreationFragment;
import com.pelbetra.base.fragments.CommunityDisplayFragment;
import com.pelbetra.base.fragments.ConversationsFragment;
import com.pelbetra.base.fragments.DiscoverContentFragment;
import com.pelbetra.base.fragments.DiscoverHostFragment;
import com.pelbetra.base.fragments.EditPostFragment;
import com.pelbetra.base.fragments.EventAttendeesListFragment;
import com.pelbetra.base.fragments.FeedFragment;
import com.pelbetra.base.fragments.FlowCompletedFragment;
import com.pelbetra.base.fragments.ForgotPasswordFragment;
import com.pelbetra.base.fragments.GroupChatFragment;
import com.pelbetra.base.fragments.GroupFeedFragment;
import com.pelbetra.base.fragments.GroupJoinFragment;
import com.pelbetra.base.fragments.GroupMemberFragment;
import com.pelbetra.base.fragments.InviteFragment;
import com.pelbetra.base.fragments.LikesFragment;
import com.pelbetra.base.fragments.PendingFragment;
import com.pelbetra.base.fragments.PostViewFragment;
import com.pelbetra.base.fragments.ProfileCreationFragment;
import com.pelbetra.base.fragments.RegistrationFragment;
import com.pelbetra.base.fragments.ResetSuccessFragment;
import com.pelbetra.base.fragments.SearchGroupFragment;
import com.pelbetra.base.fragments.SearchTagFragment;
import com.pelbetra.base.fragments.SearchUserFragment;
import com.pelbetra.base.fragments.SignInFragment;
import com.pelbetra.base.fragments.SlideMenuFragment;
import com.pelbetra.base.fragments.SlugFragment;
import com.pelbetra.base.fragments.TransitionFragment;
import com.pelbetra.base.fragments.UserAboutFragment;
import com.pelbetra.base.fragments.UserActivityFragment;
import com.pelbetra.base.fragments.UserFragment;
import com.pelbetra.base.fragments.UserPostsFragment;
import com.pelbetra.base.fragments.VerificationFragment;
import com.pelbetra.base.fragments.WelcomeFragment;
import com.pelbetra.base.module.PresenterModule;
import com.pelbetra.base.utils.dagger.AppScope;

import dagger.Subcomponent;

@AppScope
@Subcomponent(
    modules = { PresenterModule.class }
)
public interface ViewComponent {
    // The builder takes no arguments, so every binding must come from PresenterModule or from the
    // parent component.
    @Subcomponent.Builder
    interface Builder {
        ViewComponent build();
    }

    // The application is injected through the same subcomponent as the screens, so it can receive
    // PresenterModule and @AppScope bindings too.
    void inject(PotatoApplication application);

    // The target's @Inject fields stay unset until its inject call has run. A new screen with
    // @Inject fields needs its own overload here. Otherwise the call either fails to compile or
    // picks a supertype's overload, which fills only the supertype's fields.
    void inject(AccountActionsActivity accountActionsActivity);

    void inject(AccountPickerSheetActivity accountPickerSheetActivity);

    void inject(BlocksActivity blocksActivity);

    void inject(BrowserActivity browserActivity);

    void inject(CFRecaptureActivity cfRecaptureActivity);

    void inject(CommunityCreationFlowActivity communityCreationFlowActivity);

    void inject(CommunityGateActivity communityGateActivity);

    void inject(CreateActivity createActivity);

    void inject(DataPolicyActivity dataPolicyActivity);

    void inject(DirectMessagingActivity directMessagingActivity);

    void inject(DirectMessagingNameActivity directMessagingNameActivity);

    void inject(DirectMessagingSettingsActivity directMessagingSettingsActivity);

    void inject(DownloadFileAttachmentSheetActivity downloadFileAttachmentSheetActivity);

    void inject(EditProfileActivity editProfileActivity);

    void inject(EventActivity eventActivity);

    void inject(EventsActivity eventsActivity);

    void inject(FollowSheetActivity followSheetActivity);

    void inject(GroupPermissionsActivity groupPermissionsActivity);

    void inject(GroupPickerActivity groupPickerActivity);

    void inject(GroupSettingsActivity groupSettingsActivity);

    void inject(GroupViewActivity groupViewActivity);

    void inject(HashtagActivity hashtagActivity);

    void inject(InviteFlowActivity inviteFlowActivity);

    void inject(JoinClosedFlowActivity joinClosedFlowActivity);

    void inject(JoinOpenFlowActivity joinOpenFlowActivity);

    void inject(LicensesActivity licensesActivity);

    void inject(LiveConsumerActivity liveConsumerActivity);

    void inject(LiveStreamerActivity liveStreamerActivity);

    void inject(MainActivity mainActivity);

    void inject(OnboardingActivity onboardingActivity);

    void inject(PaymentWallActivity paymentWallActivity);

    void inject(PaywallActivity paywallActivity);

    void inject(PostSheetActivity postSheetActivity);

    void inject(PrivacyPolicyActivity privacyPolicyActivity);

    void inject(SearchActivity searchActivity);

    void inject(SignInAsActivity signInAsActivity);

    void inject(SocialAccountsActivity socialAccountsActivity);

    void inject(SplashActivity splashActivity);

    void inject(TermsActivity termsActivity);

    void inject(UserActivity userActivity);

    void inject(UserPickerSheetActivity userPickerSheetActivity);

    // Settings screens sit in their own package but are injected the same way as the other
    // activities.
    void inject(SettingsAccountDataActivity settingsAccountDataActivity);

    void inject(SettingsActivity settingsActivity);

    void inject(SettingsConnectedAccountsActivity settingsConnectedAccountsActivity);

    void inject(SettingsDeleteAccountActivity settingsDeleteAccountActivity);

    void inject(SettingsEditEmailActivity settingsEditEmailActivity);

    void inject(SettingsEmailsActivity settingsEmailsActivity);

    void inject(SettingsLegalActivity settingsLegalActivity);

    void inject(SettingsNotificationsActivity settingsNotificationsActivity);

    // Fragments get the same bindings as activities. An activity and its fragments share @AppScope
    // objects only when all of them were injected through one ViewComponent instance.
    void inject(ActivityFragment activityFragment);

    void inject(ActivityTabFragment activityTabFragment);

    void inject(CFOnboardingFragment cfOnboardingFragment);

    void inject(CommentViewFragment commentViewFragment);

    void inject(CommunityCreationFragment communityCreationFragment);

    void inject(CommunityDisplayFragment communityDisplayFragment);

    void inject(ConversationsFragment conversationsFragment);

    void inject(DiscoverContentFragment discoverContentFragment);

    void inject(DiscoverHostFragment discoverHostFragment);

    void inject(EditPostFragment editPostFragment);

    void inject(EventAttendeesListFragment eventAttendeesListFragment);

    void inject(FeedFragment feedFragment);

    void inject(FlowCompletedFragment flowCompletedFragment);

    void inject(ForgotPasswordFragment forgotPasswordFragment);

    void inject(GroupChatFragment groupChatFragment);

    void inject(GroupFeedFragment groupFeedFragment);

    void inject(GroupJoinFragment groupJoinFragment);

    void inject(GroupMemberFragment groupMemberFragment);

    void inject(InviteFragment inviteFragment);

    void inject(LikesFragment likesFragment);

    void inject(PendingFragment pendingFragment);

    void inject(PostViewFragment postViewFragment);

    void inject(ProfileCreationFragment profileCreationFragment);

    void inject(RegistrationFragment registrationFragment);

    void inject(ResetSuccessFragment resetSuccessFragment);

    void inject(SearchGroupFragment searchGroupFragment);

    void inject(SearchTagFragment searchTagFragment);

    void inject(SearchUserFragment searchUserFragment);

    void inject(SignInFragment signInFragment);

    void inject(SlideMenuFragment slideMenuFragment);

    void inject(SlugFragment slugFragment);

    void inject(TransitionFragment transitionFragment);

    void inject(UserAboutFragment userAboutFragment);

    void inject(UserActivityFragment userActivityFragment);

    void inject(UserFragment userFragment);

    void inject(UserPostsFragment userPostsFragment);

    void inject(VerificationFragment verificationFragment);

    void inject(WelcomeFragment welcomeFragment);

}
