/*
 * Factory for FeedBannersApi: it keeps the ApiModule and a Retrofit Provider, and on get()
 * resolves the Retrofit, passes it to the module method and returns the non-null result.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.FeedBannersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideFeedBannersApiFactory implements Factory<FeedBannersApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideFeedBannersApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedBannersApi get() {
    return provideFeedBannersApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideFeedBannersApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideFeedBannersApiFactory(module, retrofitProvider);
  }

  /**
   * checkNotNullFromProvides turns a null module result into a NullPointerException, so get()
   * never returns null.
   */
  public static FeedBannersApi provideFeedBannersApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedBannersApi(retrofit));
  }
}
