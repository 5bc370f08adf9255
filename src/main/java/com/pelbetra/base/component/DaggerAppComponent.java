package com.pelbetra.base.component;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3;
import com.google.gson.Gson;
import com.lantenia.analytics.Analytics;
import com.pelbetra.base.app.LanteniaDatabase;
import com.pelbetra.base.client.Config;
import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.module.AnalyticsModule;
import com.pelbetra.base.module.ApiModule;
import com.pelbetra.base.module.AppModule;
import com.pelbetra.base.module.DatabaseModule;
import com.pelbetra.base.module.RetrofitModule;
import com.pelbetra.base.module.S3Module;
import com.pelbetra.base.module.SchedulerModule;
import com.pelbetra.base.module.ServiceModule;
import com.pelbetra.base.module.ServiceModule_ProvideLiveChatServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideReactionServiceFactory;
import com.pelbetra.base.network.PotatoInterceptor;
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
import com.pelbetra.base.rx.AWSMediaUpload;
import com.pelbetra.base.rx.S3;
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
import com.pelbetra.base.services.PermissionsService;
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
import com.pelbetra.base.utils.realtime.PresenceClient;
import com.pelbetra.base.utils.tiptool.TipTool;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Entry point for the app's object graph. The constructor is private and the class is final, so
 * builder() is the only way to get a component.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {}

  /**
   * Returns a fresh Builder on each call. Each built component has its own set of providers, so
   * two builds do not share instances held by those providers.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds one Provider per binding. Callers reach bindings through the AppComponent interface, and
   * the private helpers below fetch their dependencies through these providers.
   */
  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    /**
     * None of these provider fields is assigned by a field initializer or in the constructor body,
     * so each stays null until initialize runs. Calling get() on any of them before then throws a
     * NullPointerException.
     */
    private Provider<Config> provideConfigProvider;

    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<Cache> provideCacheProvider;

    private Provider<PotatoInterceptor> providePotatoInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Preferences> providePreferencesProvider;

    private Provider<Retrofit.Builder> defaultBuilderProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<UsersApi> provideUsersApiProvider;

    private Provider<AuthApi> providesAuthApiProvider;

    private Provider<ProviderAccountsApi> provideProviderAccountsApiProvider;

    private Provider<ClientApi> providesClientApiProvider;

    private Provider<ShortLivedTokensApi> provideShortLivedTokensApiProvider;

    private Provider<AmazonS3> provideAmazonS3Provider;

    private Provider<CognitoCachingCredentialsProvider> provideCredentialsProvider;

    private Provider<TransferUtility> provideTransferUtilityProvider;

    private Provider<S3> provideS3Provider;

    private Provider<UploadManager> provideUploadManagerProvider;

    private Provider<LanteniaDatabase> provideLanteniaDatabaseProvider;

    private Provider<TokenService> provideTokenServiceProvider;

    private Provider<DataStore> provideDataStoreProvider;

    private Provider<AccountsService> provideAccountsServiceProvider;

    private Provider<ClientService> provideClientServiceProvider;

    private Provider<FlagsService> provideFlagsServiceProvider;

    private Provider<ShortLivedTokensService> provideShortLivedTokensServiceProvider;

    private Provider<RoxService> provideRoxWrapperProvider;

    private Provider<Analytics> provideAnalyticsProvider;

    private Provider<MixpanelWrapper> provideMixpanelWrapperProvider;

    private Provider<AnalyticsService> provideAnalyticsServiceProvider;

    private Provider<PreusersApi> providePreusersApiProvider;

    private Provider<PreusersService> providePreusersServiceProvider;

    private Provider<ActivitiesApi> providesActivitiesApiProvider;

    private Provider<ActivitiesService> provideActivitiesServiceProvider;

    private Provider<AuthService> provideAuthServiceProvider;

    private Provider<HashtagsApi> provideHashtagsApiProvider;

    private Provider<HashtagsService> provideHashtagServiceProvider;

    private Provider<PushTokensService> providePushTokenServiceProvider;

    private Provider<SearchService> providesSearchServiceProvider;

    private Provider<AWSMediaUpload> AWSMediaUploadProvider;

    private Provider<EventsApi> provideEventsApiProvider;

    private Provider<EventsService> provideEventsServiceProvider;

    private Provider<FollowsApi> provideFollowsApiProvider;

    private Provider<FollowsService> provideFollowsServiceProvider;

    private Provider<GroupsApi> provideGroupsApiProvider;

    private Provider<GroupsService> provideGroupsServiceProvider;

    private Provider<LikesService> provideLikesServiceProvider;

    private Provider<GroupUsersService> provideGroupUsersServiceProvider;

    private Provider<PermissionSetsApi> providePermissionSetsApiProvider;

    private Provider<PermissionSetsService> providesPermissionSetsServiceProvider;

    private Provider<PermissionsService> providePermissionsServiceProvider;

    private Provider<BillingApi> provideBillingApiProvider;

    private Provider<BillingService> provideBillingSerrviceProvider;

    private Provider<PostsApi> providePostsApiProvider;

    private Provider<PostsService> providePostsServiceProvider;

    private Provider<NotificationCountsApi> provideNotificationCountsApiProvider;

    private Provider<NotificationCountsService> provideNotificationCountsServiceProvider;

    private Provider<AblyClient> provideAblyClientProvider;

    private Provider<PresenceClient> providePresenceClientProvider;

    private Provider<TwitterService> provideTwitterServiceProvider;

    private Provider<UploadService> provideUploadServiceProvider;

    private Provider<DirectMessagesApi> provideDirectMessagingApiProvider;

    private Provider<DirectMessagingService> provideDirectMessagingServiceProvider;

    private Provider<UsersService> provideUsersServiceProvider;

    private Provider<ProviderAccountsService> provideProviderAccountsServiceProvider;

    private Provider<CommunitiesService> provideCommunitiesServiceProvider;

    private Provider<UserActivityApi> providesUserActivityApiApiProvider;

    private Provider<UserActivityService> provideActivityServiceProvider;

    private Provider<ChatsApi> provideChatApiProvider;

    private Provider<ChatService> provideChatServiceProvider;

    private Provider<TipTool> provideTipToolProvider;

    private Provider<PrecommunitiesApi> providePrecommunitiesApiProvider;

    private Provider<PrecommunitiesService> providePrecommunitiesServiceProvider;

    private Provider<ReactionApi> provideReactionApiProvider;

    private Provider<PaywallApi> providePaywallApiProvider;

    private Provider<PaywallService> providePaywallServiceProvider;

    private Provider<CommunityApi> providesCommunityApiProvider;

    private Provider<FeedBannersApi> provideFeedBannersApiProvider;

    private Provider<FeedBannersService> provideFeedBannerServiceProvider;

    /**
     * Kept as a field, unlike the other modules, because liveChatService() and reactionService()
     * pass it to their factory methods on every call, long after construction.
     */
    private final ServiceModule serviceModule;

    private final SchedulerModule schedulerModule;

    /**
     * Each module argument is passed straight to initialize. Any module the provider setup
     * dereferences must therefore be non-null here, or construction fails.
     */
    private AppComponentImpl(DatabaseModule databaseModuleParam, ApiModule apiModuleParam,
        RetrofitModule retrofitModuleParam, ServiceModule serviceModuleParam,
        S3Module s3ModuleParam, SchedulerModule schedulerModuleParam, AppModule appModuleParam,
        AnalyticsModule analyticsModuleParam) {
      // The module fields are set before initialize, so both are already in place if anything
      // reached during initialization reads them.
      this.serviceModule = serviceModuleParam;
      this.schedulerModule = schedulerModuleParam;
      // Must stay the last step, so the component is fully populated when the constructor returns
      // and no provider is left null.
      initialize(databaseModuleParam, apiModuleParam, retrofitModuleParam, serviceModuleParam, s3ModuleParam, schedulerModuleParam, appModuleParam, analyticsModuleParam);
    }

    /**
     * This has no cached Provider field. Every call goes back to ServiceModule, so whether callers
     * share one LiveChatService depends on that module's method, not on this class. The five
     * dependencies are resolved with get() at call time, so all of those providers must already be
     * initialized. The arguments must stay in the factory method's parameter order: Ably client,
     * upload manager, chat service, analytics service, then chats API.
     */
    private LiveChatService liveChatService() {
      return ServiceModule_ProvideLiveChatServiceFactory.provideLiveChatService(serviceModule, provideAblyClientProvider.get(), provideUploadManagerProvider.get(), provideChatServiceProvider.get(), provideAnalyticsServiceProvider.get(), provideChatApiProvider.get());
    }

    /**
     * Like liveChatService(), this asks ServiceModule for a ReactionService on every call. It
     * shares the same Ably client and analytics providers, so each provider's scope decides
     * whether the two services get the same instance. The argument order is Ably client, reaction
     * API, then analytics service, and it must match the factory method.
     */
    private ReactionService reactionService() {
      return ServiceModule_ProvideReactionServiceFactory.provideReactionService(serviceModule, provideAblyClientProvider.get(), provideReactionApiProvider.get(), provideAnalyticsServiceProvider.get());
    }

  }
}
