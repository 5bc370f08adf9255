/*
 * Supplies PreusersService from a PreusersApi and a TokenService. create() and the constructor
 * only capture the providers; get() resolves them and passes the values through the static
 * providePreusersService to the ServiceModule.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.PreusersApi;
import com.pelbetra.base.services.PreusersService;
import com.pelbetra.base.services.TokenService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidePreusersServiceFactory implements Factory<PreusersService> {
  private final ServiceModule module;

  private final Provider<PreusersApi> preusersApiProvider;

  private final Provider<TokenService> tokenServiceProvider;

  public ServiceModule_ProvidePreusersServiceFactory(ServiceModule module,
      Provider<PreusersApi> preusersApiProvider, Provider<TokenService> tokenServiceProvider) {
    this.module = module;
    this.preusersApiProvider = preusersApiProvider;
    this.tokenServiceProvider = tokenServiceProvider;
  }

  @Override
  public PreusersService get() {
    // The api provider is resolved before the token service provider, following argument order.
    return providePreusersService(module, preusersApiProvider.get(), tokenServiceProvider.get());
  }

  public static ServiceModule_ProvidePreusersServiceFactory create(ServiceModule module,
      Provider<PreusersApi> preusersApiProvider, Provider<TokenService> tokenServiceProvider) {
    return new ServiceModule_ProvidePreusersServiceFactory(module, preusersApiProvider, tokenServiceProvider);
  }

  public static PreusersService providePreusersService(ServiceModule instance,
      PreusersApi preusersApi, TokenService tokenService) {
    // Throws NullPointerException through checkNotNullFromProvides when the module returns null,
    // so callers of get() can rely on a non-null service.
    return Preconditions.checkNotNullFromProvides(instance.providePreusersService(preusersApi, tokenService));
  }
}
