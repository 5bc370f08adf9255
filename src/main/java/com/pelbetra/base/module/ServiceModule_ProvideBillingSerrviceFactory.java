/*
 * Supplies BillingService to Dagger by resolving BillingApi and calling
 * ServiceModule.provideBillingSerrvice; the factory's class and method names keep that method's
 * spelling.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.BillingApi;
import com.pelbetra.base.services.BillingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideBillingSerrviceFactory implements Factory<BillingService> {
  private final ServiceModule module;

  private final Provider<BillingApi> billingApiProvider;

  public ServiceModule_ProvideBillingSerrviceFactory(ServiceModule module,
      Provider<BillingApi> billingApiProvider) {
    this.module = module;
    this.billingApiProvider = billingApiProvider;
  }

  @Override
  public BillingService get() {
    // Resolves BillingApi on each call and builds again through the module; this class caches
    // nothing.
    return provideBillingSerrvice(module, billingApiProvider.get());
  }

  public static ServiceModule_ProvideBillingSerrviceFactory create(ServiceModule module,
      Provider<BillingApi> billingApiProvider) {
    return new ServiceModule_ProvideBillingSerrviceFactory(module, billingApiProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, instead of returning it.
   */
  public static BillingService provideBillingSerrvice(ServiceModule instance,
      BillingApi billingApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillingSerrvice(billingApi));
  }
}
