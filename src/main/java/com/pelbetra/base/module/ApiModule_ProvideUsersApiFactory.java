/*
 * Provides UsersApi for Dagger. get() fetches Retrofit from the provider and passes it with the
 * module to provideUsersApi, which null-checks the result.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.UsersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideUsersApiFactory implements Factory<UsersApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideUsersApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UsersApi get() {
    return provideUsersApi(module, retrofitProvider.get());
  }

  /**
   * Only stores the module and provider; no Retrofit is requested at creation.
   */
  public static ApiModule_ProvideUsersApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideUsersApiFactory(module, retrofitProvider);
  }

  public static UsersApi provideUsersApi(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUsersApi(retrofit));
  }
}
