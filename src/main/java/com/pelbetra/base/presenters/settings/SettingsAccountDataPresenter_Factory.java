/*
 * Builds SettingsAccountDataPresenter objects on demand from four service providers kept for the
 * factory's lifetime. Each get() constructs the presenter with a UsersService. It then passes the
 * presenter, together with a PermissionsService, an AnalyticsService and a
 * ShortLivedTokensService, to BasePresenter_MembersInjector. The static create and newInstance
 * methods build the factory, or a bare presenter, directly.
 */
package com.pelbetra.base.presenters.settings;

import com.pelbetra.base.presenters.BasePresenter_MembersInjector;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsAccountDataPresenter_Factory implements Factory<SettingsAccountDataPresenter> {
  private final Provider<UsersService> usersServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  /**
   * Stores the providers unchecked, so a null provider fails with a NullPointerException only when
   * get() first calls it, not here.
   */
  public SettingsAccountDataPresenter_Factory(Provider<UsersService> usersServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.usersServiceProvider = usersServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public SettingsAccountDataPresenter get() {
    // The presenter has to exist before the three base services below can be handed to it; each
    // get() call asks each of the four providers exactly once.
    SettingsAccountDataPresenter instance = newInstance(usersServiceProvider.get());
    // These three steps repeat SettingsAccountDataPresenter_MembersInjector.injectMembers; a base
    // service added there but not here would not reach presenters built by this factory.
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  public static SettingsAccountDataPresenter_Factory create(
      Provider<UsersService> usersServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new SettingsAccountDataPresenter_Factory(usersServiceProvider, permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  /**
   * Receives only the UsersService, so a presenter made here gets none of the three base services
   * unless they are injected afterwards.
   */
  public static SettingsAccountDataPresenter newInstance(UsersService usersService) {
    return new SettingsAccountDataPresenter(usersService);
  }
}
