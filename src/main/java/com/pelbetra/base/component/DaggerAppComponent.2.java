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
import com.pelbetra.base.module.AnalyticsModule_ProvideAnalyticsFactory;
import com.pelbetra.base.module.AnalyticsModule_ProvideMixpanelWrapperFactory;
import com.pelbetra.base.module.AnalyticsModule_ProvideRoxWrapperFactory;
import com.pelbetra.base.module.ApiModule;
import com.pelbetra.base.module.ApiModule_ProvideBillingApiFactory;
import com.pelbetra.base.module.ApiModule_ProvideChatApiFactory;
import com.pelbetra.base.module.ApiModule_ProvideDirectMessagingApiFactory;
import com.pelbetra.base.module.ApiModule_ProvideEventsApiFactory;
import com.pelbetra.base.module.ApiModule_ProvideFeedBannersApiFactory;
import com.pelbetra.base.module.ApiModule_ProvideFollowsApiFactory;
import com.pelbetra.base.module.ApiModule_ProvideGroupsApiFactory;
import com.pelbetra.base.module.ApiModule_ProvideHashtagsApiFactory;
import com.pelbetra.base.module.ApiModule_ProvideNotificationCountsApiFactory;
import com.pelbetra.base.module.ApiModule_ProvidePaywallApiFactory;
import com.pelbetra.base.module.ApiModule_ProvidePermissionSetsApiFactory;
import com.pelbetra.base.module.ApiModule_ProvidePostsApiFactory;
import com.pelbetra.base.module.ApiModule_ProvidePrecommunitiesApiFactory;
import com.pelbetra.base.module.ApiModule_ProvidePreusersApiFactory;
import com.pelbetra.base.module.ApiModule_ProvideProviderAccountsApiFactory;
import com.pelbetra.base.module.ApiModule_ProvideReactionApiFactory;
import com.pelbetra.base.module.ApiModule_ProvideShortLivedTokensApiFactory;
import com.pelbetra.base.module.ApiModule_ProvideUsersApiFactory;
import com.pelbetra.base.module.ApiModule_ProvidesActivitiesApiFactory;
import com.pelbetra.base.module.ApiModule_ProvidesAuthApiFactory;
import com.pelbetra.base.module.ApiModule_ProvidesClientApiFactory;
import com.pelbetra.base.module.ApiModule_ProvidesCommunityApiFactory;
import com.pelbetra.base.module.ApiModule_ProvidesUserActivityApiApiFactory;
import com.pelbetra.base.module.AppModule;
import com.pelbetra.base.module.AppModule_ProvideAblyClientFactory;
import com.pelbetra.base.module.AppModule_ProvideConfigFactory;
import com.pelbetra.base.module.AppModule_ProvideDataStoreFactory;
import com.pelbetra.base.module.AppModule_ProvidePermissionsServiceFactory;
import com.pelbetra.base.module.AppModule_ProvidePreferencesFactory;
import com.pelbetra.base.module.AppModule_ProvidePresenceClientFactory;
import com.pelbetra.base.module.AppModule_ProvideTipToolFactory;
import com.pelbetra.base.module.AppModule_ProvideUploadManagerFactory;
import com.pelbetra.base.module.DatabaseModule;
import com.pelbetra.base.module.DatabaseModule_ProvideLanteniaDatabaseFactory;
import com.pelbetra.base.module.RetrofitModule;
import com.pelbetra.base.module.RetrofitModule_DefaultBuilderFactory;
import com.pelbetra.base.module.RetrofitModule_ProvideCacheFactory;
import com.pelbetra.base.module.RetrofitModule_ProvideGsonFactory;
import com.pelbetra.base.module.RetrofitModule_ProvideHttpLoggingInterceptorFactory;
import com.pelbetra.base.module.RetrofitModule_ProvideOkHttpClientFactory;
import com.pelbetra.base.module.RetrofitModule_ProvidePotatoInterceptorFactory;
import com.pelbetra.base.module.RetrofitModule_ProvideRetrofitFactory;
import com.pelbetra.base.module.S3Module;
import com.pelbetra.base.module.S3Module_AWSMediaUploadFactory;
import com.pelbetra.base.module.S3Module_ProvideAmazonS3Factory;
import com.pelbetra.base.module.S3Module_ProvideCredentialsProviderFactory;
import com.pelbetra.base.module.S3Module_ProvideS3Factory;
import com.pelbetra.base.module.S3Module_ProvideTransferUtilityFactory;
import com.pelbetra.base.module.SchedulerModule;
import com.pelbetra.base.module.ServiceModule;
import com.pelbetra.base.module.ServiceModule_ProvideAccountsServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideActivitiesServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideActivityServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideAnalyticsServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideAuthServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideBillingSerrviceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideChatServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideClientServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideCommunitiesServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideDirectMessagingServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideEventsServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideFeedBannerServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideFlagsServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideFollowsServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideGroupUsersServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideGroupsServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideHashtagServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideLikesServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideNotificationCountsServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvidePaywallServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvidePostsServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvidePrecommunitiesServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvidePreusersServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideProviderAccountsServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvidePushTokenServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideShortLivedTokensServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideTokenServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideTwitterServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideUploadServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideUsersServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvidesPermissionSetsServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvidesSearchServiceFactory;
import com.pelbetra.base.network.PotatoInterceptor;
import com.pelbetra.base.network.UploadManager;
import com.pelbetra.base.network.apis.ActivitiesApi;
import com.pelbetra.base.network.apis.BillingApi;
import com.pelbetra.base.network.apis.ChatsApi;
import com.pelbetra.base.network.apis.ClientApi;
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
import com.pelbetra.base.services.NotificationCountsService;
import com.pelbetra.base.services.PaywallService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.PostsService;
import com.pelbetra.base.services.PrecommunitiesService;
import com.pelbetra.base.services.PreusersService;
import com.pelbetra.base.services.ProviderAccountsService;
import com.pelbetra.base.services.PushTokensService;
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

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Holds the component implementation. All dependency wiring happens in
 * AppComponentImpl.initialize.
 */
public final class DaggerAppComponent {

  /**
   * Each field holds the Provider for one dependency. Every field except defaultBuilderProvider is
   * wrapped in DoubleCheck. Within one component instance, each of those types is therefore
   * created at most once and shared by every consumer. A second component instance would build its
   * own separate set.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * This provider is not memoised, so every get() calls the module's builder method again and
     * returns a fresh Retrofit.Builder. Its only consumer here is the memoised Retrofit provider,
     * so through this component the builder is obtained once.
     */
    private Provider<Retrofit.Builder> defaultBuilderProvider;

    private Provider<PostsApi> providePostsApiProvider;

    private Provider<UsersApi> provideUsersApiProvider;

    private Provider<AmazonS3> provideAmazonS3Provider;

    private Provider<Preferences> providePreferencesProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<Cache> provideCacheProvider;

    private Provider<Config> provideConfigProvider;

    /**
     * This single Retrofit instance backs every Api provider below. All APIs therefore share one
     * OkHttp client, one set of interceptors, one cache and one Gson.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<Analytics> provideAnalyticsProvider;

    private Provider<AnalyticsService> provideAnalyticsServiceProvider;

    private Provider<UsersService> provideUsersServiceProvider;

    private Provider<PostsService> providePostsServiceProvider;

    private Provider<LanteniaDatabase> provideLanteniaDatabaseProvider;

    private Provider<CommunitiesService> provideCommunitiesServiceProvider;

    private Provider<GroupsService> provideGroupsServiceProvider;

    private Provider<ClientApi> providesClientApiProvider;

    private Provider<TransferUtility> provideTransferUtilityProvider;

    private Provider<AWSMediaUpload> AWSMediaUploadProvider;

    private Provider<UploadManager> provideUploadManagerProvider;

    private Provider<AblyClient> provideAblyClientProvider;

    private Provider<PresenceClient> providePresenceClientProvider;

    private Provider<ShortLivedTokensApi> provideShortLivedTokensApiProvider;

    private Provider<FollowsApi> provideFollowsApiProvider;

    private Provider<ReactionApi> provideReactionApiProvider;

    private Provider<EventsApi> provideEventsApiProvider;

    private Provider<ProviderAccountsApi> provideProviderAccountsApiProvider;

    private Provider<FeedBannersApi> provideFeedBannersApiProvider;

    private Provider<ActivitiesApi> providesActivitiesApiProvider;

    private Provider<ChatsApi> provideChatApiProvider;

    private Provider<ProviderAccountsService> provideProviderAccountsServiceProvider;

    private Provider<PreusersApi> providePreusersApiProvider;

    private Provider<MixpanelWrapper> provideMixpanelWrapperProvider;

    private Provider<RoxService> provideRoxWrapperProvider;

    private Provider<S3> provideS3Provider;

    private Provider<AccountsService> provideAccountsServiceProvider;

    private Provider<ActivitiesService> provideActivitiesServiceProvider;

    private Provider<UserActivityService> provideActivityServiceProvider;

    private Provider<AuthService> provideAuthServiceProvider;

    private Provider<BillingApi> provideBillingApiProvider;

    private Provider<BillingService> provideBillingSerrviceProvider;

    private Provider<ChatService> provideChatServiceProvider;

    private Provider<ClientService> provideClientServiceProvider;

    /**
     * These Cognito credentials are built from Config and passed to the AmazonS3 client; every S3
     * object in this component uses them.
     */
    private Provider<CognitoCachingCredentialsProvider> provideCredentialsProvider;

    private Provider<DataStore> provideDataStoreProvider;

    private Provider<DirectMessagesApi> provideDirectMessagingApiProvider;

    private Provider<DirectMessagingService> provideDirectMessagingServiceProvider;

    private Provider<EventsService> provideEventsServiceProvider;

    private Provider<FeedBannersService> provideFeedBannerServiceProvider;

    private Provider<FlagsService> provideFlagsServiceProvider;

    private Provider<FollowsService> provideFollowsServiceProvider;

    private Provider<GroupUsersService> provideGroupUsersServiceProvider;

    private Provider<GroupsApi> provideGroupsApiProvider;

    private Provider<HashtagsService> provideHashtagServiceProvider;

    private Provider<HashtagsApi> provideHashtagsApiProvider;

    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    private Provider<LikesService> provideLikesServiceProvider;

    private Provider<NotificationCountsApi> provideNotificationCountsApiProvider;

    private Provider<NotificationCountsService> provideNotificationCountsServiceProvider;

    /**
     * This client is shared by every API through Retrofit, so its interceptors and cache apply to
     * all requests.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<PaywallApi> providePaywallApiProvider;

    private Provider<PaywallService> providePaywallServiceProvider;

    private Provider<PermissionSetsApi> providePermissionSetsApiProvider;

    private Provider<PermissionsService> providePermissionsServiceProvider;

    private Provider<PotatoInterceptor> providePotatoInterceptorProvider;

    private Provider<PrecommunitiesApi> providePrecommunitiesApiProvider;

    private Provider<PrecommunitiesService> providePrecommunitiesServiceProvider;

    private Provider<PreusersService> providePreusersServiceProvider;

    private Provider<PushTokensService> providePushTokenServiceProvider;

    private Provider<ShortLivedTokensService> provideShortLivedTokensServiceProvider;

    private Provider<TipTool> provideTipToolProvider;

    private Provider<TokenService> provideTokenServiceProvider;

    private Provider<TwitterService> provideTwitterServiceProvider;

    private Provider<UploadService> provideUploadServiceProvider;

    /**
     * Ordering rule: Java passes each provider field's current value into create(). If a line that
     * consumes a provider ran before that provider's field was assigned, the factory would capture
     * null and fail later on get(). Any new binding must go after everything it takes. No module
     * method runs here: DoubleCheck defers each module call until the first get() and builds the
     * instance once even under concurrent access.
     */
    private void initialize(final DatabaseModule databaseModule, final ApiModule apiModule,
        final RetrofitModule retrofitModule, final ServiceModule serviceModule,
        final S3Module s3Module, final SchedulerModule schedulerModule,
        final AppModule appModule, final AnalyticsModule analyticsModule) {
      // The interceptor, logging interceptor and cache must be assigned before the OkHttp client
      // that takes all three. They are memoised, so the client and any other consumer share the
      // same instances.
      this.providePotatoInterceptorProvider = DoubleCheck.provider(RetrofitModule_ProvidePotatoInterceptorFactory.create(retrofitModule));
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(RetrofitModule_ProvideHttpLoggingInterceptorFactory.create(retrofitModule));
      this.provideCacheProvider = DoubleCheck.provider(RetrofitModule_ProvideCacheFactory.create(retrofitModule));
      // The client reads the three fields assigned just above, so it cannot move above them.
      this.provideOkHttpClientProvider = DoubleCheck.provider(RetrofitModule_ProvideOkHttpClientFactory.create(retrofitModule, providePotatoInterceptorProvider, provideHttpLoggingInterceptorProvider, provideCacheProvider));
      // Config and Gson are both inputs to the Retrofit builder, so they must come before it.
      // Config is also read later by TokenService, the S3 chain and AblyClient.
      this.provideConfigProvider = DoubleCheck.provider(AppModule_ProvideConfigFactory.create(appModule));
      this.provideGsonProvider = DoubleCheck.provider(RetrofitModule_ProvideGsonFactory.create(retrofitModule));
      // The builder is left unwrapped here because its result is only consumed once, through the
      // memoised Retrofit below.
      this.defaultBuilderProvider = RetrofitModule_DefaultBuilderFactory.create(retrofitModule, provideConfigProvider, provideGsonProvider);
      // Retrofit needs both the OkHttp client and the builder. Every Api provider from here on
      // passes provideRetrofitProvider, so all of them must stay below this line.
      this.provideRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitFactory.create(retrofitModule, provideOkHttpClientProvider, defaultBuilderProvider));
      this.providePostsApiProvider = DoubleCheck.provider(ApiModule_ProvidePostsApiFactory.create(apiModule, provideRetrofitProvider));
      this.providesAuthApiProvider = DoubleCheck.provider(ApiModule_ProvidesAuthApiFactory.create(apiModule, provideRetrofitProvider));
      this.providePreferencesProvider = DoubleCheck.provider(AppModule_ProvidePreferencesFactory.create(appModule));
      // TokenService needs the auth API, Config and Preferences. It is passed to many later
      // bindings (posts, communities, push tokens, accounts, auth, client, upload, chat, Ably,
      // precommunities, preusers), so it must stay ahead of all of them.
      this.provideTokenServiceProvider = DoubleCheck.provider(ServiceModule_ProvideTokenServiceFactory.create(serviceModule, providesAuthApiProvider, provideConfigProvider, providePreferencesProvider));
      this.provideDataStoreProvider = DoubleCheck.provider(AppModule_ProvideDataStoreFactory.create(appModule));
      this.provideUsersApiProvider = DoubleCheck.provider(ApiModule_ProvideUsersApiFactory.create(apiModule, provideRetrofitProvider));
      this.provideAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsFactory.create(analyticsModule));
      this.provideMixpanelWrapperProvider = DoubleCheck.provider(AnalyticsModule_ProvideMixpanelWrapperFactory.create(analyticsModule));
      this.provideRoxWrapperProvider = DoubleCheck.provider(AnalyticsModule_ProvideRoxWrapperFactory.create(analyticsModule));
      // AnalyticsService combines the three analytics providers assigned just above. It must
      // precede the users, posts, communities, upload manager, follows, likes and flags bindings,
      // which all take it.
      this.provideAnalyticsServiceProvider = DoubleCheck.provider(ServiceModule_ProvideAnalyticsServiceFactory.create(serviceModule, provideAnalyticsProvider, provideMixpanelWrapperProvider, provideRoxWrapperProvider));
      // UsersService takes Preferences, DataStore, the users API and AnalyticsService. Posts, push
      // tokens, accounts, presence and follows depend on it.
      this.provideUsersServiceProvider = DoubleCheck.provider(ServiceModule_ProvideUsersServiceFactory.create(serviceModule, providePreferencesProvider, provideDataStoreProvider, provideUsersApiProvider, provideAnalyticsServiceProvider));
      // PostsService needs TokenService, UsersService and AnalyticsService, so it must follow all
      // three.
      this.providePostsServiceProvider = DoubleCheck.provider(ServiceModule_ProvidePostsServiceFactory.create(serviceModule, providePostsApiProvider, provideTokenServiceProvider, provideUsersServiceProvider, provideAnalyticsServiceProvider));
      this.providesCommunityApiProvider = DoubleCheck.provider(ApiModule_ProvidesCommunityApiFactory.create(apiModule, provideRetrofitProvider));
      // The database is memoised, so the one instance is held for the component's lifetime. In
      // this method only CommunitiesService takes it.
      this.provideLanteniaDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideLanteniaDatabaseFactory.create(databaseModule));
      // CommunitiesService must come before AccountsService, PresenceClient and TipTool, which
      // take it.
      this.provideCommunitiesServiceProvider = DoubleCheck.provider(ServiceModule_ProvideCommunitiesServiceFactory.create(serviceModule, providePreferencesProvider, providesCommunityApiProvider, provideTokenServiceProvider, provideLanteniaDatabaseProvider, provideAnalyticsServiceProvider));
      this.provideGroupsApiProvider = DoubleCheck.provider(ApiModule_ProvideGroupsApiFactory.create(apiModule, provideRetrofitProvider));
      this.provideGroupsServiceProvider = DoubleCheck.provider(ServiceModule_ProvideGroupsServiceFactory.create(serviceModule, provideGroupsApiProvider));
      // These three lines form a chain and must keep this order. The push token service uses users
      // and tokens. Accounts then takes push tokens, communities and users. Auth takes accounts.
      this.providePushTokenServiceProvider = DoubleCheck.provider(ServiceModule_ProvidePushTokenServiceFactory.create(serviceModule, providesAuthApiProvider, provideTokenServiceProvider, provideUsersServiceProvider, providePreferencesProvider));
      this.provideAccountsServiceProvider = DoubleCheck.provider(ServiceModule_ProvideAccountsServiceFactory.create(serviceModule, provideTokenServiceProvider, providePushTokenServiceProvider, provideCommunitiesServiceProvider, provideUsersServiceProvider));
      // AuthService and AccountsService both receive the same TokenService instance, so token
      // state stays consistent between them.
      this.provideAuthServiceProvider = DoubleCheck.provider(ServiceModule_ProvideAuthServiceFactory.create(serviceModule, providesAuthApiProvider, provideAccountsServiceProvider, provideTokenServiceProvider));
      this.providesClientApiProvider = DoubleCheck.provider(ApiModule_ProvidesClientApiFactory.create(apiModule, provideRetrofitProvider));
      this.provideClientServiceProvider = DoubleCheck.provider(ServiceModule_ProvideClientServiceFactory.create(serviceModule, providesClientApiProvider, provideTokenServiceProvider));
      this.providePermissionSetsApiProvider = DoubleCheck.provider(ApiModule_ProvidePermissionSetsApiFactory.create(apiModule, provideRetrofitProvider));
      this.providesPermissionSetsServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesPermissionSetsServiceFactory.create(serviceModule, providePermissionSetsApiProvider));
      // This binding comes from AppModule but depends on a ServiceModule binding and on
      // Preferences. It must stay below the permission sets service assigned just above.
      this.providePermissionsServiceProvider = DoubleCheck.provider(AppModule_ProvidePermissionsServiceFactory.create(appModule, providesPermissionSetsServiceProvider, providePreferencesProvider));
      this.provideChatApiProvider = DoubleCheck.provider(ApiModule_ProvideChatApiFactory.create(apiModule, provideRetrofitProvider));
      // UploadService takes both the posts API and the chat API, so the chat API line above must
      // stay ahead of it.
      this.provideUploadServiceProvider = DoubleCheck.provider(ServiceModule_ProvideUploadServiceFactory.create(serviceModule, providePostsApiProvider, provideChatApiProvider, provideTokenServiceProvider));
      // The S3 chain runs in this order: credentials from Config, then the AmazonS3 client, then
      // TransferUtility, then AWSMediaUpload. Each step takes the previous one, and each is built
      // once.
      this.provideCredentialsProvider = DoubleCheck.provider(S3Module_ProvideCredentialsProviderFactory.create(s3Module, provideConfigProvider));
      this.provideAmazonS3Provider = DoubleCheck.provider(S3Module_ProvideAmazonS3Factory.create(s3Module, provideCredentialsProvider));
      // This single TransferUtility is shared by AWSMediaUpload here and by the S3 binding at the
      // end of this method.
      this.provideTransferUtilityProvider = DoubleCheck.provider(S3Module_ProvideTransferUtilityFactory.create(s3Module, provideAmazonS3Provider));
      this.AWSMediaUploadProvider = DoubleCheck.provider(S3Module_AWSMediaUploadFactory.create(s3Module, provideConfigProvider, provideTransferUtilityProvider));
      // UploadManager takes UploadService, AWSMediaUpload and AnalyticsService, so it must follow
      // both the upload service and the whole S3 chain.
      this.provideUploadManagerProvider = DoubleCheck.provider(AppModule_ProvideUploadManagerFactory.create(appModule, provideUploadServiceProvider, AWSMediaUploadProvider, provideAnalyticsServiceProvider));
      // The chat service must come before AblyClient, which takes it together with Config,
      // TokenService and Preferences.
      this.provideChatServiceProvider = DoubleCheck.provider(ServiceModule_ProvideChatServiceFactory.create(serviceModule, provideChatApiProvider, provideTokenServiceProvider));
      this.provideAblyClientProvider = DoubleCheck.provider(AppModule_ProvideAblyClientFactory.create(appModule, provideChatServiceProvider, provideConfigProvider, provideTokenServiceProvider, providePreferencesProvider));
      // PresenceClient sits on top of AblyClient and also reads communities and users, so it must
      // follow all three.
      this.providePresenceClientProvider = DoubleCheck.provider(AppModule_ProvidePresenceClientFactory.create(appModule, provideCommunitiesServiceProvider, provideUsersServiceProvider, provideAblyClientProvider));
      this.provideFollowsApiProvider = DoubleCheck.provider(ApiModule_ProvideFollowsApiFactory.create(apiModule, provideRetrofitProvider));
      this.provideFollowsServiceProvider = DoubleCheck.provider(ServiceModule_ProvideFollowsServiceFactory.create(serviceModule, provideFollowsApiProvider, provideUsersServiceProvider, provideAnalyticsServiceProvider));
      this.provideShortLivedTokensApiProvider = DoubleCheck.provider(ApiModule_ProvideShortLivedTokensApiFactory.create(apiModule, provideRetrofitProvider));
      this.provideShortLivedTokensServiceProvider = DoubleCheck.provider(ServiceModule_ProvideShortLivedTokensServiceFactory.create(serviceModule, provideShortLivedTokensApiProvider));
      this.provideHashtagsApiProvider = DoubleCheck.provider(ApiModule_ProvideHashtagsApiFactory.create(apiModule, provideRetrofitProvider));
      // This search binding takes the users, hashtags and groups APIs. These are the same API
      // instances the users, hashtag and groups services receive.
      this.providesSearchServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesSearchServiceFactory.create(serviceModule, provideUsersApiProvider, provideHashtagsApiProvider, provideGroupsApiProvider));
      this.provideLikesServiceProvider = DoubleCheck.provider(ServiceModule_ProvideLikesServiceFactory.create(serviceModule, providePostsApiProvider, provideAnalyticsServiceProvider));
      this.provideFlagsServiceProvider = DoubleCheck.provider(ServiceModule_ProvideFlagsServiceFactory.create(serviceModule, providePostsApiProvider, provideAnalyticsServiceProvider));
      this.provideHashtagServiceProvider = DoubleCheck.provider(ServiceModule_ProvideHashtagServiceFactory.create(serviceModule, provideHashtagsApiProvider));
      this.provideNotificationCountsApiProvider = DoubleCheck.provider(ApiModule_ProvideNotificationCountsApiFactory.create(apiModule, provideRetrofitProvider));
      this.provideNotificationCountsServiceProvider = DoubleCheck.provider(ServiceModule_ProvideNotificationCountsServiceFactory.create(serviceModule, provideNotificationCountsApiProvider));
      // TipTool takes Preferences and CommunitiesService, so it must stay below both.
      this.provideTipToolProvider = DoubleCheck.provider(AppModule_ProvideTipToolFactory.create(appModule, providePreferencesProvider, provideCommunitiesServiceProvider));
      this.provideGroupUsersServiceProvider = DoubleCheck.provider(ServiceModule_ProvideGroupUsersServiceFactory.create(serviceModule, provideGroupsApiProvider));
      this.provideDirectMessagingApiProvider = DoubleCheck.provider(ApiModule_ProvideDirectMessagingApiFactory.create(apiModule, provideRetrofitProvider));
      this.provideDirectMessagingServiceProvider = DoubleCheck.provider(ServiceModule_ProvideDirectMessagingServiceFactory.create(serviceModule, provideDirectMessagingApiProvider));
      this.provideBillingApiProvider = DoubleCheck.provider(ApiModule_ProvideBillingApiFactory.create(apiModule, provideRetrofitProvider));
      // The provider name and its factory class spell "Serrvice" identically. Renaming one without
      // the other breaks the build.
      this.provideBillingSerrviceProvider = DoubleCheck.provider(ServiceModule_ProvideBillingSerrviceFactory.create(serviceModule, provideBillingApiProvider));
      this.providePaywallApiProvider = DoubleCheck.provider(ApiModule_ProvidePaywallApiFactory.create(apiModule, provideRetrofitProvider));
      this.providePaywallServiceProvider = DoubleCheck.provider(ServiceModule_ProvidePaywallServiceFactory.create(serviceModule, providePaywallApiProvider));
      this.provideReactionApiProvider = DoubleCheck.provider(ApiModule_ProvideReactionApiFactory.create(apiModule, provideRetrofitProvider));
      this.provideEventsApiProvider = DoubleCheck.provider(ApiModule_ProvideEventsApiFactory.create(apiModule, provideRetrofitProvider));
      this.provideEventsServiceProvider = DoubleCheck.provider(ServiceModule_ProvideEventsServiceFactory.create(serviceModule, provideEventsApiProvider));
      this.provideProviderAccountsApiProvider = DoubleCheck.provider(ApiModule_ProvideProviderAccountsApiFactory.create(apiModule, provideRetrofitProvider));
      this.provideProviderAccountsServiceProvider = DoubleCheck.provider(ServiceModule_ProvideProviderAccountsServiceFactory.create(serviceModule, provideProviderAccountsApiProvider));
      this.providesUserActivityApiApiProvider = DoubleCheck.provider(ApiModule_ProvidesUserActivityApiApiFactory.create(apiModule, provideRetrofitProvider));
      this.provideActivityServiceProvider = DoubleCheck.provider(ServiceModule_ProvideActivityServiceFactory.create(serviceModule, providesUserActivityApiApiProvider));
      this.provideFeedBannersApiProvider = DoubleCheck.provider(ApiModule_ProvideFeedBannersApiFactory.create(apiModule, provideRetrofitProvider));
      this.provideFeedBannerServiceProvider = DoubleCheck.provider(ServiceModule_ProvideFeedBannerServiceFactory.create(serviceModule, provideFeedBannersApiProvider));
      this.providesActivitiesApiProvider = DoubleCheck.provider(ApiModule_ProvidesActivitiesApiFactory.create(apiModule, provideRetrofitProvider));
      this.provideActivitiesServiceProvider = DoubleCheck.provider(ServiceModule_ProvideActivitiesServiceFactory.create(serviceModule, providesActivitiesApiProvider));
      // TwitterService takes no provider here, only the module, so its position in this sequence
      // does not matter.
      this.provideTwitterServiceProvider = DoubleCheck.provider(ServiceModule_ProvideTwitterServiceFactory.create(serviceModule));
      this.providePrecommunitiesApiProvider = DoubleCheck.provider(ApiModule_ProvidePrecommunitiesApiFactory.create(apiModule, provideRetrofitProvider));
      // The precommunities and preusers services both take the shared TokenService along with
      // their own API.
      this.providePrecommunitiesServiceProvider = DoubleCheck.provider(ServiceModule_ProvidePrecommunitiesServiceFactory.create(serviceModule, providePrecommunitiesApiProvider, provideTokenServiceProvider));
      this.providePreusersApiProvider = DoubleCheck.provider(ApiModule_ProvidePreusersApiFactory.create(apiModule, provideRetrofitProvider));
      this.providePreusersServiceProvider = DoubleCheck.provider(ServiceModule_ProvidePreusersServiceFactory.create(serviceModule, providePreusersApiProvider, provideTokenServiceProvider));
      // S3 reuses the Config and TransferUtility assigned earlier, so it shares the same AmazonS3
      // client and credentials as AWSMediaUpload.
      this.provideS3Provider = DoubleCheck.provider(S3Module_ProvideS3Factory.create(s3Module, provideConfigProvider, provideTransferUtilityProvider));
    }

  }
}
