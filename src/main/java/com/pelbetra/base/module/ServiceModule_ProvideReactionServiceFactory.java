/*
 * Supplies ReactionService from an AblyClient, a ReactionApi and an AnalyticsService. get()
 * resolves the three providers and forwards the values, with the held ServiceModule, through the
 * static provideReactionService, which calls the module and turns a null into a
 * NullPointerException.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.ReactionApi;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.ReactionService;
import com.pelbetra.base.utils.realtime.AblyClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unscoped like the live chat factory: each call of provideReactionService builds a new
 * ReactionService.
 */
public final class ServiceModule_ProvideReactionServiceFactory implements Factory<ReactionService> {
  private final ServiceModule module;

  /**
   * Provider of the realtime client handed to the reaction service; it is resolved only when get()
   * runs.
   */
  private final Provider<AblyClient> ablyClientProvider;

  private final Provider<ReactionApi> reactionApiProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public ServiceModule_ProvideReactionServiceFactory(ServiceModule module,
      Provider<AblyClient> ablyClientProvider, Provider<ReactionApi> reactionApiProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.module = module;
    this.ablyClientProvider = ablyClientProvider;
    this.reactionApiProvider = reactionApiProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public ReactionService get() {
    // Providers are resolved in argument order: the AblyClient first, then the api, then
    // analytics.
    return provideReactionService(module, ablyClientProvider.get(), reactionApiProvider.get(), analyticsServiceProvider.get());
  }

  public static ServiceModule_ProvideReactionServiceFactory create(ServiceModule module,
      Provider<AblyClient> ablyClientProvider, Provider<ReactionApi> reactionApiProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new ServiceModule_ProvideReactionServiceFactory(module, ablyClientProvider, reactionApiProvider, analyticsServiceProvider);
  }

  public static ReactionService provideReactionService(ServiceModule instance,
      AblyClient ablyClient, ReactionApi reactionApi, AnalyticsService analyticsService) {
    // Because the null check sits in this static method, code calling it directly gets the same
    // guarantee as get().
    return Preconditions.checkNotNullFromProvides(instance.provideReactionService(ablyClient, reactionApi, analyticsService));
  }
}
