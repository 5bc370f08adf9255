/*
 * Exposes the ApiModule's provideShortLivedTokensApi method to Dagger as a Factory. The Retrofit
 * dependency comes from a provider, and get() routes through the static helper.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.ShortLivedTokensApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideShortLivedTokensApiFactory implements Factory<ShortLivedTokensApi> {
  private final ApiModule module;

  /**
   * Read once per get() call; no Retrofit is kept between calls.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideShortLivedTokensApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShortLivedTokensApi get() {
    return provideShortLivedTokensApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideShortLivedTokensApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideShortLivedTokensApiFactory(module, retrofitProvider);
  }

  /**
   * Can be called without a factory instance. A null return from the module ends in
   * NullPointerException from checkNotNullFromProvides.
   */
  public static ShortLivedTokensApi provideShortLivedTokensApi(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideShortLivedTokensApi(retrofit));
  }
}
