/*
 * Supplies EventsApi by calling ApiModule.provideEventsApi with a Retrofit drawn from the injected
 * Provider; the result passes through checkNotNullFromProvides before it is returned.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.EventsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideEventsApiFactory implements Factory<EventsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideEventsApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventsApi get() {
    // Nothing is cached: two get() calls invoke the module twice, each time creating a new proxy
    // via Retrofit.create.
    return provideEventsApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideEventsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideEventsApiFactory(module, retrofitProvider);
  }

  public static EventsApi provideEventsApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventsApi(retrofit));
  }
}
