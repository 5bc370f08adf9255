/*
 * Supplies ProviderAccountsService, whose only input is a ProviderAccountsApi: get() resolves that
 * api and hands it, with the held ServiceModule, to the static provideProviderAccountsService.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.ProviderAccountsApi;
import com.pelbetra.base.services.ProviderAccountsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideProviderAccountsServiceFactory implements Factory<ProviderAccountsService> {
  private final ServiceModule module;

  private final Provider<ProviderAccountsApi> providerAccountsApiProvider;

  /**
   * Neither argument is checked here; a null module would surface only when get() calls into it.
   */
  public ServiceModule_ProvideProviderAccountsServiceFactory(ServiceModule module,
      Provider<ProviderAccountsApi> providerAccountsApiProvider) {
    this.module = module;
    this.providerAccountsApiProvider = providerAccountsApiProvider;
  }

  @Override
  public ProviderAccountsService get() {
    // The api provider is resolved again on every get().
    return provideProviderAccountsService(module, providerAccountsApiProvider.get());
  }

  public static ServiceModule_ProvideProviderAccountsServiceFactory create(ServiceModule module,
      Provider<ProviderAccountsApi> providerAccountsApiProvider) {
    return new ServiceModule_ProvideProviderAccountsServiceFactory(module, providerAccountsApiProvider);
  }

  public static ProviderAccountsService provideProviderAccountsService(ServiceModule instance,
      ProviderAccountsApi providerAccountsApi) {
    // A null result from the module is turned into a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideProviderAccountsService(providerAccountsApi));
  }
}
