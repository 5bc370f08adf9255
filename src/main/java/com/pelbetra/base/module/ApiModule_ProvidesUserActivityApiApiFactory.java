/*
 * Dagger factory for UserActivityApi. Whenever get() runs, it calls
 * ApiModule.providesUserActivityApiApi with a Retrofit pulled from the injected provider.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.UserActivityApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesUserActivityApiApiFactory implements Factory<UserActivityApi> {
  private final ApiModule module;

  /**
   * Source of the Retrofit passed to the module; it is queried on each get() call rather than at
   * construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesUserActivityApiApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserActivityApi get() {
    return providesUserActivityApiApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesUserActivityApiApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesUserActivityApiApiFactory(module, retrofitProvider);
  }

  /**
   * Can be called without a factory instance; throws NullPointerException if the module method
   * returns null.
   */
  public static UserActivityApi providesUserActivityApiApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserActivityApiApi(retrofit));
  }
}
