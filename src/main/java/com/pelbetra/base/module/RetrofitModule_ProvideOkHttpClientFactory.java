/*
 * Dagger factory for the OkHttpClient. It holds the module plus providers for the
 * PotatoInterceptor, the logging interceptor and the Cache. get() resolves all three in that order
 * and passes them to RetrofitModule.provideOkHttpClient, which adds the PotatoInterceptor before
 * the logger. Nothing here keeps the client, so another get() builds a new one unless the
 * component scopes the binding.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.PotatoInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<PotatoInterceptor> potatoInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  public RetrofitModule_ProvideOkHttpClientFactory(RetrofitModule module,
      Provider<PotatoInterceptor> potatoInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.potatoInterceptorProvider = potatoInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are resolved in argument order; if any of them throws, no client is built.
    return provideOkHttpClient(module, potatoInterceptorProvider.get(), loggingInterceptorProvider.get(), cacheProvider.get());
  }

  public static RetrofitModule_ProvideOkHttpClientFactory create(RetrofitModule module,
      Provider<PotatoInterceptor> potatoInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Cache> cacheProvider) {
    return new RetrofitModule_ProvideOkHttpClientFactory(module, potatoInterceptorProvider, loggingInterceptorProvider, cacheProvider);
  }

  public static OkHttpClient provideOkHttpClient(RetrofitModule instance,
      PotatoInterceptor interceptor, HttpLoggingInterceptor loggingInterceptor, Cache cache) {
    // The null check enforces the non-null contract of the @Provides method.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(interceptor, loggingInterceptor, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
