/*
 * Supplies PrecommunitiesApi instances to Dagger by passing a Retrofit taken from a provider into
 * the module's providePrecommunitiesApi method. get() delegates to the static helper, which
 * rejects a null result.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.PrecommunitiesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePrecommunitiesApiFactory implements Factory<PrecommunitiesApi> {
  private final ApiModule module;

  /**
   * The Retrofit is fetched lazily, on each get() call, not when the factory is constructed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePrecommunitiesApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PrecommunitiesApi get() {
    return providePrecommunitiesApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidePrecommunitiesApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePrecommunitiesApiFactory(module, retrofitProvider);
  }

  public static PrecommunitiesApi providePrecommunitiesApi(ApiModule instance,
      Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.providePrecommunitiesApi(retrofit));
  }
}
