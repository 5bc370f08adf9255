/*
 * Supplies ClientService to Dagger by resolving ClientApi and TokenService and passing them to
 * ServiceModule.provideClientService.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.ClientApi;
import com.pelbetra.base.services.ClientService;
import com.pelbetra.base.services.TokenService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideClientServiceFactory implements Factory<ClientService> {
  private final ServiceModule module;

  /**
   * Both dependencies are kept as Providers, so creating the factory triggers no construction.
   */
  private final Provider<ClientApi> clientApiProvider;

  private final Provider<TokenService> tokenServiceProvider;

  public ServiceModule_ProvideClientServiceFactory(ServiceModule module,
      Provider<ClientApi> clientApiProvider, Provider<TokenService> tokenServiceProvider) {
    this.module = module;
    this.clientApiProvider = clientApiProvider;
    this.tokenServiceProvider = tokenServiceProvider;
  }

  @Override
  public ClientService get() {
    // Resolves ClientApi and then TokenService on every call and builds through the module each
    // time; this factory keeps no result.
    return provideClientService(module, clientApiProvider.get(), tokenServiceProvider.get());
  }

  public static ServiceModule_ProvideClientServiceFactory create(ServiceModule module,
      Provider<ClientApi> clientApiProvider, Provider<TokenService> tokenServiceProvider) {
    return new ServiceModule_ProvideClientServiceFactory(module, clientApiProvider, tokenServiceProvider);
  }

  /**
   * Static entry for callers that already hold both dependencies; checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static ClientService provideClientService(ServiceModule instance, ClientApi clientApi,
      TokenService tokenService) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientService(clientApi, tokenService));
  }
}
