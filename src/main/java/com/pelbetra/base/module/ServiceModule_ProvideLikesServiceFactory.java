/*
 * Factory for LikesService built from a PostsApi and an AnalyticsService, the same pair
 * FlagsService's factory takes: each get() draws both, posts api first, and hands them with the
 * module to the static helper.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.PostsApi;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.LikesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideLikesServiceFactory implements Factory<LikesService> {
  private final ServiceModule module;

  private final Provider<PostsApi> postApiProvider;

  /**
   * Asked on each get(); whether likes and flags share one AnalyticsService depends on that
   * binding's scope.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider;

  public ServiceModule_ProvideLikesServiceFactory(ServiceModule module,
      Provider<PostsApi> postApiProvider, Provider<AnalyticsService> analyticsServiceProvider) {
    this.module = module;
    this.postApiProvider = postApiProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public LikesService get() {
    // A throw from the posts api provider means analytics is never requested.
    return provideLikesService(module, postApiProvider.get(), analyticsServiceProvider.get());
  }

  public static ServiceModule_ProvideLikesServiceFactory create(ServiceModule module,
      Provider<PostsApi> postApiProvider, Provider<AnalyticsService> analyticsServiceProvider) {
    return new ServiceModule_ProvideLikesServiceFactory(module, postApiProvider, analyticsServiceProvider);
  }

  public static LikesService provideLikesService(ServiceModule instance, PostsApi postApi,
      AnalyticsService analyticsService) {
    // Null from the module becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLikesService(postApi, analyticsService));
  }
}
