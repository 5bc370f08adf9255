/*
 * Builds PreusersApi objects for Dagger. get() pulls a Retrofit from its provider and hands it,
 * with the ApiModule, to the static helper that calls the module method.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.PreusersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePreusersApiFactory implements Factory<PreusersApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePreusersApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is cached here, so every call asks the provider again and runs the module method
   * again.
   */
  @Override
  public PreusersApi get() {
    return providePreusersApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidePreusersApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePreusersApiFactory(module, retrofitProvider);
  }

  public static PreusersApi providePreusersApi(ApiModule instance, Retrofit retrofit) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePreusersApi(retrofit));
  }
}
