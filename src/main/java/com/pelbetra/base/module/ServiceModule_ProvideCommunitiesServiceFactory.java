/*
 * Adapts ServiceModule.provideCommunitiesService to Dagger's Factory: the constructor keeps the
 * module and five dependency providers, and each get() draws one value from every provider and
 * passes them in a fixed order to the module method. The factory caches nothing, so repeat calls
 * reach the module every time.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.app.LanteniaDatabase;
import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.network.apis.CommunityApi;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.TokenService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The only service factory here that takes the Room database.
 */
public final class ServiceModule_ProvideCommunitiesServiceFactory implements Factory<CommunitiesService> {
  private final ServiceModule module;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CommunityApi> communityApiProvider;

  private final Provider<TokenService> tokenServiceProvider;

  /**
   * Asked on each get(); the database binding's own scope decides whether the same instance comes
   * back.
   */
  private final Provider<LanteniaDatabase> dbProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public ServiceModule_ProvideCommunitiesServiceFactory(ServiceModule module,
      Provider<Preferences> preferencesProvider, Provider<CommunityApi> communityApiProvider,
      Provider<TokenService> tokenServiceProvider, Provider<LanteniaDatabase> dbProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.communityApiProvider = communityApiProvider;
    this.tokenServiceProvider = tokenServiceProvider;
    this.dbProvider = dbProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public CommunitiesService get() {
    // Java evaluates these arguments left to right, so preferences is fetched first and analytics
    // last; if one provider throws, the later ones are never asked and no service is built.
    return provideCommunitiesService(module, preferencesProvider.get(), communityApiProvider.get(), tokenServiceProvider.get(), dbProvider.get(), analyticsServiceProvider.get());
  }

  /**
   * Only stores its arguments; no provider is asked until get().
   */
  public static ServiceModule_ProvideCommunitiesServiceFactory create(ServiceModule module,
      Provider<Preferences> preferencesProvider, Provider<CommunityApi> communityApiProvider,
      Provider<TokenService> tokenServiceProvider, Provider<LanteniaDatabase> dbProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new ServiceModule_ProvideCommunitiesServiceFactory(module, preferencesProvider, communityApiProvider, tokenServiceProvider, dbProvider, analyticsServiceProvider);
  }

  /**
   * A null from the module throws NullPointerException here, so injected fields never receive
   * null.
   */
  public static CommunitiesService provideCommunitiesService(ServiceModule instance,
      Preferences preferences, CommunityApi communityApi, TokenService tokenService,
      LanteniaDatabase db, AnalyticsService analyticsService) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommunitiesService(preferences, communityApi, tokenService, db, analyticsService));
  }
}
