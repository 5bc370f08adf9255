/*
 * Supplies ReactionApi to Dagger by calling ApiModule.provideReactionApi with a Retrofit obtained
 * from the injected provider each time get() runs.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.ReactionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideReactionApiFactory implements Factory<ReactionApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideReactionApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReactionApi get() {
    // The provider is queried here rather than in the constructor, so building the factory needs
    // no Retrofit yet.
    return provideReactionApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideReactionApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideReactionApiFactory(module, retrofitProvider);
  }

  public static ReactionApi provideReactionApi(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideReactionApi(retrofit));
  }
}
