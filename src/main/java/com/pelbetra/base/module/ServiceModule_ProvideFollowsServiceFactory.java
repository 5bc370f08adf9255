/*
 * Factory for FollowsService that needs three inputs: a FollowsApi, a UsersService and an
 * AnalyticsService. Each get() asks every provider once, in that order, and passes the results
 * with the module to the static helper, keeping nothing for later calls.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.FollowsApi;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.FollowsService;
import com.pelbetra.base.services.UsersService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideFollowsServiceFactory implements Factory<FollowsService> {
  private final ServiceModule module;

  private final Provider<FollowsApi> followsApiProvider;

  /**
   * A service rather than an api; reading it runs UsersService's own binding, so its dependencies
   * are built or fetched as part of this get().
   */
  private final Provider<UsersService> usersServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public ServiceModule_ProvideFollowsServiceFactory(ServiceModule module,
      Provider<FollowsApi> followsApiProvider, Provider<UsersService> usersServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.module = module;
    this.followsApiProvider = followsApiProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public FollowsService get() {
    // A throw from an earlier provider stops the later ones and no FollowsService is produced.
    return provideFollowsService(module, followsApiProvider.get(), usersServiceProvider.get(), analyticsServiceProvider.get());
  }

  public static ServiceModule_ProvideFollowsServiceFactory create(ServiceModule module,
      Provider<FollowsApi> followsApiProvider, Provider<UsersService> usersServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new ServiceModule_ProvideFollowsServiceFactory(module, followsApiProvider, usersServiceProvider, analyticsServiceProvider);
  }

  public static FollowsService provideFollowsService(ServiceModule instance, FollowsApi followsApi,
      UsersService usersService, AnalyticsService analyticsService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFollowsService(followsApi, usersService, analyticsService));
  }
}
