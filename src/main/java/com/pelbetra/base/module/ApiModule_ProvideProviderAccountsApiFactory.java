/*
 * Dagger factory for ProviderAccountsApi. On each get() call, the stored ApiModule and a Retrofit
 * from the provider are combined through the static provideProviderAccountsApi helper.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.ProviderAccountsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideProviderAccountsApiFactory implements Factory<ProviderAccountsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideProviderAccountsApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProviderAccountsApi get() {
    return provideProviderAccountsApi(module, retrofitProvider.get());
  }

  /**
   * Only wraps the two arguments in a new factory; no Retrofit is resolved until get() runs.
   */
  public static ApiModule_ProvideProviderAccountsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideProviderAccountsApiFactory(module, retrofitProvider);
  }

  public static ProviderAccountsApi provideProviderAccountsApi(ApiModule instance,
      Retrofit retrofit) {
    // The module's result must be non-null; otherwise checkNotNullFromProvides throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProviderAccountsApi(retrofit));
  }
}
