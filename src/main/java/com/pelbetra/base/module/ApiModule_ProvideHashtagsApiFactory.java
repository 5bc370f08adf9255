/*
 * Factory behind the HashtagsApi binding: get() resolves Retrofit from its Provider and delegates
 * to the static provideHashtagsApi, which calls the module and enforces a non-null result.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.HashtagsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideHashtagsApiFactory implements Factory<HashtagsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideHashtagsApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HashtagsApi get() {
    // Each call yields whatever the module method returns for that Retrofit; with Retrofit.create
    // that is a new proxy per call.
    return provideHashtagsApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideHashtagsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideHashtagsApiFactory(module, retrofitProvider);
  }

  public static HashtagsApi provideHashtagsApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideHashtagsApi(retrofit));
  }
}
