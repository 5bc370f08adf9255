/*
 * Sets the three BasePresenter services on an ActivityPresenter that already exists, through
 * Dagger's MembersInjector interface. Each injectMembers call fetches one value from each provider
 * and hands it to BasePresenter_MembersInjector in the order permissions, analytics, short-lived
 * tokens. These are the same three steps ActivityPresenter_Factory.get() performs right after
 * construction.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityPresenter_MembersInjector implements MembersInjector<ActivityPresenter> {
  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public ActivityPresenter_MembersInjector(Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  public static MembersInjector<ActivityPresenter> create(
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new ActivityPresenter_MembersInjector(permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  @Override
  public void injectMembers(ActivityPresenter instance) {
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
  }
}
