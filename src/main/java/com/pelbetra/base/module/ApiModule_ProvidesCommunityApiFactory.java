/*
 * Produces CommunityApi for Dagger. On every get(), the ApiModule and a Retrofit fetched from the
 * provider are brought together in providesCommunityApi, invoked through the static helper.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.CommunityApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesCommunityApiFactory implements Factory<CommunityApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesCommunityApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommunityApi get() {
    // Asks the provider for Retrofit each time, so repeated calls repeat the module call.
    return providesCommunityApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesCommunityApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesCommunityApiFactory(module, retrofitProvider);
  }

  public static CommunityApi providesCommunityApi(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCommunityApi(retrofit));
  }
}
