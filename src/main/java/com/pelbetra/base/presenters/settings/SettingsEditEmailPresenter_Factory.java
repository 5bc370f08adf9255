/*
 * Builds SettingsEditEmailPresenter objects from four service providers kept for the factory's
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

public final class SettingsEditEmailPresenter_Factory implements Factory<SettingsEditEmailPresenter> {
  private final Provider<UsersService> usersServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  /**
   * Nothing is validated here; a null provider shows up as a NullPointerException when get() first
   * uses it.
   */
  public SettingsEditEmailPresenter_Factory(Provider<UsersService> usersServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.usersServiceProvider = usersServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public SettingsEditEmailPresenter get() {
    // The instance must exist before the base services can be handed to it; every get() call asks
    // each of the four providers once.
    SettingsEditEmailPresenter instance = newInstance(usersServiceProvider.get());
    // The same three steps appear in SettingsEditEmailPresenter_MembersInjector.injectMembers;
    // keep both in step, or presenters built one way will lack a service the other way supplies.
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  public static SettingsEditEmailPresenter_Factory create(
      Provider<UsersService> usersServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new SettingsEditEmailPresenter_Factory(usersServiceProvider, permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  /**
   * Passes only the UsersService, leaving the three base services for a later injection step.
   */
  public static SettingsEditEmailPresenter newInstance(UsersService usersService) {
    return new SettingsEditEmailPresenter(usersService);
  }
}
