/*
 * Builds a new ApplicationPresenter on each get() call. It pulls one value from every stored
 * Provider and passes thirteen of them to the constructor through newInstance. It then writes the
 * three fields declared on BasePresenter through BasePresenter_MembersInjector. The sixteen
 * providers are stored as given and read only inside get(), so no dependency is resolved when the
 * factory itself is built. Constructor injection must come before field injection, because fields
 * can only be set on an object that already exists. While the ApplicationPresenter constructor
 * runs, those inherited fields are still null.
 */
package com.pelbetra.base.presenters;

import com.google.gson.Gson;
import com.pelbetra.base.client.Config;
import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.network.UploadManager;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.PushTokensService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.TokenService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.DataStore;
import com.pelbetra.base.utils.realtime.AblyClient;
import com.pelbetra.base.utils.realtime.PresenceClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationPresenter_Factory implements Factory<ApplicationPresenter> {
  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<UsersService> usersServiceProvider;

  private final Provider<PushTokensService> pushTokensServiceProvider;

  private final Provider<TokenService> tokenServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<UploadManager> uploadManagerProvider;

  private final Provider<PresenceClient> presenceClientProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AblyClient> ablyClientProvider;

  private final Provider<Config> configProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * This provider feeds the inherited BasePresenter field, while permissionsServiceProvider feeds
   * the constructor argument. Whether both return the same object depends only on the providers
   * passed in.
   */
  private final Provider<PermissionsService> permissionsServiceProvider2;

  /**
   * This provider feeds the inherited BasePresenter field, separate from analyticsServiceProvider,
   * which feeds the constructor argument.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider2;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  /**
   * Stores the providers without calling them. Parameters are matched by position and several
   * share a type. Swapping two same-typed arguments, such as the two PermissionsService providers,
   * still compiles but sends each value to the other slot.
   */
  public ApplicationPresenter_Factory(Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<PushTokensService> pushTokensServiceProvider,
      Provider<TokenService> tokenServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<Preferences> preferencesProvider, Provider<DataStore> dataStoreProvider,
      Provider<UploadManager> uploadManagerProvider,
      Provider<PresenceClient> presenceClientProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AblyClient> ablyClientProvider, Provider<Config> configProvider,
      Provider<Gson> gsonProvider, Provider<PermissionsService> permissionsServiceProvider2,
      Provider<AnalyticsService> analyticsServiceProvider2,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.pushTokensServiceProvider = pushTokensServiceProvider;
    this.tokenServiceProvider = tokenServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.uploadManagerProvider = uploadManagerProvider;
    this.presenceClientProvider = presenceClientProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.ablyClientProvider = ablyClientProvider;
    this.configProvider = configProvider;
    this.gsonProvider = gsonProvider;
    this.permissionsServiceProvider2 = permissionsServiceProvider2;
    this.analyticsServiceProvider2 = analyticsServiceProvider2;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public ApplicationPresenter get() {
    // Each provider's get() is called once per factory get(), in argument order. The arguments
    // must follow the ApplicationPresenter constructor's parameter order, since they are matched
    // by position, not by name.
    ApplicationPresenter instance = newInstance(communitiesServiceProvider.get(), usersServiceProvider.get(), pushTokensServiceProvider.get(), tokenServiceProvider.get(), analyticsServiceProvider.get(), preferencesProvider.get(), dataStoreProvider.get(), uploadManagerProvider.get(), presenceClientProvider.get(), permissionsServiceProvider.get(), ablyClientProvider.get(), configProvider.get(), gsonProvider.get());
    // The inherited fields are set only after the constructor returns, so anything
    // ApplicationPresenter needs from them must be read later, not in its constructor.
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider2.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider2.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; returns a new factory holding the same sixteen
   * providers.
   */
  public static ApplicationPresenter_Factory create(Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<PushTokensService> pushTokensServiceProvider,
      Provider<TokenService> tokenServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<Preferences> preferencesProvider, Provider<DataStore> dataStoreProvider,
      Provider<UploadManager> uploadManagerProvider,
      Provider<PresenceClient> presenceClientProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AblyClient> ablyClientProvider, Provider<Config> configProvider,
      Provider<Gson> gsonProvider, Provider<PermissionsService> permissionsServiceProvider2,
      Provider<AnalyticsService> analyticsServiceProvider2,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new ApplicationPresenter_Factory(communitiesServiceProvider, usersServiceProvider, pushTokensServiceProvider, tokenServiceProvider, analyticsServiceProvider, preferencesProvider, dataStoreProvider, uploadManagerProvider, presenceClientProvider, permissionsServiceProvider, ablyClientProvider, configProvider, gsonProvider, permissionsServiceProvider2, analyticsServiceProvider2, shortLivedTokensServiceProvider);
  }

  /**
   * Runs only the constructor. A presenter built here has null permissionsService,
   * analyticsService and shortLivedTokensService until they are injected separately. Until then,
   * BasePresenter's logging methods do nothing and canAccess returns false.
   */
  public static ApplicationPresenter newInstance(CommunitiesService communitiesService,
      UsersService usersService, PushTokensService pushTokensService, TokenService tokenService,
      AnalyticsService analyticsService, Preferences preferences, DataStore dataStore,
      UploadManager uploadManager, PresenceClient presenceClient,
      PermissionsService permissionsService, AblyClient ablyClient, Config config, Gson gson) {
    return new ApplicationPresenter(communitiesService, usersService, pushTokensService, tokenService, analyticsService, preferences, dataStore, uploadManager, presenceClient, permissionsService, ablyClient, config, gson);
  }
}
