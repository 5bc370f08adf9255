/*
 * Builds DiscoverHostPresenter objects from five providers held by the constructor. Each get()
 * call passes two values, a CommunitiesService and an AnalyticsService, to the presenter's
 * constructor through newInstance. It then sets permissions, base analytics and short-lived tokens
 * as base-presenter members with BasePresenter_MembersInjector. Member injection runs after
 * construction, so the constructor cannot see those members. newInstance alone skips that
 * injection.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoverHostPresenter_Factory implements Factory<DiscoverHostPresenter> {
  private final Provider<CommunitiesService> communitiesServiceProvider;

  // Supplies the AnalyticsService for the constructor; baseAnalyticsServiceProvider separately
  // supplies the member of the same type, so the two values may differ.
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  // Read only for member injection; its type matches analyticsServiceProvider, so swapping the two
  // constructor arguments still compiles but reverses the wiring.
  private final Provider<AnalyticsService> baseAnalyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public DiscoverHostPresenter_Factory(Provider<CommunitiesService> communitiesServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> baseAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.baseAnalyticsServiceProvider = baseAnalyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public DiscoverHostPresenter get() {
    // Both providers are asked left to right on every get() call, and each call builds a new
    // presenter.
    DiscoverHostPresenter instance = newInstance(communitiesServiceProvider.get(), analyticsServiceProvider.get());
    // Runs only after the constructor has finished, so these members are unset while it runs.
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, baseAnalyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  public static DiscoverHostPresenter_Factory create(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> baseAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new DiscoverHostPresenter_Factory(communitiesServiceProvider, analyticsServiceProvider, permissionsServiceProvider, baseAnalyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  // Gives a presenter with just its two constructor dependencies; the three base-presenter members
  // stay unset until something injects them.
  public static DiscoverHostPresenter newInstance(CommunitiesService communitiesService,
      AnalyticsService analyticsService) {
    return new DiscoverHostPresenter(communitiesService, analyticsService);
  }
}
