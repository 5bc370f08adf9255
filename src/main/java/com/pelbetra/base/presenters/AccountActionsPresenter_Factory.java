/*
 * Dagger factory that builds AccountActionsPresenter instances from four providers. get first
 * constructs the presenter with a CommunitiesService. It then sets the permissions, analytics and
 * short-lived token services through BasePresenter_MembersInjector, so the instance is fully wired
 * only after all three setters have run. create is the static entry point that stores the
 * providers, and newInstance is the bare constructor call.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountActionsPresenter_Factory implements Factory<AccountActionsPresenter> {
  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public AccountActionsPresenter_Factory(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public AccountActionsPresenter get() {
    // Each get call asks every provider again and builds a new presenter, so this factory shares
    // no instance between calls.
    AccountActionsPresenter instance =
        newInstance(communitiesServiceProvider.get());
    BasePresenter_MembersInjector.injectPermissionsService(
        instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(
        instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(
        instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is read until get is called.
   */
  public static AccountActionsPresenter_Factory create(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new AccountActionsPresenter_Factory(
        communitiesServiceProvider,
        permissionsServiceProvider,
        analyticsServiceProvider,
        shortLivedTokensServiceProvider);
  }

  /**
   * Runs only the constructor; the three BasePresenter services are set by get, not here.
   */
  public static AccountActionsPresenter newInstance(CommunitiesService communitiesService) {
    return new AccountActionsPresenter(communitiesService);
  }
}
