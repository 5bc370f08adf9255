/*
 * Exposes ApiModule.providePaywallApi as a Factory of PaywallApi; the constructor captures the
 * module and a Retrofit Provider, and get() joins them on every call.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.PaywallApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePaywallApiFactory implements Factory<PaywallApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePaywallApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaywallApi get() {
    return providePaywallApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidePaywallApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePaywallApiFactory(module, retrofitProvider);
  }

  public static PaywallApi providePaywallApi(ApiModule instance, Retrofit retrofit) {
    // The static helper lets a PaywallApi be built from a module and a ready Retrofit without this
    // factory; a null result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePaywallApi(retrofit));
  }
}
