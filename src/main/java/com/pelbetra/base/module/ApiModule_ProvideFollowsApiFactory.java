/*
 * Connects ApiModule.provideFollowsApi to the Factory interface, resolving Retrofit lazily through
 * its Provider each time get() is called.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.FollowsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideFollowsApiFactory implements Factory<FollowsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideFollowsApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FollowsApi get() {
    // retrofitProvider.get() runs before the module call; if resolving Retrofit fails, the module
    // method is never reached.
    return provideFollowsApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideFollowsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // Equivalent to calling the constructor with the same two arguments.
    return new ApiModule_ProvideFollowsApiFactory(module, retrofitProvider);
  }

  public static FollowsApi provideFollowsApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFollowsApi(retrofit));
  }
}
