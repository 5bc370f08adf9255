/*
 * Sets the permissions, analytics and short-lived token services on a ConversationsPresenter that
 * already exists. Each injectMembers call takes one value from each stored provider and hands it
 * to BasePresenter_MembersInjector, doing the same steps that ConversationsPresenter_Factory.get
 * does after construction.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationsPresenter_MembersInjector implements MembersInjector<ConversationsPresenter> {
  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public ConversationsPresenter_MembersInjector(
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public static MembersInjector<ConversationsPresenter> create(
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new ConversationsPresenter_MembersInjector(permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  @Override
  public void injectMembers(ConversationsPresenter instance) {
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
  }
}
