/*
 * Builds SettingsEmailsPresenter objects from four service providers kept for the factory's
 * lifetime. Each get() constructs the presenter with a UsersService. It then passes the presenter,
 * together with a PermissionsService, an AnalyticsService and a ShortLivedTokensService, to
 * BasePresenter_MembersInjector. The static create and newInstance methods build the factory, or a
 * bare presenter, without this class's constructor.
 */
package com.pelbetra.base.presenters.settings;

import com.pelbetra.base.presenters.BasePresenter_MembersInjector;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsEmailsPresenter_Factory implements Factory<SettingsEmailsPresenter> {
  private final Provider<UsersService> usersServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  /**
   * Stores the providers unchecked; a null one fails with a NullPointerException only at the first
   * get().
   */
  public SettingsEmailsPresenter_Factory(Provider<UsersService> usersServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.usersServiceProvider = usersServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public SettingsEmailsPresenter get() {
    // Construction has to precede the three steps below, which act on the instance; each get()
    // call asks each of the four providers exactly once.
    SettingsEmailsPresenter instance = newInstance(usersServiceProvider.get());
    // The three base services are passed in permissions, analytics, short-lived tokens order, the
    // same order the other presenter factories here use.
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  public static SettingsEmailsPresenter_Factory create(
      Provider<UsersService> usersServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new SettingsEmailsPresenter_Factory(usersServiceProvider, permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  /**
   * Supplies only the UsersService, so a presenter returned here has no base services until they
   * are injected.
   */
  public static SettingsEmailsPresenter newInstance(UsersService usersService) {
    return new SettingsEmailsPresenter(usersService);
  }
}
