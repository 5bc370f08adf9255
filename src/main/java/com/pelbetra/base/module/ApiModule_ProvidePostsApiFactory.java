/*
 * Supplies PostsApi by calling ApiModule.providePostsApi with a Retrofit from the injected
 * Provider and null-checking the result before returning it.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.PostsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePostsApiFactory implements Factory<PostsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePostsApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PostsApi get() {
    // No memoization: repeated get() calls repeat both the Retrofit lookup and the module call.
    return providePostsApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidePostsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // Same as the constructor; the static form matches the static providePostsApi helper.
    return new ApiModule_ProvidePostsApiFactory(module, retrofitProvider);
  }

  public static PostsApi providePostsApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePostsApi(retrofit));
  }
}
