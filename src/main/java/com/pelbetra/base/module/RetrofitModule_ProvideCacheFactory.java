/*
 * Dagger factory for the HTTP Cache; each get() calls RetrofitModule.provideCache, so a single
 * instance comes from the component's scoping, not from this class.
 */
package com.pelbetra.base.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Cache;

public final class RetrofitModule_ProvideCacheFactory implements Factory<Cache> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideCacheFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Cache get() {
    return provideCache(module);
  }

  public static RetrofitModule_ProvideCacheFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideCacheFactory(module);
  }

  public static Cache provideCache(RetrofitModule instance) {
    // A null Cache from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
