/*
 * Turns AnalyticsModule.provideRoxWrapper into a Factory of RoxService; create() and the
 * constructor both just capture the module for later get() calls.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.utils.RoxService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideRoxWrapperFactory implements Factory<RoxService> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideRoxWrapperFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public RoxService get() {
    return provideRoxWrapper(module);
  }

  public static AnalyticsModule_ProvideRoxWrapperFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideRoxWrapperFactory(module);
  }

  /**
   * Static, so the value can be built from a module instance without a factory object; a null from
   * the module becomes a NullPointerException.
   */
  public static RoxService provideRoxWrapper(AnalyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRoxWrapper());
  }
}
