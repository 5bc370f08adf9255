package com.pelbetra.base.component;
import com.pelbetra.base.activities.BlocksActivity;
import com.pelbetra.base.activities.BrowserActivity;
import com.pelbetra.base.activities.CreateActivity;
import com.pelbetra.base.activities.HashtagActivity;
import com.pelbetra.base.activities.MainActivity;
import com.pelbetra.base.activities.PrivacyPolicyActivity;
import com.pelbetra.base.activities.TermsActivity;
import com.pelbetra.base.app.PotatoApplication;
import com.pelbetra.base.client.Config;
import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.network.UploadManager;
import com.pelbetra.base.presenters.ActivityPresenter;
import com.pelbetra.base.presenters.ActivityPresenter_Factory;
import com.pelbetra.base.presenters.ActivityTabPresenter;
import com.pelbetra.base.presenters.ActivityTabPresenter_Factory;
import com.pelbetra.base.presenters.CFOnboardingPresenter;
import com.pelbetra.base.presenters.CFOnboardingPresenter_Factory;
import com.pelbetra.base.presenters.CommentViewPresenter;
import com.pelbetra.base.presenters.CommentViewPresenter_Factory;
import com.pelbetra.base.presenters.CommunityCreationPresenter;
import com.pelbetra.base.presenters.CommunityCreationPresenter_Factory;
import com.pelbetra.base.presenters.CommunityDisplayPresenter;
import com.pelbetra.base.presenters.CommunityDisplayPresenter_Factory;
import com.pelbetra.base.presenters.ConversationsPresenter;
import com.pelbetra.base.presenters.ConversationsPresenter_Factory;
import com.pelbetra.base.presenters.EditPostPresenter;
import com.pelbetra.base.presenters.EditPostPresenter_Factory;
import com.pelbetra.base.presenters.EventAttendeesListPresenter;
import com.pelbetra.base.presenters.EventAttendeesListPresenter_Factory;
import com.pelbetra.base.presenters.FlowCompletedPresenter;
import com.pelbetra.base.presenters.FlowCompletedPresenter_Factory;
import com.pelbetra.base.presenters.ForgotPasswordPresenter;
import com.pelbetra.base.presenters.ForgotPasswordPresenter_Factory;
import com.pelbetra.base.presenters.GroupChatPresenter;
import com.pelbetra.base.presenters.GroupChatPresenter_Factory;
import com.pelbetra.base.presenters.GroupJoinPresenter;
import com.pelbetra.base.presenters.GroupJoinPresenter_Factory;
import com.pelbetra.base.presenters.InvitePresenter;
import com.pelbetra.base.presenters.InvitePresenter_Factory;
import com.pelbetra.base.presenters.LikesPresenter;
import com.pelbetra.base.presenters.LikesPresenter_Factory;
import com.pelbetra.base.presenters.PendingPresenter;
import com.pelbetra.base.presenters.PendingPresenter_Factory;
import com.pelbetra.base.presenters.PostViewPresenter;
import com.pelbetra.base.presenters.PostViewPresenter_Factory;
import com.pelbetra.base.presenters.ProfileCreationPresenter;
import com.pelbetra.base.presenters.ProfileCreationPresenter_Factory;
import com.pelbetra.base.presenters.RegistrationPresenter;
import com.pelbetra.base.presenters.RegistrationPresenter_Factory;
import com.pelbetra.base.presenters.ResetSuccessPresenter;
import com.pelbetra.base.presenters.ResetSuccessPresenter_Factory;
import com.pelbetra.base.presenters.SignInPresenter;
import com.pelbetra.base.presenters.SignInPresenter_Factory;
import com.pelbetra.base.presenters.SlideMenuPresenter;
import com.pelbetra.base.presenters.SlideMenuPresenter_Factory;
import com.pelbetra.base.presenters.SlugPresenter;
import com.pelbetra.base.presenters.SlugPresenter_Factory;
import com.pelbetra.base.presenters.TransitionPresenter;
import com.pelbetra.base.presenters.TransitionPresenter_Factory;
import com.pelbetra.base.presenters.VerificationPresenter;
import com.pelbetra.base.presenters.VerificationPresenter_Factory;
import com.pelbetra.base.presenters.WelcomePresenter;
import com.pelbetra.base.presenters.WelcomePresenter_Factory;
import com.pelbetra.base.rx.S3;
import com.pelbetra.base.services.AccountsService;
import com.pelbetra.base.services.ActivitiesService;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.AuthService;
import com.pelbetra.base.services.ChatService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.DirectMessagingService;
import com.pelbetra.base.services.EventsService;
import com.pelbetra.base.services.FlagsService;
import com.pelbetra.base.services.FollowsService;
import com.pelbetra.base.services.GroupsService;
import com.pelbetra.base.services.LikesService;
import com.pelbetra.base.services.NotificationCountsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.PostsService;
import com.pelbetra.base.services.PrecommunitiesService;
import com.pelbetra.base.services.PreusersService;
import com.pelbetra.base.services.PushTokensService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.TokenService;
import com.pelbetra.base.services.TwitterService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.DataStore;
import com.pelbetra.base.utils.realtime.AblyClient;

/**
 * Outer holder for the component implementations. The nested view component wires presenters and
 * Android objects from the services exposed by the application-level component.
 */
public final class DaggerAppComponent {
  /**
   * View-level component. It declares no providers of its own. Every dependency below is read from
   * appComponentImpl, so whether two presenters share a service instance, and how long that
   * instance lives, is decided by the parent's providers rather than here.
   */
  private static final class ViewComponentImpl implements ViewComponent {
    /**
     * Parent component that supplies every provider field used in this class. It must be set
     * before any presenter method or inject call runs.
     */
    private final AppComponentImpl appComponentImpl;


    /**
     * Each presenter method has two steps. It first constructs the presenter through the factory's
     * newInstance, with one provider get() per constructor parameter. It then hands the new object
     * to its inject method. A fresh presenter is built on every call, and nothing here caches it.
     * Arguments must stay in the factory's parameter order. Injection runs only after the
     * constructor returns, so members it sets are not yet available inside the constructor.
     */
    private SlideMenuPresenter slideMenuPresenter() {
      return
          injectSlideMenuPresenter(
              SlideMenuPresenter_Factory
                  .newInstance(
                      appComponentImpl.provideUsersServiceProvider.get(),
                      appComponentImpl.provideGroupsServiceProvider.get(),
                      appComponentImpl.provideCommunitiesServiceProvider.get(),
                      appComponentImpl.provideShortLivedTokensServiceProvider.get(),
                      appComponentImpl.provideAnalyticsServiceProvider.get(),
                      appComponentImpl.providePermissionsServiceProvider.get(),
                      appComponentImpl.provideDataStoreProvider.get()));
    }

    /**
     * Takes ten services, the widest set among the post and comment presenters. Adding a
     * constructor parameter to the presenter means adding a matching get() at the same position
     * here.
     */
    private PostViewPresenter postViewPresenter() {
      return
          injectPostViewPresenter(
              PostViewPresenter_Factory
                  .newInstance(
                      appComponentImpl.provideUsersServiceProvider.get(),
                      appComponentImpl.provideCommunitiesServiceProvider.get(),
                      appComponentImpl.provideUploadManagerProvider.get(),
                      appComponentImpl.providePostsServiceProvider.get(),
                      appComponentImpl.provideLikesServiceProvider.get(),
                      appComponentImpl.provideFlagsServiceProvider.get(),
                      appComponentImpl.provideGroupsServiceProvider.get(),
                      appComponentImpl.provideFollowsServiceProvider.get(),
                      appComponentImpl.providePermissionsServiceProvider.get(),
                      appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    private EditPostPresenter editPostPresenter() {
      return
          injectEditPostPresenter(
              EditPostPresenter_Factory
                  .newInstance(
                      appComponentImpl.providePostsServiceProvider.get(),
                      appComponentImpl.provideCommunitiesServiceProvider.get()));
    }

    private GroupJoinPresenter groupJoinPresenter() {
      return
          injectGroupJoinPresenter(
              GroupJoinPresenter_Factory
                  .newInstance(
                      appComponentImpl.provideGroupsServiceProvider.get(),
                      appComponentImpl.provideUsersServiceProvider.get(),
                      appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    private LikesPresenter likesPresenter() {
      return
          injectLikesPresenter(
              LikesPresenter_Factory
                  .newInstance(
                      appComponentImpl.provideUsersServiceProvider.get(),
                      appComponentImpl.provideCommunitiesServiceProvider.get(),
                      appComponentImpl.provideLikesServiceProvider.get()));
    }

    /**
     * Uses the same services as postViewPresenter minus follows and permissions, but in a
     * different order. The upload manager comes first here and third there, so an argument list
     * copied between the two would not line up.
     */
    private CommentViewPresenter commentViewPresenter() {
      return
          injectCommentViewPresenter(
              CommentViewPresenter_Factory
                  .newInstance(
                      appComponentImpl.provideUploadManagerProvider.get(),
                      appComponentImpl.provideUsersServiceProvider.get(),
                      appComponentImpl.provideCommunitiesServiceProvider.get(),
                      appComponentImpl.providePostsServiceProvider.get(),
                      appComponentImpl.provideLikesServiceProvider.get(),
                      appComponentImpl.provideFlagsServiceProvider.get(),
                      appComponentImpl.provideGroupsServiceProvider.get(),
                      appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    /**
     * This is the only presenter that takes the realtime AblyClient. It also takes the chat
     * service, the upload manager and the data store.
     */
    private GroupChatPresenter groupChatPresenter() {
      return
          injectGroupChatPresenter(
              GroupChatPresenter_Factory
                  .newInstance(
                      appComponentImpl.provideCommunitiesServiceProvider.get(),
                      appComponentImpl.provideUsersServiceProvider.get(),
                      appComponentImpl.provideGroupsServiceProvider.get(),
                      appComponentImpl.provideAblyClientProvider.get(),
                      appComponentImpl.provideChatServiceProvider.get(),
                      appComponentImpl.provideUploadManagerProvider.get(),
                      appComponentImpl.provideDataStoreProvider.get(),
                      appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    private ActivityTabPresenter activityTabPresenter() {
      return
          injectActivityTabPresenter(
              ActivityTabPresenter_Factory
                  .newInstance(
                      appComponentImpl.provideCommunitiesServiceProvider.get(),
                      appComponentImpl.provideUsersServiceProvider.get(),
                      appComponentImpl.provideNotificationCountsServiceProvider.get(),
                      appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    /**
     * Needs neither the users nor the communities service, only direct messaging and analytics.
     */
    private ConversationsPresenter conversationsPresenter() {
      return
          injectConversationsPresenter(
              ConversationsPresenter_Factory
                  .newInstance(
                      appComponentImpl.provideDirectMessagingServiceProvider.get(),
                      appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    private ActivityPresenter activityPresenter() {
      return
          injectActivityPresenter(
              ActivityPresenter_Factory
                  .newInstance(
                      appComponentImpl.provideCommunitiesServiceProvider.get(),
                      appComponentImpl.provideActivitiesServiceProvider.get(),
                      appComponentImpl.provideFollowsServiceProvider.get(),
                      appComponentImpl.provideLikesServiceProvider.get(),
                      appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    /**
     * This is the only presenter that takes the Twitter service. It also takes both the push token
     * and token services.
     */
    private SignInPresenter signInPresenter() {
      return
          injectSignInPresenter(
              SignInPresenter_Factory
                  .newInstance(
                      appComponentImpl.provideConfigProvider.get(),
                      appComponentImpl.provideAccountsServiceProvider.get(),
                      appComponentImpl.provideAuthServiceProvider.get(),
                      appComponentImpl.provideCommunitiesServiceProvider.get(),
                      appComponentImpl.provideUsersServiceProvider.get(),
                      appComponentImpl.provideTokenServiceProvider.get(),
                      appComponentImpl.providePushTokenServiceProvider.get(),
                      appComponentImpl.provideTwitterServiceProvider.get(),
                      appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    private ForgotPasswordPresenter forgotPasswordPresenter() {
      return
          injectForgotPasswordPresenter(
              ForgotPasswordPresenter_Factory
                  .newInstance(
                      appComponentImpl.provideCommunitiesServiceProvider.get(),
                      appComponentImpl.provideUsersServiceProvider.get(),
                      appComponentImpl.provideTokenServiceProvider.get(),
                      appComponentImpl.provideAuthServiceProvider.get()));
    }

    /**
     * Single-argument presenter that depends only on the communities service.
     */
    private ResetSuccessPresenter resetSuccessPresenter() {
      return
          injectResetSuccessPresenter(
              ResetSuccessPresenter_Factory
                  .newInstance(appComponentImpl.provideCommunitiesServiceProvider.get()));
    }

    private WelcomePresenter welcomePresenter() {
      return
          injectWelcomePresenter(
              WelcomePresenter_Factory
                  .newInstance(
                      appComponentImpl.provideCommunitiesServiceProvider.get(),
                      appComponentImpl.provideConfigProvider.get()));
    }

    /**
     * Registration, verification and community display share the precommunities, preusers, token,
     * analytics and preferences group, with preferences last.
     */
    private RegistrationPresenter registrationPresenter() {
      return
          injectRegistrationPresenter(
              RegistrationPresenter_Factory
                  .newInstance(
                      appComponentImpl.provideCommunitiesServiceProvider.get(),
                      appComponentImpl.providePrecommunitiesServiceProvider.get(),
                      appComponentImpl.providePreusersServiceProvider.get(),
                      appComponentImpl.provideTokenServiceProvider.get(),
                      appComponentImpl.provideAnalyticsServiceProvider.get(),
                      appComponentImpl.providePreferencesProvider.get()));
    }

    /**
     * Takes the registration group plus the chat service and config. The chat service comes first,
     * and config comes second.
     */
    private VerificationPresenter verificationPresenter() {
      return
          injectVerificationPresenter(
              VerificationPresenter_Factory
                  .newInstance(
                      appComponentImpl.provideChatServiceProvider.get(),
                      appComponentImpl.provideConfigProvider.get(),
                      appComponentImpl.provideCommunitiesServiceProvider.get(),
                      appComponentImpl.providePrecommunitiesServiceProvider.get(),
                      appComponentImpl.providePreusersServiceProvider.get(),
                      appComponentImpl.provideTokenServiceProvider.get(),
                      appComponentImpl.provideAnalyticsServiceProvider.get(),
                      appComponentImpl.providePreferencesProvider.get()));
    }

    /**
     * Single-argument presenter, built the same way as resetSuccessPresenter.
     */
    private TransitionPresenter transitionPresenter() {
      return
          injectTransitionPresenter(
              TransitionPresenter_Factory
                  .newInstance(appComponentImpl.provideCommunitiesServiceProvider.get()));
    }

    /**
     * Matches communityDisplayPresenter's arguments with S3 appended last. S3 is also the final
     * argument of profileCreationPresenter.
     */
    private CommunityCreationPresenter communityCreationPresenter() {
      return
          injectCommunityCreationPresenter(
              CommunityCreationPresenter_Factory
                  .newInstance(
                      appComponentImpl.provideCommunitiesServiceProvider.get(),
                      appComponentImpl.providePrecommunitiesServiceProvider.get(),
                      appComponentImpl.providePreusersServiceProvider.get(),
                      appComponentImpl.provideTokenServiceProvider.get(),
                      appComponentImpl.provideAnalyticsServiceProvider.get(),
                      appComponentImpl.providePreferencesProvider.get(),
                      appComponentImpl.provideS3Provider.get()));
    }

    private CommunityDisplayPresenter communityDisplayPresenter() {
      return
          injectCommunityDisplayPresenter(
              CommunityDisplayPresenter_Factory
                  .newInstance(
                      appComponentImpl.provideCommunitiesServiceProvider.get(),
                      appComponentImpl.providePrecommunitiesServiceProvider.get(),
                      appComponentImpl.providePreusersServiceProvider.get(),
                      appComponentImpl.provideTokenServiceProvider.get(),
                      appComponentImpl.provideAnalyticsServiceProvider.get(),
                      appComponentImpl.providePreferencesProvider.get()));
    }

    /**
     * This is the largest constructor here, with twelve arguments. cFOnboardingPresenter takes the
     * first eleven in the same order, without S3. A parameter added in the middle of one is easy
     * to misplace in the other.
     */
    private ProfileCreationPresenter profileCreationPresenter() {
      return
          injectProfileCreationPresenter(
              ProfileCreationPresenter_Factory
                  .newInstance(
                      appComponentImpl.provideCommunitiesServiceProvider.get(),
                      appComponentImpl.providePrecommunitiesServiceProvider.get(),
                      appComponentImpl.providePreusersServiceProvider.get(),
                      appComponentImpl.providePreferencesProvider.get(),
                      appComponentImpl.provideUsersServiceProvider.get(),
                      appComponentImpl.provideAccountsServiceProvider.get(),
                      appComponentImpl.provideTokenServiceProvider.get(),
                      appComponentImpl.provideAuthServiceProvider.get(),
                      appComponentImpl.providePushTokenServiceProvider.get(),
                      appComponentImpl.provideAnalyticsServiceProvider.get(),
                      appComponentImpl.provideConfigProvider.get(),
                      appComponentImpl.provideS3Provider.get()));
    }

    private CFOnboardingPresenter cFOnboardingPresenter() {
      return
          injectCFOnboardingPresenter(
              CFOnboardingPresenter_Factory
                  .newInstance(
                      appComponentImpl.provideCommunitiesServiceProvider.get(),
                      appComponentImpl.providePrecommunitiesServiceProvider.get(),
                      appComponentImpl.providePreusersServiceProvider.get(),
                      appComponentImpl.providePreferencesProvider.get(),
                      appComponentImpl.provideUsersServiceProvider.get(),
                      appComponentImpl.provideAccountsServiceProvider.get(),
                      appComponentImpl.provideTokenServiceProvider.get(),
                      appComponentImpl.provideAuthServiceProvider.get(),
                      appComponentImpl.providePushTokenServiceProvider.get(),
                      appComponentImpl.provideAnalyticsServiceProvider.get(),
                      appComponentImpl.provideConfigProvider.get()));
    }

    private InvitePresenter invitePresenter() {
      return
          injectInvitePresenter(
              InvitePresenter_Factory
                  .newInstance(
                      appComponentImpl.provideCommunitiesServiceProvider.get(),
                      appComponentImpl.provideUsersServiceProvider.get()));
    }

    private SlugPresenter slugPresenter() {
      return
          injectSlugPresenter(
              SlugPresenter_Factory
                  .newInstance(
                      appComponentImpl.provideCommunitiesServiceProvider.get(),
                      appComponentImpl.provideTokenServiceProvider.get(),
                      appComponentImpl.provideAuthServiceProvider.get(),
                      appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    private FlowCompletedPresenter flowCompletedPresenter() {
      return
          injectFlowCompletedPresenter(
              FlowCompletedPresenter_Factory
                  .newInstance(
                      appComponentImpl.provideCommunitiesServiceProvider.get(),
                      appComponentImpl.provideUsersServiceProvider.get()));
    }

    /**
     * Single-argument presenter that depends only on the communities service.
     */
    private PendingPresenter pendingPresenter() {
      return
          injectPendingPresenter(
              PendingPresenter_Factory
                  .newInstance(appComponentImpl.provideCommunitiesServiceProvider.get()));
    }

    /**
     * Depends only on the events service, which no other presenter here takes.
     */
    private EventAttendeesListPresenter eventAttendeesListPresenter() {
      return
          injectEventAttendeesListPresenter(
              EventAttendeesListPresenter_Factory
                  .newInstance(appComponentImpl.provideEventsServiceProvider.get()));
    }

    /**
     * These are members-injection entry points. Android instantiates the application and
     * activities itself, so they cannot receive constructor injection, and the caller must pass
     * each instance in here. The overload is picked by the argument's compile-time type. An object
     * typed as MainActivity therefore gets MainActivity's fields filled, even if its runtime class
     * is a subclass.
     */
    @Override
    public void inject(PotatoApplication application) {
      // Injected fields on the application stay unset until this call returns, so any code that
      // reads them must run afterwards.
      injectPotatoApplication(application);
    }

    @Override
    public void inject(BlocksActivity activity) {
      injectBlocksActivity(activity);
    }

    @Override
    public void inject(TermsActivity activity) {
      injectTermsActivity(activity);
    }

    @Override
    public void inject(PrivacyPolicyActivity activity) {
      injectPrivacyPolicyActivity(activity);
    }

    @Override
    public void inject(CreateActivity activity) {
      injectCreateActivity(activity);
    }

    @Override
    public void inject(BrowserActivity activity) {
      injectBrowserActivity(activity);
    }

    @Override
    public void inject(HashtagActivity activity) {
      injectHashtagActivity(activity);
    }

    @Override
    public void inject(MainActivity activity) {
      // The activity's injected fields are unset until this returns. Any lifecycle code that reads
      // them must run after this call.
      injectMainActivity(activity);
    }
  }
}
