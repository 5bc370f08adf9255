/*
 * Builds SettingsDeleteAccountPresenter objects from four service providers kept for the factory's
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

public final class SettingsDeleteAccountPresenter_Factory implements Factory<SettingsDeleteAccountPresenter> {
  private final Provider<UsersService> usersServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  /**
   * Providers are stored unchecked; a null one fails with a NullPointerException only at the first
   * get().
   */
  public SettingsDeleteAccountPresenter_Factory(Provider<UsersService> usersServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.usersServiceProvider = usersServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public SettingsDeleteAccountPresenter get() {
    // Constructing first is required because the base-service steps below act on the instance;
    // each get() calls each of the four providers once.
    SettingsDeleteAccountPresenter instance = newInstance(usersServiceProvider.get());
    // Mirrors SettingsDeleteAccountPresenter_MembersInjector.injectMembers; a base service added
    // to only one of the two would be missing from presenters created the other way.
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  public static SettingsDeleteAccountPresenter_Factory create(
      Provider<UsersService> usersServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new SettingsDeleteAccountPresenter_Factory(usersServiceProvider, permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  /**
   * Only the UsersService is passed, so the returned presenter lacks the three base services until
   * they are injected separately.
   */
  public static SettingsDeleteAccountPresenter newInstance(UsersService usersService) {
    return new SettingsDeleteAccountPresenter(usersService);
  }
}
