/*
 * Builds a ready WelcomePresenter: the communities service and config go into its constructor,
 * then the three base presenter services are written into the new object. The five providers are
 * held from construction and read only in get. Each get call therefore makes a new presenter and
 * asks each provider once. newInstance performs just the constructor step.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.client.Config;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<Config> configProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public WelcomePresenter_Factory(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<Config> configProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.configProvider = configProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public WelcomePresenter get() {
    // Constructor arguments come first, so the WelcomePresenter constructor runs without the
    // permissions, analytics or token services set right after it.
    WelcomePresenter instance =
        newInstance(communitiesServiceProvider.get(), configProvider.get());
    // A provider that throws here stops get, and the half-built presenter is not returned.
    BasePresenter_MembersInjector.injectPermissionsService(
        instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(
        instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor. Providers are kept as given and not checked, so a null one
   * fails only when get calls it.
   */
  public static WelcomePresenter_Factory create(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<Config> configProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new WelcomePresenter_Factory(
        communitiesServiceProvider,
        configProvider,
        permissionsServiceProvider,
        analyticsServiceProvider,
        shortLivedTokensServiceProvider);
  }

  /**
   * Returns a presenter whose three base services are still unset.
   */
  public static WelcomePresenter newInstance(
      CommunitiesService communitiesService, Config config) {
    return new WelcomePresenter(communitiesService, config);
  }
}
