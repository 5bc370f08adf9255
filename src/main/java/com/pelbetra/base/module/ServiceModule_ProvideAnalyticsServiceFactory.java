/*
 * Supplies AnalyticsService to Dagger by resolving Analytics, MixpanelWrapper and RoxService from
 * their providers and handing them to ServiceModule.provideAnalyticsService. ServiceModule
 * provides none of the three, so their bindings come from elsewhere in the graph.
 */
package com.pelbetra.base.module;

import com.lantenia.analytics.Analytics;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.utils.MixpanelWrapper;
import com.pelbetra.base.utils.RoxService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideAnalyticsServiceFactory implements Factory<AnalyticsService> {
  private final ServiceModule module;

  /**
   * Stored as a Provider, so Analytics is looked up only when get() runs, not when the factory is
   * built.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<MixpanelWrapper> mixpanelProvider;

  private final Provider<RoxService> roxServiceProvider;

  public ServiceModule_ProvideAnalyticsServiceFactory(ServiceModule module,
      Provider<Analytics> analyticsProvider, Provider<MixpanelWrapper> mixpanelProvider,
      Provider<RoxService> roxServiceProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.roxServiceProvider = roxServiceProvider;
  }

  @Override
  public AnalyticsService get() {
    // Arguments are resolved in order: Analytics, then MixpanelWrapper, then RoxService.
    return provideAnalyticsService(module, analyticsProvider.get(), mixpanelProvider.get(), roxServiceProvider.get());
  }

  public static ServiceModule_ProvideAnalyticsServiceFactory create(ServiceModule module,
      Provider<Analytics> analyticsProvider, Provider<MixpanelWrapper> mixpanelProvider,
      Provider<RoxService> roxServiceProvider) {
    return new ServiceModule_ProvideAnalyticsServiceFactory(module, analyticsProvider, mixpanelProvider, roxServiceProvider);
  }

  /**
   * Wraps the module call in a non-null check, which throws NullPointerException if the module
   * returns null.
   */
  public static AnalyticsService provideAnalyticsService(ServiceModule instance,
      Analytics analytics, MixpanelWrapper mixpanel, RoxService roxService) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsService(analytics, mixpanel, roxService));
  }
}
