/*
 * Supplies PaywallService to a Dagger graph: get() pulls a PaywallApi from its provider and hands
 * it, with the stored ServiceModule, to the static providePaywallService, which calls the module
 * and rejects a null result.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.PaywallApi;
import com.pelbetra.base.services.PaywallService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidePaywallServiceFactory implements Factory<PaywallService> {
  private final ServiceModule module;

  private final Provider<PaywallApi> paywallApiProvider;

  public ServiceModule_ProvidePaywallServiceFactory(ServiceModule module,
      Provider<PaywallApi> paywallApiProvider) {
    this.module = module;
    this.paywallApiProvider = paywallApiProvider;
  }

  @Override
  public PaywallService get() {
    return providePaywallService(module, paywallApiProvider.get());
  }

  public static ServiceModule_ProvidePaywallServiceFactory create(ServiceModule module,
      Provider<PaywallApi> paywallApiProvider) {
    return new ServiceModule_ProvidePaywallServiceFactory(module, paywallApiProvider);
  }

  public static PaywallService providePaywallService(ServiceModule instance,
      PaywallApi paywallApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePaywallService(paywallApi));
  }
}
