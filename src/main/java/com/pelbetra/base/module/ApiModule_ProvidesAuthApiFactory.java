/*
 * Supplies AuthApi objects to Dagger by pairing the stored ApiModule with a Retrofit drawn from a
 * provider at each get() call.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesAuthApiFactory implements Factory<AuthApi> {
  private final ApiModule module;

  /**
   * Dereferenced only inside get(), so the Retrofit is not needed when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesAuthApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    return providesAuthApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesAuthApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesAuthApiFactory(module, retrofitProvider);
  }

  public static AuthApi providesAuthApi(ApiModule instance, Retrofit retrofit) {
    // Fails with NullPointerException if providesAuthApi returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthApi(retrofit));
  }
}
