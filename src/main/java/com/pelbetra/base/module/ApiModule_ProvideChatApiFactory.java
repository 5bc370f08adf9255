/*
 * Provides ChatsApi by combining a stored ApiModule with a Retrofit obtained from its Provider on
 * each get(); the static provideChatApi runs the module method and null-checks the outcome.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.ChatsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideChatApiFactory implements Factory<ChatsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideChatApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatsApi get() {
    return provideChatApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideChatApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideChatApiFactory(module, retrofitProvider);
  }

  public static ChatsApi provideChatApi(ApiModule instance, Retrofit retrofit) {
    // A null from the module method raises NullPointerException here instead of reaching injection
    // sites.
    return Preconditions.checkNotNullFromProvides(instance.provideChatApi(retrofit));
  }
}
