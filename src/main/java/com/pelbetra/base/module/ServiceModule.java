/*
 * Declares how Dagger builds each service object from API objects, local storage and other
 * services. Each @Provides method lists its dependencies as parameters, so Dagger resolves those
 * first and passes them in. For example, a request for AuthService first builds TokenService, then
 * AccountsService (which also needs PushTokensService, CommunitiesService and UsersService), and
 * only then calls provideAuthService. Methods marked @Singleton yield one instance per component,
 * which is how TokenService and AnalyticsService come to be shared by many services. The two
 * methods without that annotation build a new object for every injection.
 */
package com.pelbetra.base.module;

import com.lantenia.analytics.Analytics;
import com.pelbetra.base.app.LanteniaDatabase;
import com.pelbetra.base.client.Config;
import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.network.UploadManager;
import com.pelbetra.base.network.apis.ActivitiesApi;
import com.pelbetra.base.network.apis.AuthApi;
import com.pelbetra.base.network.apis.BillingApi;
import com.pelbetra.base.network.apis.ChatsApi;
import com.pelbetra.base.network.apis.ClientApi;
import com.pelbetra.base.network.apis.CommunityApi;
import com.pelbetra.base.network.apis.DirectMessagesApi;
import com.pelbetra.base.network.apis.EventsApi;
import com.pelbetra.base.network.apis.FeedBannersApi;
import com.pelbetra.base.network.apis.FollowsApi;
import com.pelbetra.base.network.apis.GroupsApi;
import com.pelbetra.base.network.apis.HashtagsApi;
import com.pelbetra.base.network.apis.NotificationCountsApi;
import com.pelbetra.base.network.apis.PaywallApi;
import com.pelbetra.base.network.apis.PermissionSetsApi;
import com.pelbetra.base.network.apis.PostsApi;
import com.pelbetra.base.network.apis.PrecommunitiesApi;
import com.pelbetra.base.network.apis.PreusersApi;
import com.pelbetra.base.network.apis.ProviderAccountsApi;
import com.pelbetra.base.network.apis.ReactionApi;
import com.pelbetra.base.network.apis.ShortLivedTokensApi;
import com.pelbetra.base.network.apis.UserActivityApi;
import com.pelbetra.base.network.apis.UsersApi;
import com.pelbetra.base.services.AccountsService;
import com.pelbetra.base.services.ActivitiesService;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.AuthService;
import com.pelbetra.base.services.BillingService;
import com.pelbetra.base.services.ChatService;
import com.pelbetra.base.services.ClientService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.DirectMessagingService;
import com.pelbetra.base.services.EventsService;
import com.pelbetra.base.services.FeedBannersService;
import com.pelbetra.base.services.FlagsService;
import com.pelbetra.base.services.FollowsService;
import com.pelbetra.base.services.GroupUsersService;
import com.pelbetra.base.services.GroupsService;
import com.pelbetra.base.services.HashtagsService;
import com.pelbetra.base.services.LikesService;
import com.pelbetra.base.services.LiveChatService;
import com.pelbetra.base.services.NotificationCountsService;
import com.pelbetra.base.services.PaywallService;
import com.pelbetra.base.services.PermissionSetsService;
import com.pelbetra.base.services.PostsService;
import com.pelbetra.base.services.PrecommunitiesService;
import com.pelbetra.base.services.PreusersService;
import com.pelbetra.base.services.ProviderAccountsService;
import com.pelbetra.base.services.PushTokensService;
import com.pelbetra.base.services.ReactionService;
import com.pelbetra.base.services.SearchService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.TokenService;
import com.pelbetra.base.services.TwitterService;
import com.pelbetra.base.services.UploadService;
import com.pelbetra.base.services.UserActivityService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.DataStore;
import com.pelbetra.base.utils.MixpanelWrapper;
import com.pelbetra.base.utils.RoxService;
import com.pelbetra.base.utils.realtime.AblyClient;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Has no fields, so every binding depends only on its parameters; a component has to include this
 * module for Dagger to use these bindings.
 */
@dagger.Module
public class ServiceModule {
    @Provides
    @Singleton
    public ActivitiesService provideActivitiesService(ActivitiesApi activitiesApi) {
        return new ActivitiesService(activitiesApi);
    }

    /**
     * Dagger matches this binding by its return type, UserActivityService, not by the method name;
     * the name only sets the factory class name, ServiceModule_ProvideActivityServiceFactory.
     */
    @Provides
    @Singleton
    public UserActivityService provideActivityService(UserActivityApi activityApi) {
        return new UserActivityService(activityApi);
    }

    /**
     * Needs AccountsService, whose own dependencies pull in TokenService, PushTokensService,
     * CommunitiesService and UsersService, so the first AuthService request builds that whole
     * chain. The TokenService passed here is the same singleton that AccountsService received.
     */
    @Provides
    @Singleton
    public AuthService provideAuthService(AuthApi authApi, AccountsService accountsService, TokenService tokenService) {
        return new AuthService(authApi, accountsService, tokenService);
    }

    /**
     * Receives the same singleton TokenService as every other service here that takes one.
     */
    @Provides
    @Singleton
    public ClientService provideClientService(ClientApi clientApi, TokenService tokenService) {
        return new ClientService(clientApi, tokenService);
    }

    /**
     * Needs the singleton AnalyticsService, so AnalyticsService and its Analytics, MixpanelWrapper
     * and RoxService inputs exist before the first CommunitiesService is built; AccountsService in
     * turn depends on this service.
     */
    @Provides
    @Singleton
    public CommunitiesService provideCommunitiesService(
            Preferences preferences,
            CommunityApi communityApi,
            TokenService tokenService,
            LanteniaDatabase db,
            AnalyticsService analyticsService
    ) {
        return new CommunitiesService(
                preferences,
                communityApi,
                tokenService,
                db,
                analyticsService
        );
    }

    @Provides
    @Singleton
    public FeedBannersService provideFeedBannerService(FeedBannersApi feedBannerApi) {
        return new FeedBannersService(feedBannerApi);
    }

    /**
     * Built from PostsApi, the same API type that LikesService, PostsService and UploadService
     * receive.
     */
    @Provides
    @Singleton
    public FlagsService provideFlagsService(PostsApi postApi, AnalyticsService analyticsService) {
        return new FlagsService(postApi, analyticsService);
    }

    /**
     * Takes the singleton UsersService, so it shares one UsersService object with PostsService,
     * PushTokensService and AccountsService.
     */
    @Provides
    @Singleton
    public FollowsService provideFollowsService(FollowsApi followsApi, UsersService usersService, AnalyticsService analyticsService) {
        return new FollowsService(followsApi, usersService, analyticsService);
    }

    @Provides
    @Singleton
    public GroupsService provideGroupsService(GroupsApi groupsApi) {
        return new GroupsService(groupsApi);
    }

    /**
     * Takes the same GroupsApi type as GroupsService but is a separate singleton built by its own
     * method.
     */
    @Provides
    @Singleton
    public GroupUsersService provideGroupUsersService(GroupsApi groupsApi) {
        return new GroupUsersService(groupsApi);
    }

    @Provides
    @Singleton
    public HashtagsService provideHashtagService(HashtagsApi hashtagsApi) {
        return new HashtagsService(hashtagsApi);
    }

    @Provides
    @Singleton
    public LikesService provideLikesService(PostsApi postApi, AnalyticsService analyticsService) {
        return new LikesService(postApi, analyticsService);
    }

    @Provides
    @Singleton
    public PostsService providePostsService(
            PostsApi postsApi,
            TokenService tokenService,
            UsersService usersService,
            AnalyticsService analyticsService
    ) {
        return new PostsService(postsApi, tokenService, usersService, analyticsService);
    }

    @Provides
    @Singleton
    public ProviderAccountsService provideProviderAccountsService(ProviderAccountsApi providerAccountsApi) {
        return new ProviderAccountsService(providerAccountsApi);
    }

    /**
     * AccountsService depends on this service, so giving it AccountsService or AuthService as a
     * parameter would form a cycle that Dagger rejects.
     */
    @Provides
    @Singleton
    public PushTokensService providePushTokenService(
            AuthApi authApi,
            TokenService tokenService,
            UsersService usersService,
            Preferences preferences
    ) {
        return new PushTokensService(authApi, tokenService, usersService, preferences);
    }

    /**
     * The only service here that combines UsersApi, HashtagsApi and GroupsApi, so all three need
     * bindings before a SearchService can be built.
     */
    @Provides
    @Singleton
    public SearchService providesSearchService(
            UsersApi usersApi,
            HashtagsApi hashtagsApi,
            GroupsApi groupsApi
    ) {
        return new SearchService(
                usersApi,
                hashtagsApi,
                groupsApi
        );
    }

    /**
     * Depends only on AuthApi, Config and Preferences, none of which this module provides, so it
     * can be built without any other service here. Ten services in this module take it, and all of
     * them receive this one instance.
     */
    @Provides
    @Singleton
    public TokenService provideTokenService(AuthApi authApi, Config config, Preferences preferences) {
        return new TokenService(authApi, config, preferences);
    }

    /**
     * Takes no dependencies, so Dagger creates it without resolving anything else.
     */
    @Provides
    @Singleton
    public TwitterService provideTwitterService() {
        return new TwitterService();
    }

    /**
     * Preferences is the same binding that CommunitiesService, PushTokensService and TokenService
     * receive.
     */
    @Provides
    @Singleton
    public UsersService provideUsersService(
            Preferences preferences,
            DataStore dataStore,
            UsersApi usersApi,
            AnalyticsService analyticsService
    ) {
        return new UsersService(preferences, dataStore, usersApi, analyticsService);
    }

    /**
     * Depends only on types this module does not provide. CommunitiesService, FlagsService,
     * FollowsService, LikesService, PostsService, UsersService, LiveChatService and
     * ReactionService all receive this one instance.
     */
    @Provides
    @Singleton
    public AnalyticsService provideAnalyticsService(
            Analytics analytics,
            MixpanelWrapper mixpanel,
            RoxService roxService
    ) {
        return new AnalyticsService(analytics, mixpanel, roxService);
    }

    /**
     * Because this is a singleton, every LiveChatService wraps this same ChatService, even though
     * LiveChatService itself is unscoped.
     */
    @Provides
    @Singleton
    public ChatService provideChatService(ChatsApi chatsApi, TokenService tokenService) {
        return new ChatService(chatsApi, tokenService);
    }

    @Provides
    @Singleton
    public DirectMessagingService provideDirectMessagingService(DirectMessagesApi directMessagesApi) {
        return new DirectMessagingService(directMessagesApi);
    }

    @Provides
    @Singleton
    public NotificationCountsService provideNotificationCountsService(NotificationCountsApi notificationCountsApi) {
        return new NotificationCountsService(notificationCountsApi);
    }

    /**
     * AuthService needs this service, and it needs TokenService, PushTokensService,
     * CommunitiesService and UsersService. None of those four may therefore depend on
     * AccountsService or AuthService.
     */
    @Provides
    @Singleton
    public AccountsService provideAccountsService(
            TokenService tokenService,
            PushTokensService pushTokensService,
            CommunitiesService communitiesService,
            UsersService usersService
    ) {
        return new AccountsService(tokenService, pushTokensService, communitiesService, usersService);
    }

    @Provides
    @Singleton
    public PrecommunitiesService providePrecommunitiesService(
            PrecommunitiesApi precommunitiesApi,
            TokenService tokenService
    ) {
        return new PrecommunitiesService(precommunitiesApi, tokenService);
    }

    @Provides
    @Singleton
    public PreusersService providePreusersService(PreusersApi preusersApi, TokenService tokenService) {
        return new PreusersService(preusersApi, tokenService);
    }

    @Provides
    @Singleton
    public ShortLivedTokensService provideShortLivedTokensService(ShortLivedTokensApi shortLivedTokensApi) {
        return new ShortLivedTokensService(shortLivedTokensApi);
    }

    @Provides
    @Singleton
    public BillingService provideBillingSerrvice(BillingApi billingApi) {
        return new BillingService(billingApi);
    }

    @Provides
    @Singleton
    public PermissionSetsService providesPermissionSetsService(PermissionSetsApi permissionSetsApi) {
        return new PermissionSetsService(permissionSetsApi);
    }

    @Provides
    @Singleton
    public PaywallService providePaywallService(PaywallApi paywallApi) {
        return new PaywallService(paywallApi);
    }

    /**
     * Takes both PostsApi and ChatsApi, along with the shared TokenService.
     */
    @Provides
    @Singleton
    public UploadService provideUploadService(PostsApi postsApi, ChatsApi chatsApi, TokenService tokenService) {
        return new UploadService(postsApi, chatsApi, tokenService);
    }

    @Provides
    public LiveChatService provideLiveChatService(
            AblyClient ablyClient, UploadManager uploadManager, ChatService chatService,
            AnalyticsService analyticsService, ChatsApi chatsApi
    ) {
        return new LiveChatService(ablyClient, uploadManager, chatService, analyticsService, chatsApi);
    }

    /**
     * Also unscoped, so each injection creates a new ReactionService; of its inputs, only
     * AnalyticsService is a singleton bound in this module.
     */
    @Provides
    public ReactionService provideReactionService(
            AblyClient ablyClient, ReactionApi reactionApi, AnalyticsService analyticsService
    ) {
        return new ReactionService(ablyClient, reactionApi, analyticsService);
    }

    @Provides
    @Singleton
    public EventsService provideEventsService(EventsApi eventsApi) {
        return new EventsService(eventsApi);
    }
}
