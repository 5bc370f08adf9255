/*
 * Builds DirectMessagesApi values on demand: each get() asks the Retrofit provider for a value and
 * calls the module's provideDirectMessagingApi through a static helper that rejects null.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.DirectMessagesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideDirectMessagingApiFactory implements Factory<DirectMessagesApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideDirectMessagingApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DirectMessagesApi get() {
    return provideDirectMessagingApi(module, retrofitProvider.get());
  }

  /**
   * create() only calls the constructor, so the two are interchangeable.
   */
  public static ApiModule_ProvideDirectMessagingApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideDirectMessagingApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance when a Retrofit is already at hand.
   */
  public static DirectMessagesApi provideDirectMessagingApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDirectMessagingApi(retrofit));
  }
}
