/*
 * Adapts RetrofitModule.provideHttpLoggingInterceptor to Dagger's Factory: get() passes the stored
 * module to the static helper, which calls the module and rejects a null result.
 */
package com.pelbetra.base.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Dagger factory for the OkHttp logging interceptor. Each get() calls into the module again, so any
 * single-instance guarantee comes from the component.
 */
public final class RetrofitModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideHttpLoggingInterceptorFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor(module);
  }

  /**
   * Only wraps the module; nothing on it is called until get().
   */
  public static RetrofitModule_ProvideHttpLoggingInterceptorFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  /**
   * Static, so callers can reach the module method and its null check without a factory instance.
   */
  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(RetrofitModule instance) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
