/*
 * Dagger factory for PotatoInterceptor; get() calls RetrofitModule.providePotatoInterceptor, which
 * looks up the ConnectivityManager from the module's stored context each time it runs.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.PotatoInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvidePotatoInterceptorFactory
  implements Factory<PotatoInterceptor> {
  private final RetrofitModule module;

  public RetrofitModule_ProvidePotatoInterceptorFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public PotatoInterceptor get() {
    return providePotatoInterceptor(module);
  }

  public static RetrofitModule_ProvidePotatoInterceptorFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvidePotatoInterceptorFactory(module);
  }

  public static PotatoInterceptor providePotatoInterceptor(RetrofitModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providePotatoInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
