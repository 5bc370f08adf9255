/*
 * Dagger factory that builds a Retrofit.Builder by pulling a Config and a Gson from their
 * providers and passing them to RetrofitModule.defaultBuilder. Because that binding is unscoped,
 * each get() resolves both inputs again and returns a new builder.
 */
package com.pelbetra.base.module;

import com.google.gson.Gson;
import com.pelbetra.base.client.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_DefaultBuilderFactory
  implements Factory<Retrofit.Builder> {
  private final RetrofitModule module;

  private final Provider<Config> configProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitModule_DefaultBuilderFactory(RetrofitModule module,
      Provider<Config> configProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return defaultBuilder(module, configProvider.get(), gsonProvider.get());
  }

  /**
   * Only stores the providers, so nothing is resolved until get().
   */
  public static RetrofitModule_DefaultBuilderFactory create(RetrofitModule module,
      Provider<Config> configProvider, Provider<Gson> gsonProvider) {
    return new RetrofitModule_DefaultBuilderFactory(module, configProvider, gsonProvider);
  }

  public static Retrofit.Builder defaultBuilder(RetrofitModule instance, Config config,
      Gson gson) {
    // Calls through the module instance and throws a NullPointerException with this message if the
    // result is null.
    return Preconditions.checkNotNull(instance.defaultBuilder(config, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
