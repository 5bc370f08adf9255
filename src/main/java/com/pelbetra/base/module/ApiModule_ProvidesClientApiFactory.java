/*
 * Connects ApiModule.providesClientApi to Dagger's Factory interface. get() obtains Retrofit from
 * its provider and delegates to the static helper, which refuses null.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.ClientApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesClientApiFactory implements Factory<ClientApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesClientApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClientApi get() {
    return providesClientApi(module, retrofitProvider.get());
  }

  /**
   * Returns a new factory on each call; the arguments are stored, not resolved.
   */
  public static ApiModule_ProvidesClientApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesClientApiFactory(module, retrofitProvider);
  }

  public static ClientApi providesClientApi(ApiModule instance, Retrofit retrofit) {
    // A null ClientApi from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesClientApi(retrofit));
  }
}
