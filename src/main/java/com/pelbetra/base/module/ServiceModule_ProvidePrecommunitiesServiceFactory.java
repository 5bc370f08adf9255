/*
 * Supplies PrecommunitiesService to a Dagger graph from a PrecommunitiesApi and a TokenService.
 * get() resolves both providers and delegates to the static providePrecommunitiesService, which
 * invokes the ServiceModule method and fails fast on a null result.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.PrecommunitiesApi;
import com.pelbetra.base.services.PrecommunitiesService;
import com.pelbetra.base.services.TokenService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidePrecommunitiesServiceFactory implements Factory<PrecommunitiesService> {
  private final ServiceModule module;

  private final Provider<PrecommunitiesApi> precommunitiesApiProvider;

  private final Provider<TokenService> tokenServiceProvider;

  /**
   * Holding providers rather than values defers resolving the api and the token service until
   * get() is called.
   */
  public ServiceModule_ProvidePrecommunitiesServiceFactory(ServiceModule module,
      Provider<PrecommunitiesApi> precommunitiesApiProvider,
      Provider<TokenService> tokenServiceProvider) {
    this.module = module;
    this.precommunitiesApiProvider = precommunitiesApiProvider;
    this.tokenServiceProvider = tokenServiceProvider;
  }

  @Override
  public PrecommunitiesService get() {
    // Both providers are resolved on every call.
    return providePrecommunitiesService(module, precommunitiesApiProvider.get(), tokenServiceProvider.get());
  }

  public static ServiceModule_ProvidePrecommunitiesServiceFactory create(ServiceModule module,
      Provider<PrecommunitiesApi> precommunitiesApiProvider,
      Provider<TokenService> tokenServiceProvider) {
    return new ServiceModule_ProvidePrecommunitiesServiceFactory(module, precommunitiesApiProvider, tokenServiceProvider);
  }

  public static PrecommunitiesService providePrecommunitiesService(ServiceModule instance,
      PrecommunitiesApi precommunitiesApi, TokenService tokenService) {
    // A null from the module becomes a NullPointerException here rather than reaching the code
    // that injects the service.
    return Preconditions.checkNotNullFromProvides(instance.providePrecommunitiesService(precommunitiesApi, tokenService));
  }
}
