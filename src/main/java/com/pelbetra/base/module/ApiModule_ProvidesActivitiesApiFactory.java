/*
 * Dagger factory that yields ActivitiesApi. Each get() takes a Retrofit from the provider and
 * calls ApiModule.providesActivitiesApi through the static helper below.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.ActivitiesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesActivitiesApiFactory implements Factory<ActivitiesApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesActivitiesApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ActivitiesApi get() {
    // A new module call happens on every invocation; this class keeps no result.
    return providesActivitiesApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesActivitiesApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesActivitiesApiFactory(module, retrofitProvider);
  }

  public static ActivitiesApi providesActivitiesApi(ApiModule instance, Retrofit retrofit) {
    // A static entry point that other code can call directly; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesActivitiesApi(retrofit));
  }
}
