/*
 * Adapts AnalyticsModule.provideMixpanelWrapper to the Factory interface, holding the module
 * instance passed at construction and calling it on every get().
 */
package com.pelbetra.base.module;

import com.pelbetra.base.utils.MixpanelWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideMixpanelWrapperFactory implements Factory<MixpanelWrapper> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideMixpanelWrapperFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public MixpanelWrapper get() {
    return provideMixpanelWrapper(module);
  }

  public static AnalyticsModule_ProvideMixpanelWrapperFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideMixpanelWrapperFactory(module);
  }

  public static MixpanelWrapper provideMixpanelWrapper(AnalyticsModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returned null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideMixpanelWrapper());
  }
}
