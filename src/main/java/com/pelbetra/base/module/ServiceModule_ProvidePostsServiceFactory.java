/*
 * Builds a PostsService for a Dagger graph from four dependencies: get() asks each provider for
 * its value and passes them, with the held ServiceModule, to the static providePostsService. That
 * static method can also be called directly by code that already holds the four values, and it
 * turns a null from the module into a NullPointerException.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.PostsApi;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.PostsService;
import com.pelbetra.base.services.TokenService;
import com.pelbetra.base.services.UsersService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidePostsServiceFactory implements Factory<PostsService> {
  private final ServiceModule module;

  private final Provider<PostsApi> postsApiProvider;

  private final Provider<TokenService> tokenServiceProvider;

  private final Provider<UsersService> usersServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * The constructor only stores the providers; no provider is called until get() runs.
   */
  public ServiceModule_ProvidePostsServiceFactory(ServiceModule module,
      Provider<PostsApi> postsApiProvider, Provider<TokenService> tokenServiceProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.module = module;
    this.postsApiProvider = postsApiProvider;
    this.tokenServiceProvider = tokenServiceProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public PostsService get() {
    // The four providers are asked left to right, in Java's argument evaluation order, each time
    // get() runs; whether this yields fresh objects depends on how each binding is scoped, which
    // this class does not decide.
    return providePostsService(module, postsApiProvider.get(), tokenServiceProvider.get(), usersServiceProvider.get(), analyticsServiceProvider.get());
  }

  public static ServiceModule_ProvidePostsServiceFactory create(ServiceModule module,
      Provider<PostsApi> postsApiProvider, Provider<TokenService> tokenServiceProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new ServiceModule_ProvidePostsServiceFactory(module, postsApiProvider, tokenServiceProvider, usersServiceProvider, analyticsServiceProvider);
  }

  public static PostsService providePostsService(ServiceModule instance, PostsApi postsApi,
      TokenService tokenService, UsersService usersService, AnalyticsService analyticsService) {
    return Preconditions.checkNotNullFromProvides(instance.providePostsService(postsApi, tokenService, usersService, analyticsService));
  }
}
