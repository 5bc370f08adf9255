/*
 * Fills in the three BasePresenter members of an existing GroupFeedPresenter. injectMembers reads
 * each stored provider and passes the value to BasePresenter_MembersInjector, in the order
 * permissions, analytics, short-lived tokens. The presenter must already be constructed; this
 * class never creates one.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupFeedPresenter_MembersInjector implements MembersInjector<GroupFeedPresenter> {
  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public GroupFeedPresenter_MembersInjector(
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  /**
   * Exposes the injector only through the MembersInjector<GroupFeedPresenter> interface.
   */
  public static MembersInjector<GroupFeedPresenter> create(
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new GroupFeedPresenter_MembersInjector(permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  @Override
  public void injectMembers(GroupFeedPresenter instance) {
    // Providers are asked on every call, so a second injectMembers on the same instance replaces
    // its members with whatever the providers return then.
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
  }
}
