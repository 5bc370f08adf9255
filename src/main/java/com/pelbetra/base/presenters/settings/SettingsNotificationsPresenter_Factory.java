/*
 * Builds SettingsNotificationsPresenter objects from four service providers kept for the factory's
 * lifetime. Each get() constructs the presenter with a UsersService. It then passes the presenter,
 * together with a PermissionsService, an AnalyticsService and a ShortLivedTokensService, to
 * BasePresenter_MembersInjector. The static create and newInstance methods build the factory, or a
 * bare presenter, directly.
 */
package com.pelbetra.base.presenters.settings;

import com.pelbetra.base.presenters.BasePresenter_MembersInjector;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsNotificationsPresenter_Factory implements Factory<SettingsNotificationsPresenter> {
  private final Provider<UsersService> usersServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  /**
   * Providers are kept without checks, so a null provider only causes a NullPointerException when
   * get() first calls it.
   */
  public SettingsNotificationsPresenter_Factory(Provider<UsersService> usersServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.usersServiceProvider = usersServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public SettingsNotificationsPresenter get() {
    // The presenter is created before the base-service steps because they need the instance; each
    // get() queries each of the four providers once.
    SettingsNotificationsPresenter instance = newInstance(usersServiceProvider.get());
    // The three base services go in permissions, analytics, short-lived tokens order, matching the
    // other presenter factories here.
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  public static SettingsNotificationsPresenter_Factory create(
      Provider<UsersService> usersServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new SettingsNotificationsPresenter_Factory(usersServiceProvider, permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  /**
   * Passes only the UsersService, so the returned presenter carries none of the three base
   * services until they are injected.
   */
  public static SettingsNotificationsPresenter newInstance(UsersService usersService) {
    return new SettingsNotificationsPresenter(usersService);
  }
}
