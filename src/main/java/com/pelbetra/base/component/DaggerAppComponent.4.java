package com.pelbetra.base.component;
import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.presenters.CFRecapturePresenter;
import com.pelbetra.base.presenters.CFRecapturePresenter_Factory;
import com.pelbetra.base.presenters.CommunityGatePresenter;
import com.pelbetra.base.presenters.CommunityGatePresenter_Factory;
import com.pelbetra.base.presenters.DiscoverHostPresenter;
import com.pelbetra.base.presenters.DiscoverHostPresenter_Factory;
import com.pelbetra.base.presenters.DiscoverPresenter;
import com.pelbetra.base.presenters.DiscoverPresenter_Factory;
import com.pelbetra.base.presenters.DownloadFileAttachmentSheetPresenter;
import com.pelbetra.base.presenters.DownloadFileAttachmentSheetPresenter_Factory;
import com.pelbetra.base.presenters.EventPresenter;
import com.pelbetra.base.presenters.EventPresenter_Factory;
import com.pelbetra.base.presenters.EventsPresenter;
import com.pelbetra.base.presenters.EventsPresenter_Factory;
import com.pelbetra.base.presenters.FeedPresenter;
import com.pelbetra.base.presenters.FeedPresenter_Factory;
import com.pelbetra.base.presenters.GroupFeedPresenter;
import com.pelbetra.base.presenters.GroupFeedPresenter_Factory;
import com.pelbetra.base.presenters.GroupMemberPresenter;
import com.pelbetra.base.presenters.GroupMemberPresenter_Factory;
import com.pelbetra.base.presenters.GroupPickerPresenter;
import com.pelbetra.base.presenters.GroupPickerPresenter_Factory;
import com.pelbetra.base.presenters.LiveConsumerPresenter;
import com.pelbetra.base.presenters.LiveConsumerPresenter_Factory;
import com.pelbetra.base.presenters.LiveStreamerPresenter;
import com.pelbetra.base.presenters.LiveStreamerPresenter_Factory;
import com.pelbetra.base.presenters.PaymentWallPresenter;
import com.pelbetra.base.presenters.PaymentWallPresenter_Factory;
import com.pelbetra.base.presenters.PaywallPresenter;
import com.pelbetra.base.presenters.PaywallPresenter_Factory;
import com.pelbetra.base.presenters.PostSheetPresenter;
import com.pelbetra.base.presenters.PostSheetPresenter_Factory;
import com.pelbetra.base.presenters.SearchGroupPresenter;
import com.pelbetra.base.presenters.SearchGroupPresenter_Factory;
import com.pelbetra.base.presenters.SearchTagPresenter;
import com.pelbetra.base.presenters.SearchTagPresenter_Factory;
import com.pelbetra.base.presenters.SearchUserPresenter;
import com.pelbetra.base.presenters.SearchUserPresenter_Factory;
import com.pelbetra.base.presenters.SignInAsPresenter;
import com.pelbetra.base.presenters.SignInAsPresenter_Factory;
import com.pelbetra.base.presenters.SocialAccountsPresenter;
import com.pelbetra.base.presenters.SocialAccountsPresenter_Factory;
import com.pelbetra.base.presenters.UserAboutPresenter;
import com.pelbetra.base.presenters.UserAboutPresenter_Factory;
import com.pelbetra.base.presenters.UserActivityPresenter;
import com.pelbetra.base.presenters.UserActivityPresenter_Factory;
import com.pelbetra.base.presenters.UserPostsPresenter;
import com.pelbetra.base.presenters.UserPostsPresenter_Factory;
import com.pelbetra.base.presenters.UserPresenter;
import com.pelbetra.base.presenters.UserPresenter_Factory;
import com.pelbetra.base.presenters.settings.SettingsAccountDataPresenter;
import com.pelbetra.base.presenters.settings.SettingsAccountDataPresenter_Factory;
import com.pelbetra.base.presenters.settings.SettingsConnectedAccountsPresenter;
import com.pelbetra.base.presenters.settings.SettingsConnectedAccountsPresenter_Factory;
import com.pelbetra.base.presenters.settings.SettingsDeleteAccountPresenter;
import com.pelbetra.base.presenters.settings.SettingsDeleteAccountPresenter_Factory;
import com.pelbetra.base.presenters.settings.SettingsEditEmailPresenter;
import com.pelbetra.base.presenters.settings.SettingsEditEmailPresenter_Factory;
import com.pelbetra.base.presenters.settings.SettingsEmailsPresenter;
import com.pelbetra.base.presenters.settings.SettingsEmailsPresenter_Factory;
import com.pelbetra.base.presenters.settings.SettingsNotificationsPresenter;
import com.pelbetra.base.presenters.settings.SettingsNotificationsPresenter_Factory;
import com.pelbetra.base.presenters.settings.SettingsPresenter;
import com.pelbetra.base.presenters.settings.SettingsPresenter_Factory;
import com.pelbetra.base.services.AccountsService;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.AuthService;
import com.pelbetra.base.services.BillingService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.EventsService;
import com.pelbetra.base.services.FeedBannersService;
import com.pelbetra.base.services.FlagsService;
import com.pelbetra.base.services.FollowsService;
import com.pelbetra.base.services.GroupUsersService;
import com.pelbetra.base.services.GroupsService;
import com.pelbetra.base.services.HashtagsService;
import com.pelbetra.base.services.LikesService;
import com.pelbetra.base.services.PaywallService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.PostsService;
import com.pelbetra.base.services.ProviderAccountsService;
import com.pelbetra.base.services.SearchService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.TokenService;
import com.pelbetra.base.services.UserActivityService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.DataStore;
import com.pelbetra.base.utils.RoxService;
import com.pelbetra.base.utils.realtime.AblyClient;

/**
 * Top-level holder; the presenter builders below sit in the nested view-level class and read every
 * dependency from one shared AppComponentImpl.
 */
public final class DaggerAppComponent {

    /**
     * View-level component. Each private builder here returns a new presenter per call. The
     * factory constructor runs first, then the matching inject method fills members, so a
     * presenter's constructor cannot rely on anything set in that second step.
     */
    private static final class ViewComponentImpl implements ViewComponent {
        /**
         * All service lookups go through this instance. Each provider's get() runs when a
         * presenter is built, so whether two presenters share a service instance depends on how
         * that provider is scoped, not on this class.
         */
        private final AppComponentImpl appComponentImpl;

        /**
         * Argument order must match PaymentWallPresenter_Factory.newInstance: communities, users,
         * short-lived tokens, billing, analytics. Each cast is checked at run time, so a provider
         * that yields another type throws ClassCastException only when this presenter is built,
         * not at compile time.
         */
        private PaymentWallPresenter paymentWallPresenter() {
            return injectPaymentWallPresenter(PaymentWallPresenter_Factory.newInstance((CommunitiesService) appComponentImpl.provideCommunitiesServiceProvider.get(), (UsersService) appComponentImpl.provideUsersServiceProvider.get(), (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get(), (BillingService) appComponentImpl.provideBillingSerrviceProvider.get(), (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get()));
        }

        /**
         * Takes seven services in factory order, permissions and paywall first. Billing and
         * short-lived tokens come from the same providers the payment wall builder uses.
         */
        private PaywallPresenter paywallPresenter() {
            return injectPaywallPresenter(PaywallPresenter_Factory.newInstance((PermissionsService) appComponentImpl.providePermissionsServiceProvider.get(), (PaywallService) appComponentImpl.providePaywallServiceProvider.get(), (BillingService) appComponentImpl.provideBillingSerrviceProvider.get(), (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get(), (UsersService) appComponentImpl.provideUsersServiceProvider.get(), (CommunitiesService) appComponentImpl.provideCommunitiesServiceProvider.get(), (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get()));
        }

        /**
         * The factory takes no arguments, so everything this presenter needs must arrive through
         * injectCommunityGatePresenter.
         */
        private CommunityGatePresenter communityGatePresenter() {
            return injectCommunityGatePresenter(CommunityGatePresenter_Factory.newInstance());
        }

        private SocialAccountsPresenter socialAccountsPresenter() {
            return injectSocialAccountsPresenter(SocialAccountsPresenter_Factory.newInstance((UsersService) appComponentImpl.provideUsersServiceProvider.get(), (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get()));
        }

        /**
         * Besides services, this builder passes Preferences; settingsPresenter is the only other
         * builder here that receives it.
         */
        private SignInAsPresenter signInAsPresenter() {
            return injectSignInAsPresenter(SignInAsPresenter_Factory.newInstance((AuthService) appComponentImpl.provideAuthServiceProvider.get(), (TokenService) appComponentImpl.provideTokenServiceProvider.get(), (UsersService) appComponentImpl.provideUsersServiceProvider.get(), (AccountsService) appComponentImpl.provideAccountsServiceProvider.get(), (Preferences) appComponentImpl.providePreferencesProvider.get()));
        }

        private CFRecapturePresenter cFRecapturePresenter() {
            return injectCFRecapturePresenter(CFRecapturePresenter_Factory.newInstance((CommunitiesService) appComponentImpl.provideCommunitiesServiceProvider.get(), (UsersService) appComponentImpl.provideUsersServiceProvider.get(), (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get()));
        }

        /**
         * Live chat and reaction services come from method calls on the component rather than
         * provider fields. RoxService is read from provideRoxWrapperProvider.
         */
        private LiveStreamerPresenter liveStreamerPresenter() {
            return injectLiveStreamerPresenter(LiveStreamerPresenter_Factory.newInstance((PostsService) appComponentImpl.providePostsServiceProvider.get(), (UsersService) appComponentImpl.provideUsersServiceProvider.get(), (CommunitiesService) appComponentImpl.provideCommunitiesServiceProvider.get(), this.appComponentImpl.liveChatService(), this.appComponentImpl.reactionService(), (RoxService) appComponentImpl.provideRoxWrapperProvider.get()));
        }

        /**
         * Shares the streamer's first five arguments in the same order, then takes EventsService
         * and AblyClient where the streamer takes RoxService.
         */
        private LiveConsumerPresenter liveConsumerPresenter() {
            return injectLiveConsumerPresenter(LiveConsumerPresenter_Factory.newInstance((PostsService) appComponentImpl.providePostsServiceProvider.get(), (UsersService) appComponentImpl.provideUsersServiceProvider.get(), (CommunitiesService) appComponentImpl.provideCommunitiesServiceProvider.get(), this.appComponentImpl.liveChatService(), this.appComponentImpl.reactionService(), (EventsService) appComponentImpl.provideEventsServiceProvider.get(), (AblyClient) appComponentImpl.provideAblyClientProvider.get()));
        }

        private PostSheetPresenter postSheetPresenter() {
            return injectPostSheetPresenter(PostSheetPresenter_Factory.newInstance((PostsService) appComponentImpl.providePostsServiceProvider.get(), (EventsService) appComponentImpl.provideEventsServiceProvider.get(), (CommunitiesService) appComponentImpl.provideCommunitiesServiceProvider.get()));
        }

        /**
         * Takes Preferences and ShortLivedTokensService in addition to communities and users.
         */
        private SettingsPresenter settingsPresenter() {
            return injectSettingsPresenter(SettingsPresenter_Factory.newInstance((CommunitiesService) appComponentImpl.provideCommunitiesServiceProvider.get(), (UsersService) appComponentImpl.provideUsersServiceProvider.get(), (Preferences) appComponentImpl.providePreferencesProvider.get(), (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get()));
        }

        /**
         * The settings sub-screens from here through settingsEmailsPresenter each take only
         * UsersService, except the connected-accounts one, which also takes
         * ProviderAccountsService.
         */
        private SettingsAccountDataPresenter settingsAccountDataPresenter() {
            return injectSettingsAccountDataPresenter(SettingsAccountDataPresenter_Factory.newInstance((UsersService) appComponentImpl.provideUsersServiceProvider.get()));
        }

        private SettingsConnectedAccountsPresenter settingsConnectedAccountsPresenter() {
            return injectSettingsConnectedAccountsPresenter(SettingsConnectedAccountsPresenter_Factory.newInstance((UsersService) appComponentImpl.provideUsersServiceProvider.get(), (ProviderAccountsService) appComponentImpl.provideProviderAccountsServiceProvider.get()));
        }

        private SettingsDeleteAccountPresenter settingsDeleteAccountPresenter() {
            return injectSettingsDeleteAccountPresenter(SettingsDeleteAccountPresenter_Factory.newInstance((UsersService) appComponentImpl.provideUsersServiceProvider.get()));
        }

        private SettingsEditEmailPresenter settingsEditEmailPresenter() {
            return injectSettingsEditEmailPresenter(SettingsEditEmailPresenter_Factory.newInstance((UsersService) appComponentImpl.provideUsersServiceProvider.get()));
        }

        private SettingsNotificationsPresenter settingsNotificationsPresenter() {
            return injectSettingsNotificationsPresenter(SettingsNotificationsPresenter_Factory.newInstance((UsersService) appComponentImpl.provideUsersServiceProvider.get()));
        }

        private SettingsEmailsPresenter settingsEmailsPresenter() {
            return injectSettingsEmailsPresenter(SettingsEmailsPresenter_Factory.newInstance((UsersService) appComponentImpl.provideUsersServiceProvider.get()));
        }

        /**
         * DataStore goes only to the group picker, group feed, group member and feed presenters.
         */
        private GroupPickerPresenter groupPickerPresenter() {
            return injectGroupPickerPresenter(GroupPickerPresenter_Factory.newInstance((GroupsService) appComponentImpl.provideGroupsServiceProvider.get(), (DataStore) appComponentImpl.provideDataStoreProvider.get()));
        }

        private EventsPresenter eventsPresenter() {
            return injectEventsPresenter(EventsPresenter_Factory.newInstance((EventsService) appComponentImpl.provideEventsServiceProvider.get()));
        }

        private EventPresenter eventPresenter() {
            return injectEventPresenter(EventPresenter_Factory.newInstance((EventsService) appComponentImpl.provideEventsServiceProvider.get(), (PostsService) appComponentImpl.providePostsServiceProvider.get()));
        }

        /**
         * Needs only ShortLivedTokensService, read from the same provider as the paywall and
         * settings builders.
         */
        private DownloadFileAttachmentSheetPresenter downloadFileAttachmentSheetPresenter() {
            return injectDownloadFileAttachmentSheetPresenter(DownloadFileAttachmentSheetPresenter_Factory.newInstance((ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get()));
        }

        /**
         * The three search builders all read SearchService from providesSearchServiceProvider,
         * with a "provides" prefix unlike the other fields, and each puts it at a different
         * argument position. A call copied from one builder to another must be reordered to its
         * own factory's order.
         */
        private SearchGroupPresenter searchGroupPresenter() {
            return injectSearchGroupPresenter(SearchGroupPresenter_Factory.newInstance((UsersService) appComponentImpl.provideUsersServiceProvider.get(), (SearchService) appComponentImpl.providesSearchServiceProvider.get(), (CommunitiesService) appComponentImpl.provideCommunitiesServiceProvider.get()));
        }

        private SearchUserPresenter searchUserPresenter() {
            return injectSearchUserPresenter(SearchUserPresenter_Factory.newInstance((UsersService) appComponentImpl.provideUsersServiceProvider.get(), (FollowsService) appComponentImpl.provideFollowsServiceProvider.get(), (SearchService) appComponentImpl.providesSearchServiceProvider.get(), (CommunitiesService) appComponentImpl.provideCommunitiesServiceProvider.get()));
        }

        /**
         * HashtagsService comes from provideHashtagServiceProvider, the same provider
         * discoverPresenter reads.
         */
        private SearchTagPresenter searchTagPresenter() {
            return injectSearchTagPresenter(SearchTagPresenter_Factory.newInstance((UsersService) appComponentImpl.provideUsersServiceProvider.get(), (CommunitiesService) appComponentImpl.provideCommunitiesServiceProvider.get(), (SearchService) appComponentImpl.providesSearchServiceProvider.get(), (HashtagsService) appComponentImpl.provideHashtagServiceProvider.get()));
        }

        private GroupFeedPresenter groupFeedPresenter() {
            return injectGroupFeedPresenter(GroupFeedPresenter_Factory.newInstance((CommunitiesService) appComponentImpl.provideCommunitiesServiceProvider.get(), (UsersService) appComponentImpl.provideUsersServiceProvider.get(), (GroupsService) appComponentImpl.provideGroupsServiceProvider.get(), (PostsService) appComponentImpl.providePostsServiceProvider.get(), (DataStore) appComponentImpl.provideDataStoreProvider.get(), (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get()));
        }

        /**
         * Six dependencies; GroupUsersService is requested only by this presenter.
         */
        private GroupMemberPresenter groupMemberPresenter() {
            return injectGroupMemberPresenter(GroupMemberPresenter_Factory.newInstance((CommunitiesService) appComponentImpl.provideCommunitiesServiceProvider.get(), (UsersService) appComponentImpl.provideUsersServiceProvider.get(), (GroupsService) appComponentImpl.provideGroupsServiceProvider.get(), (GroupUsersService) appComponentImpl.provideGroupUsersServiceProvider.get(), (FollowsService) appComponentImpl.provideFollowsServiceProvider.get(), (DataStore) appComponentImpl.provideDataStoreProvider.get()));
        }

        private UserPresenter userPresenter() {
            return injectUserPresenter(UserPresenter_Factory.newInstance((CommunitiesService) appComponentImpl.provideCommunitiesServiceProvider.get(), (UsersService) appComponentImpl.provideUsersServiceProvider.get(), (FollowsService) appComponentImpl.provideFollowsServiceProvider.get(), (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get()));
        }

        /**
         * Same seven-argument shape as userActivityPresenter, except PermissionsService takes the
         * place of UserActivityService, and posts and communities sit at other positions.
         */
        private UserPostsPresenter userPostsPresenter() {
            return injectUserPostsPresenter(UserPostsPresenter_Factory.newInstance((UsersService) appComponentImpl.provideUsersServiceProvider.get(), (PostsService) appComponentImpl.providePostsServiceProvider.get(), (LikesService) appComponentImpl.provideLikesServiceProvider.get(), (FlagsService) appComponentImpl.provideFlagsServiceProvider.get(), (CommunitiesService) appComponentImpl.provideCommunitiesServiceProvider.get(), (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get(), (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get()));
        }

        /**
         * UserActivityService is read from provideActivityServiceProvider.
         */
        private UserActivityPresenter userActivityPresenter() {
            return injectUserActivityPresenter(UserActivityPresenter_Factory.newInstance((UsersService) appComponentImpl.provideUsersServiceProvider.get(), (UserActivityService) appComponentImpl.provideActivityServiceProvider.get(), (LikesService) appComponentImpl.provideLikesServiceProvider.get(), (FlagsService) appComponentImpl.provideFlagsServiceProvider.get(), (PostsService) appComponentImpl.providePostsServiceProvider.get(), (CommunitiesService) appComponentImpl.provideCommunitiesServiceProvider.get(), (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get()));
        }

        private UserAboutPresenter userAboutPresenter() {
            return injectUserAboutPresenter(UserAboutPresenter_Factory.newInstance((CommunitiesService) appComponentImpl.provideCommunitiesServiceProvider.get(), (UsersService) appComponentImpl.provideUsersServiceProvider.get(), (GroupsService) appComponentImpl.provideGroupsServiceProvider.get(), (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get()));
        }

        private DiscoverHostPresenter discoverHostPresenter() {
            return injectDiscoverHostPresenter(DiscoverHostPresenter_Factory.newInstance((CommunitiesService) appComponentImpl.provideCommunitiesServiceProvider.get(), (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get()));
        }

        private DiscoverPresenter discoverPresenter() {
            return injectDiscoverPresenter(DiscoverPresenter_Factory.newInstance((FollowsService) appComponentImpl.provideFollowsServiceProvider.get(), (HashtagsService) appComponentImpl.provideHashtagServiceProvider.get(), (PostsService) appComponentImpl.providePostsServiceProvider.get(), (UsersService) appComponentImpl.provideUsersServiceProvider.get(), (CommunitiesService) appComponentImpl.provideCommunitiesServiceProvider.get(), (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get()));
        }

        /**
         * The only builder that takes FeedBannersService; unlike the group feed, it gets no
         * CommunitiesService or AnalyticsService.
         */
        private FeedPresenter feedPresenter() {
            return injectFeedPresenter(FeedPresenter_Factory.newInstance((PostsService) appComponentImpl.providePostsServiceProvider.get(), (FeedBannersService) appComponentImpl.provideFeedBannerServiceProvider.get(), (LikesService) appComponentImpl.provideLikesServiceProvider.get(), (FlagsService) appComponentImpl.provideFlagsServiceProvider.get(), (DataStore) appComponentImpl.provideDataStoreProvider.get()));
        }
    }
}
