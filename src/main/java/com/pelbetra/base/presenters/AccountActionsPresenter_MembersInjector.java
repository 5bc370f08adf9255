/*
 * Dagger members injector that fills the three BasePresenter service fields of an
 * AccountActionsPresenter that already exists, without constructing it. It holds one provider per
 * service. injectMembers reads each provider when it runs and hands the result to the matching
 * BasePresenter_MembersInjector setter, in the order permissions, analytics, short-lived tokens.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountActionsPresenter_MembersInjector implements MembersInjector<AccountActionsPresenter> {
  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public AccountActionsPresenter_MembersInjector(
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  /**
   * Static counterpart of the constructor; it only stores the providers.
   */
  public static MembersInjector<AccountActionsPresenter> create(
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new AccountActionsPresenter_MembersInjector(
        permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  @Override
  public void injectMembers(AccountActionsPresenter instance) {
    BasePresenter_MembersInjector.injectPermissionsService(
        instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(
        instance, shortLivedTokensServiceProvider.get());
  }
}
