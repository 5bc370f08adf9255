/*
 * Supplies ShortLivedTokensService from a ShortLivedTokensApi: get() resolves the api and passes
 * it, with the held ServiceModule, to the static provideShortLivedTokensService.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.ShortLivedTokensApi;
import com.pelbetra.base.services.ShortLivedTokensService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideShortLivedTokensServiceFactory implements Factory<ShortLivedTokensService> {
  private final ServiceModule module;

  private final Provider<ShortLivedTokensApi> shortLivedTokensApiProvider;

  /**
   * No argument is checked here; a null module would fail only later, inside the static provide
   * method.
   */
  public ServiceModule_ProvideShortLivedTokensServiceFactory(ServiceModule module,
      Provider<ShortLivedTokensApi> shortLivedTokensApiProvider) {
    this.module = module;
    this.shortLivedTokensApiProvider = shortLivedTokensApiProvider;
  }

  @Override
  public ShortLivedTokensService get() {
    // The api provider is queried on every call to get().
    return provideShortLivedTokensService(module, shortLivedTokensApiProvider.get());
  }

  public static ServiceModule_ProvideShortLivedTokensServiceFactory create(ServiceModule module,
      Provider<ShortLivedTokensApi> shortLivedTokensApiProvider) {
    return new ServiceModule_ProvideShortLivedTokensServiceFactory(module, shortLivedTokensApiProvider);
  }

  public static ShortLivedTokensService provideShortLivedTokensService(ServiceModule instance,
      ShortLivedTokensApi shortLivedTokensApi) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideShortLivedTokensService(shortLivedTokensApi));
  }
}
