/*
 * Adapts ApiModule.provideBillingApi to the Factory interface: the constructor stores the module
 * and a Provider of Retrofit, and each get() pulls a Retrofit and hands it to the static helper.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.BillingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideBillingApiFactory implements Factory<BillingApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideBillingApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BillingApi get() {
    // The Retrofit is fetched at get() time, not at construction time, so building the factory
    // does not require a Retrofit to exist yet.
    return provideBillingApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideBillingApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideBillingApiFactory(module, retrofitProvider);
  }

  public static BillingApi provideBillingApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillingApi(retrofit));
  }
}
