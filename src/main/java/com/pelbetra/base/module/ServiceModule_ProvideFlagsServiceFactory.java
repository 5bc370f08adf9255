/*
 * Factory for FlagsService built from a PostsApi and an AnalyticsService: each get() draws both
 * from their providers, posts api first, and hands them with the module to the static helper;
 * nothing is kept between calls.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.PostsApi;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.FlagsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideFlagsServiceFactory implements Factory<FlagsService> {
  private final ServiceModule module;

  private final Provider<PostsApi> postApiProvider;

  /**
   * Read on every get(), so the analytics binding's scope decides whether services share one
   * AnalyticsService.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider;

  public ServiceModule_ProvideFlagsServiceFactory(ServiceModule module,
      Provider<PostsApi> postApiProvider, Provider<AnalyticsService> analyticsServiceProvider) {
    this.module = module;
    this.postApiProvider = postApiProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public FlagsService get() {
    // If the posts api provider throws, the analytics provider is never asked.
    return provideFlagsService(module, postApiProvider.get(), analyticsServiceProvider.get());
  }

  public static ServiceModule_ProvideFlagsServiceFactory create(ServiceModule module,
      Provider<PostsApi> postApiProvider, Provider<AnalyticsService> analyticsServiceProvider) {
    return new ServiceModule_ProvideFlagsServiceFactory(module, postApiProvider, analyticsServiceProvider);
  }

  public static FlagsService provideFlagsService(ServiceModule instance, PostsApi postApi,
      AnalyticsService analyticsService) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFlagsService(postApi, analyticsService));
  }
}
