/*
 * Dagger factory for Config. get() calls AppModule.provideConfig, which builds a new Config from
 * the module's Context, and rejects a null result.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.client.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideConfigFactory implements Factory<Config> {
  private final AppModule module;

  public AppModule_ProvideConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Config get() {
    return provideConfig(module);
  }

  /**
   * Only wraps the module; no Config is made until get() runs.
   */
  public static AppModule_ProvideConfigFactory create(AppModule module) {
    return new AppModule_ProvideConfigFactory(module);
  }

  public static Config provideConfig(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfig());
  }
}
