/*
 * Registers the app's screen presenters with Dagger, so that views can ask for a presenter by its
 * contract interface rather than by its implementation class. Two static @Provides methods build
 * presenters by hand. One assembles ApplicationPresenter from services that AppComponent exposes.
 * The other wraps a SearchService in an AutocompletePresenter. Every abstract method is a @Binds
 * declaration. It tells Dagger to answer a request for the contract type with the named
 * implementation, which Dagger must already know how to build.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.component.AppComponent;
import com.pelbetra.base.contracts.AccountActionsContract;
import com.pelbetra.base.contracts.AccountPickerSheetContract;
import com.pelbetra.base.contracts.ActivityContract;
import com.pelbetra.base.contracts.ActivityTabContract;
import com.pelbetra.base.contracts.BrowserContract;
import com.pelbetra.base.contracts.CFOnboardingContract;
import com.pelbetra.base.contracts.CFRecaptureContract;
import com.pelbetra.base.contracts.CommentViewContract;
import com.pelbetra.base.contracts.CommunityCreationContract;
import com.pelbetra.base.contracts.CommunityDisplayContract;
import com.pelbetra.base.contracts.ConversationsContract;
import com.pelbetra.base.contracts.CreateContract;
import com.pelbetra.base.contracts.DataPolicyContract;
import com.pelbetra.base.contracts.DirectMessagingContract;
import com.pelbetra.base.contracts.DiscoverContract;
import com.pelbetra.base.contracts.DiscoverHostContract;
import com.pelbetra.base.contracts.EditPostContract;
import com.pelbetra.base.contracts.EditProfileContract;
import com.pelbetra.base.contracts.FlowCompletedContract;
import com.pelbetra.base.contracts.FollowSheetContract;
import com.pelbetra.base.contracts.ForgotPasswordContract;
import com.pelbetra.base.contracts.GroupChatContract;
import com.pelbetra.base.contracts.GroupFeedContract;
import com.pelbetra.base.contracts.GroupJoinContract;
import com.pelbetra.base.contracts.GroupMemberContract;
import com.pelbetra.base.contracts.GroupPermissionsContract;
import com.pelbetra.base.contracts.GroupSettingsContract;
import com.pelbetra.base.contracts.GroupViewContract;
import com.pelbetra.base.contracts.HashtagContract;
import com.pelbetra.base.contracts.InviteContract;
import com.pelbetra.base.contracts.LicensesContract;
import com.pelbetra.base.contracts.LikesContract;
import com.pelbetra.base.contracts.MainContract;
import com.pelbetra.base.contracts.OnboardingContract;
import com.pelbetra.base.contracts.PaymentWallContract;
import com.pelbetra.base.contracts.PaywallContract;
import com.pelbetra.base.contracts.PendingContract;
import com.pelbetra.base.contracts.PostViewContract;
import com.pelbetra.base.contracts.PrivacyPolicyContract;
import com.pelbetra.base.contracts.ProfileCreationContract;
import com.pelbetra.base.contracts.RegistrationContract;
import com.pelbetra.base.contracts.ResetSuccessContract;
import com.pelbetra.base.contracts.SearchContract;
import com.pelbetra.base.contracts.SearchGroupContract;
import com.pelbetra.base.contracts.SearchTagContract;
import com.pelbetra.base.contracts.SearchUserContract;
import com.pelbetra.base.contracts.SignInAsContract;
import com.pelbetra.base.contracts.SignInContract;
import com.pelbetra.base.contracts.SlideMenuContract;
import com.pelbetra.base.contracts.SlugContract;
import com.pelbetra.base.contracts.SocialAccountsContract;
import com.pelbetra.base.contracts.SplashContract;
import com.pelbetra.base.contracts.TermsContract;
import com.pelbetra.base.contracts.TransitionContract;
import com.pelbetra.base.contracts.UserAboutContract;
import com.pelbetra.base.contracts.UserActivityContract;
import com.pelbetra.base.contracts.UserContract;
import com.pelbetra.base.contracts.UserPickerSheetContract;
import com.pelbetra.base.contracts.UserPostsContract;
import com.pelbetra.base.contracts.UserViewContract;
import com.pelbetra.base.contracts.VerificationContract;
import com.pelbetra.base.contracts.WelcomeContract;
import com.pelbetra.base.presenters.AccountActionsPresenter;
import com.pelbetra.base.presenters.AccountPickerSheetPresenter;
import com.pelbetra.base.presenters.ActivityPresenter;
import com.pelbetra.base.presenters.ActivityTabPresenter;
import com.pelbetra.base.presenters.ApplicationPresenter;
import com.pelbetra.base.presenters.AutocompletePresenter;
import com.pelbetra.base.presenters.BlocksPresenter;
import com.pelbetra.base.presenters.BlocksPresenterContract;
import com.pelbetra.base.presenters.BrowserPresenter;
import com.pelbetra.base.presenters.CFOnboardingPresenter;
import com.pelbetra.base.presenters.CFRecapturePresenter;
import com.pelbetra.base.presenters.CommentViewPresenter;
import com.pelbetra.base.presenters.CommunityCreationPresenter;
import com.pelbetra.base.presenters.CommunityDisplayPresenter;
import com.pelbetra.base.presenters.CommunityGatePresenter;
import com.pelbetra.base.presenters.CommunityGatePresenterContract;
import com.pelbetra.base.presenters.ConversationsPresenter;
import com.pelbetra.base.presenters.CreatePresenter;
import com.pelbetra.base.presenters.DataPolicyPresenter;
import com.pelbetra.base.presenters.DirectMessagingNamePresenter;
import com.pelbetra.base.presenters.DirectMessagingNamePresenterContract;
import com.pelbetra.base.presenters.DirectMessagingPresenter;
import com.pelbetra.base.presenters.DirectMessagingSettingsPresenter;
import com.pelbetra.base.presenters.DirectMessagingSettingsPresenterContract;
import com.pelbetra.base.presenters.DiscoverHostPresenter;
import com.pelbetra.base.presenters.DiscoverPresenter;
import com.pelbetra.base.presenters.DownloadFileAttachmentPresenterContract;
import com.pelbetra.base.presenters.DownloadFileAttachmentSheetPresenter;
import com.pelbetra.base.presenters.EditPostPresenter;
import com.pelbetra.base.presenters.EditProfilePresenter;
import com.pelbetra.base.presenters.EventAttendeesListPresenter;
import com.pelbetra.base.presenters.EventAttendeesListPresenterContract;
import com.pelbetra.base.presenters.EventPresenter;
import com.pelbetra.base.presenters.EventPresenterContract;
import com.pelbetra.base.presenters.EventsPresenter;
import com.pelbetra.base.presenters.EventsPresenterContract;
import com.pelbetra.base.presenters.FeedPresenter;
import com.pelbetra.base.presenters.FeedPresenterContract;
import com.pelbetra.base.presenters.FlowCompletedPresenter;
import com.pelbetra.base.presenters.FollowSheetPresenter;
import com.pelbetra.base.presenters.ForgotPasswordPresenter;
import com.pelbetra.base.presenters.GroupChatPresenter;
import com.pelbetra.base.presenters.GroupFeedPresenter;
import com.pelbetra.base.presenters.GroupJoinPresenter;
import com.pelbetra.base.presenters.GroupMemberPresenter;
import com.pelbetra.base.presenters.GroupPermissionsPresenter;
import com.pelbetra.base.presenters.GroupPickerPresenter;
import com.pelbetra.base.presenters.GroupPickerPresenterContract;
import com.pelbetra.base.presenters.GroupSettingsPresenter;
import com.pelbetra.base.presenters.GroupViewPresenter;
import com.pelbetra.base.presenters.HashtagPresenter;
import com.pelbetra.base.presenters.InvitePresenter;
import com.pelbetra.base.presenters.LicensesPresenter;
import com.pelbetra.base.presenters.LikesPresenter;
import com.pelbetra.base.presenters.LiveConsumerPresenter;
import com.pelbetra.base.presenters.LiveConsumerPresenterContract;
import com.pelbetra.base.presenters.LiveStreamerPresenter;
import com.pelbetra.base.presenters.LiveStreamerPresenterContract;
import com.pelbetra.base.presenters.MainPresenter;
import com.pelbetra.base.presenters.OnboardingPresenter;
import com.pelbetra.base.presenters.PaymentWallPresenter;
import com.pelbetra.base.presenters.PaywallPresenter;
import com.pelbetra.base.presenters.PendingPresenter;
import com.pelbetra.base.presenters.PostSheetPresenter;
import com.pelbetra.base.presenters.PostSheetPresenterContract;
import com.pelbetra.base.presenters.PostViewPresenter;
import com.pelbetra.base.presenters.PrivacyPolicyPresenter;
import com.pelbetra.base.presenters.ProfileCreationPresenter;
import com.pelbetra.base.presenters.RegistrationPresenter;
import com.pelbetra.base.presenters.ResetSuccessPresenter;
import com.pelbetra.base.presenters.SearchGroupPresenter;
import com.pelbetra.base.presenters.SearchPresenter;
import com.pelbetra.base.presenters.SearchTagPresenter;
import com.pelbetra.base.presenters.SearchUserPresenter;
import com.pelbetra.base.presenters.SignInAsPresenter;
import com.pelbetra.base.presenters.SignInPresenter;
import com.pelbetra.base.presenters.SlideMenuPresenter;
import com.pelbetra.base.presenters.SlugPresenter;
import com.pelbetra.base.presenters.SocialAccountsPresenter;
import com.pelbetra.base.presenters.SplashPresenter;
import com.pelbetra.base.presenters.TermsPresenter;
import com.pelbetra.base.presenters.TransitionPresenter;
import com.pelbetra.base.presenters.UserAboutPresenter;
import com.pelbetra.base.presenters.UserActivityPresenter;
import com.pelbetra.base.presenters.UserPickerSheetPresenter;
import com.pelbetra.base.presenters.UserPostsPresenter;
import com.pelbetra.base.presenters.UserPresenter;
import com.pelbetra.base.presenters.UserViewPresenter;
import com.pelbetra.base.presenters.VerificationPresenter;
import com.pelbetra.base.presenters.WelcomePresenter;
import com.pelbetra.base.presenters.settings.SettingsAccountDataPresenter;
import com.pelbetra.base.presenters.settings.SettingsAccountDataPresenterContract;
import com.pelbetra.base.presenters.settings.SettingsConnectedAccountsPresenter;
import com.pelbetra.base.presenters.settings.SettingsConnectedAccountsPresenterContract;
import com.pelbetra.base.presenters.settings.SettingsDeleteAccountPresenter;
import com.pelbetra.base.presenters.settings.SettingsDeleteAccountPresenterContract;
import com.pelbetra.base.presenters.settings.SettingsEditEmailPresenter;
import com.pelbetra.base.presenters.settings.SettingsEditEmailPresenterContract;
import com.pelbetra.base.presenters.settings.SettingsEmailsPresenter;
import com.pelbetra.base.presenters.settings.SettingsEmailsPresenterContract;
import com.pelbetra.base.presenters.settings.SettingsNotificationsPresenter;
import com.pelbetra.base.presenters.settings.SettingsNotificationsPresenterContract;
import com.pelbetra.base.presenters.settings.SettingsPresenter;
import com.pelbetra.base.presenters.settings.SettingsPresenterContract;
import com.pelbetra.base.services.SearchService;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class PresenterModule {

    /**
     * This method is unscoped, so every injection of ApplicationPresenter runs it again and builds
     * a new instance. Sharing a single instance would need a scope annotation here and a matching
     * scope on the component.
     */
    @Provides
    public static ApplicationPresenter provideApplicationPresenter(AppComponent appComponent) {
        // Passes thirteen collaborators taken from AppComponent by position, so their order has to
        // match the ApplicationPresenter constructor's parameter order. If two parameters share a
        // type, swapping them would still compile. All of these come from whatever the injected
        // component exposes, not from bindings declared in this module.
        return new ApplicationPresenter(
                appComponent.communitiesService(),
                appComponent.usersService(),
                appComponent.pushTokenService(),
                appComponent.tokenService(),
                appComponent.analyticsService(),
                appComponent.preferences(),
                appComponent.dataStore(),
                appComponent.uploadManager(),
                appComponent.presenceClient(),
                appComponent.permissionsService(),
                appComponent.ablyClient(),
                appComponent.config(),
                appComponent.gson());
    }

    @Provides
    public static AutocompletePresenter provideAutocompletePresenter(SearchService searchService) {
        return new AutocompletePresenter(searchService);
    }

    @Binds
    public abstract AccountActionsContract.Presenter bindAccountActionsPresenter(AccountActionsPresenter presenter);

    /**
     * Dagger looks bindings up only by return type, so method names are free-form. This method
     * serves requests for AccountPickerSheetContract.Presenter even though its name drops the word
     * Sheet.
     */
    @Binds
    public abstract AccountPickerSheetContract.Presenter bindAccountPickerPresenter(AccountPickerSheetPresenter presenter);

    @Binds
    public abstract ActivityContract.Presenter bindActivityPresenter(ActivityPresenter presenter);

    @Binds
    public abstract ActivityTabContract.Presenter bindActivityTabPresenter(ActivityTabPresenter presenter);

    /**
     * Despite the method name, the key is FlowCompletedContract.Presenter. Injection sites must
     * ask for that type, and renaming the method would change nothing for them.
     */
    @Binds
    public abstract FlowCompletedContract.Presenter bindApprovedPresenter(FlowCompletedPresenter presenter);

    /**
     * Two contract styles appear side by side. One is the nested Contract.Presenter interface. The
     * other is a standalone *PresenterContract interface from the presenters package, as here with
     * EventAttendeesListPresenterContract. A view must inject the type shown as the return type,
     * because asking for the implementation class would not go through this binding.
     */
    @Binds
    public abstract EventAttendeesListPresenterContract bindAttendeesListPresenter(EventAttendeesListPresenter presenter);

    /**
     * BlocksPresenterContract lives in the presenters package next to its implementation, not in
     * the contracts package, so its import comes from a different place than the nested-style
     * contracts.
     */
    @Binds
    public abstract BlocksPresenterContract bindBlocksPresenter(BlocksPresenter presenter);

    @Binds
    public abstract BrowserContract.Presenter bindBrowserPresenter(BrowserPresenter presenter);

    @Binds
    public abstract CFOnboardingContract.Presenter bindCFOnboardingPresenter(CFOnboardingPresenter presenter);

    @Binds
    public abstract CFRecaptureContract.Presenter bindCFRecapturePresenter(CFRecapturePresenter presenter);

    @Binds
    public abstract CommentViewContract.Presenter bindCommentViewPresenter(CommentViewPresenter presenter);

    @Binds
    public abstract CommunityCreationContract.Presenter bindCommunityCreationPresenter(CommunityCreationPresenter presenter);

    @Binds
    public abstract CommunityDisplayContract.Presenter bindCommunityDisplayPresenter(CommunityDisplayPresenter presenter);

    /**
     * The community gate uses the standalone contract style, while the community creation and
     * display screens above use nested Contract.Presenter keys. Each is still a separate key with
     * its own binding.
     */
    @Binds
    public abstract CommunityGatePresenterContract bindCommunityGatePresenter(CommunityGatePresenter presenter);

    @Binds
    public abstract ConversationsContract.Presenter bindConversationsPresenter(ConversationsPresenter presenter);

    @Binds
    public abstract CreateContract.Presenter bindCreatePresenter(CreatePresenter presenter);

    @Binds
    public abstract DataPolicyContract.Presenter bindDataPolicyPresenter(DataPolicyPresenter presenter);

    /**
     * The direct-messaging screens use three distinct keys: the name and settings contracts in
     * standalone style, and the main conversation contract in nested style. Injecting one of them
     * supplies none of the others.
     */
    @Binds
    public abstract DirectMessagingNamePresenterContract bindDirectMessagingNamePresenter(DirectMessagingNamePresenter presenter);

    @Binds
    public abstract DirectMessagingContract.Presenter bindDirectMessagingPresenter(DirectMessagingPresenter presenter);

    @Binds
    public abstract DirectMessagingSettingsPresenterContract bindDirectMessagingSettingsPresenter(DirectMessagingSettingsPresenter presenter);

    @Binds
    public abstract DiscoverHostContract.Presenter bindDiscoverHostPresenter(DiscoverHostPresenter presenter);

    @Binds
    public abstract DiscoverContract.Presenter bindDiscoverPresenter(DiscoverPresenter presenter);

    /**
     * The contract name has no Sheet while the implementation is
     * DownloadFileAttachmentSheetPresenter. Switching to another implementation only means
     * changing the parameter type here, provided the new class implements
     * DownloadFileAttachmentPresenterContract.
     */
    @Binds
    public abstract DownloadFileAttachmentPresenterContract bindDownloadFileAttachmentPresenter(DownloadFileAttachmentSheetPresenter presenter);

    @Binds
    public abstract EditPostContract.Presenter bindEditPostPresenter(EditPostPresenter presenter);

    @Binds
    public abstract EditProfileContract.Presenter bindEditProfilePresenter(EditProfilePresenter presenter);

    /**
     * EventPresenterContract and the EventsPresenterContract binding below are separate keys that
     * differ only by one letter. A view that injects the wrong one compiles but receives a
     * different presenter class.
     */
    @Binds
    public abstract EventPresenterContract bindEventPresenter(EventPresenter presenter);

    @Binds
    public abstract EventsPresenterContract bindEventsPresenter(EventsPresenter presenter);

    /**
     * FeedPresenterContract is distinct from GroupFeedContract.Presenter further down. The two
     * feed bindings resolve independently, each to its own implementation.
     */
    @Binds
    public abstract FeedPresenterContract bindFeedPresenter(FeedPresenter presenter);

    @Binds
    public abstract ForgotPasswordContract.Presenter bindForgotPasswordPresenter(ForgotPasswordPresenter presenter);

    /**
     * This method serves FollowSheetContract.Presenter with FollowSheetPresenter. The Follows
     * wording in the name has no effect on lookup.
     */
    @Binds
    public abstract FollowSheetContract.Presenter bindFollowsPresenter(FollowSheetPresenter presenter);

    @Binds
    public abstract GroupChatContract.Presenter bindGroupChatPresenter(GroupChatPresenter presenter);

    @Binds
    public abstract GroupFeedContract.Presenter bindGroupFeedPresenter(GroupFeedPresenter presenter);

    /**
     * Named as though it bound a contract, yet like the others it maps GroupJoinContract.Presenter
     * to GroupJoinPresenter.
     */
    @Binds
    public abstract GroupJoinContract.Presenter bindGroupJoinContract(GroupJoinPresenter presenter);

    @Binds
    public abstract GroupMemberContract.Presenter bindGroupMemberPresenter(GroupMemberPresenter presenter);

    @Binds
    public abstract GroupPermissionsContract.Presenter bindGroupPermissionsPresenter(GroupPermissionsPresenter presenter);

    /**
     * GroupPickerPresenterContract is the only group-related key here in the standalone style. The
     * other group screens bind nested GroupXContract.Presenter interfaces.
     */
    @Binds
    public abstract GroupPickerPresenterContract bindGroupPickerPresenter(GroupPickerPresenter presenter);

    @Binds
    public abstract GroupSettingsContract.Presenter bindGroupSettingsPresenter(GroupSettingsPresenter presenter);

    @Binds
    public abstract GroupViewContract.Presenter bindGroupViewPresenter(GroupViewPresenter presenter);

    @Binds
    public abstract HashtagContract.Presenter bindHashtagPresenter(HashtagPresenter presenter);

    @Binds
    public abstract InviteContract.Presenter bindInvitePresenter(InvitePresenter presenter);

    @Binds
    public abstract LicensesContract.Presenter bindLicensesPresenter(LicensesPresenter presenter);

    @Binds
    public abstract LikesContract.Presenter bindLikesPresenter(LikesPresenter presenter);

    /**
     * The live consumer and the live streamer below have separate contracts and implementations,
     * so a screen that needs both must inject both keys.
     */
    @Binds
    public abstract LiveConsumerPresenterContract bindLiveConsumerPresenter(LiveConsumerPresenter presenter);

    @Binds
    public abstract LiveStreamerPresenterContract bindLiveStreamerPresenter(LiveStreamerPresenter presenter);

    @Binds
    public abstract MainContract.Presenter bindMainPresenter(MainPresenter presenter);

    @Binds
    public abstract OnboardingContract.Presenter bindOnboardingPresenter(OnboardingPresenter presenter);

    /**
     * PaymentWallContract.Presenter and PaywallContract.Presenter below have nearly identical
     * names but are separate contracts with separate implementations. Each screen must inject
     * exactly the one it was written against.
     */
    @Binds
    public abstract PaymentWallContract.Presenter bindPaymentWallPresenter(PaymentWallPresenter presenter);

    @Binds
    public abstract PaywallContract.Presenter bindPaywallPresenter(PaywallPresenter presenter);

    @Binds
    public abstract PendingContract.Presenter bindPendingPresenter(PendingPresenter presenter);

    /**
     * PostSheetPresenterContract and PostViewContract.Presenter below are independent keys.
     * Editing posts goes through the separate EditPostContract binding above.
     */
    @Binds
    public abstract PostSheetPresenterContract bindPostSheetPresenter(PostSheetPresenter presenter);

    @Binds
    public abstract PostViewContract.Presenter bindPostViewPresenter(PostViewPresenter presenter);

    @Binds
    public abstract PrivacyPolicyContract.Presenter bindPrivacyPolicyPresenter(PrivacyPolicyPresenter presenter);

    @Binds
    public abstract ProfileCreationContract.Presenter bindProfileCreationPresenter(ProfileCreationPresenter presenter);

    @Binds
    public abstract RegistrationContract.Presenter bindRegistrationPresenter(RegistrationPresenter presenter);

    @Binds
    public abstract ResetSuccessContract.Presenter bindResetSuccessPresenter(ResetSuccessPresenter presenter);

    /**
     * The search family binds four independent keys: the general SearchContract plus group, tag
     * and user variants. None of these bindings involves AutocompletePresenter or the
     * SearchService provider method.
     */
    @Binds
    public abstract SearchGroupContract.Presenter bindSearchGroupPresenter(SearchGroupPresenter presenter);

    @Binds
    public abstract SearchContract.Presenter bindSearchPresenter(SearchPresenter presenter);

    @Binds
    public abstract SearchTagContract.Presenter bindSearchTagPresenter(SearchTagPresenter presenter);

    @Binds
    public abstract SearchUserContract.Presenter bindSearchUserPresenter(SearchUserPresenter presenter);

    /**
     * The seven settings bindings, from here through bindSettingsPresenter, take their
     * implementations from the settings subpackage. Every one of them uses the standalone
     * *PresenterContract style.
     */
    @Binds
    public abstract SettingsAccountDataPresenterContract bindSettingsAccountDataPresenter(SettingsAccountDataPresenter presenter);

    @Binds
    public abstract SettingsConnectedAccountsPresenterContract bindSettingsConnectedAccountsPresenter(SettingsConnectedAccountsPresenter presenter);

    /**
     * Like every binding in this module, the delete-account binding only wires types. Any checks
     * before an account is removed belong to SettingsDeleteAccountPresenter, not to this mapping.
     */
    @Binds
    public abstract SettingsDeleteAccountPresenterContract bindSettingsDeleteAccountPresenter(SettingsDeleteAccountPresenter presenter);

    @Binds
    public abstract SettingsEditEmailPresenterContract bindSettingsEditEmailPresenter(SettingsEditEmailPresenter presenter);

    @Binds
    public abstract SettingsEmailsPresenterContract bindSettingsEmailsPresenter(SettingsEmailsPresenter presenter);

    @Binds
    public abstract SettingsNotificationsPresenterContract bindSettingsNotificationsPresenter(SettingsNotificationsPresenter presenter);

    @Binds
    public abstract SettingsPresenterContract bindSettingsPresenter(SettingsPresenter presenter);

    /**
     * SignInAsContract.Presenter and SignInContract.Presenter below are separate keys with
     * separate implementations. A view injecting one does not receive the other's presenter.
     */
    @Binds
    public abstract SignInAsContract.Presenter bindSignInAsPresenter(SignInAsPresenter presenter);

    @Binds
    public abstract SignInContract.Presenter bindSignInPresenter(SignInPresenter presenter);

    @Binds
    public abstract SlideMenuContract.Presenter bindSlideMenuPresenter(SlideMenuPresenter presenter);

    @Binds
    public abstract SlugContract.Presenter bindSlugPresenter(SlugPresenter presenter);

    @Binds
    public abstract SocialAccountsContract.Presenter bindSocialAccountsPresenter(SocialAccountsPresenter presenter);

    @Binds
    public abstract SplashContract.Presenter bindSplashPresenter(SplashPresenter presenter);

    @Binds
    public abstract TermsContract.Presenter bindTermsPresenter(TermsPresenter presenter);

    @Binds
    public abstract TransitionContract.Presenter bindTransitionPresenter(TransitionPresenter presenter);

    @Binds
    public abstract UserActivityContract.Presenter bindUserActivityPresenter(UserActivityPresenter presenter);

    /**
     * Despite the biography wording in the name, the key served is UserAboutContract.Presenter.
     */
    @Binds
    public abstract UserAboutContract.Presenter bindUserBiographyPresenter(UserAboutPresenter presenter);

    @Binds
    public abstract UserPickerSheetContract.Presenter bindUserPickerSheetPresenter(UserPickerSheetPresenter presenter);

    @Binds
    public abstract UserPostsContract.Presenter bindUserPostsPresenter(UserPostsPresenter presenter);

    /**
     * UserContract.Presenter, UserViewContract.Presenter, UserPostsContract.Presenter and
     * UserActivityContract.Presenter are four independent keys. A user screen made of several
     * parts injects each one separately.
     */
    @Binds
    public abstract UserContract.Presenter bindUserPresenter(UserPresenter presenter);

    @Binds
    public abstract UserViewContract.Presenter bindUserViewPresenter(UserViewPresenter presenter);

    @Binds
    public abstract VerificationContract.Presenter bindVerificationPresenter(VerificationPresenter presenter);

    /**
     * To add a screen, declare another abstract method with the contract as its return type and
     * the implementation as its parameter. The order of methods in this class has no effect on
     * resolution.
     */
    @Binds
    public abstract WelcomeContract.Presenter bindWelcomePresenter(WelcomePresenter presenter);
}
