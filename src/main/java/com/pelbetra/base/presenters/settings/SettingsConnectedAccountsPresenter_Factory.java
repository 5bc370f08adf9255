/*
 * Builds SettingsConnectedAccountsPresenter objects from five service providers kept for the
 * factory's lifetime. Each get() constructs the presenter with a UsersService and a
 * ProviderAccountsService. It then passes the presenter, together with a PermissionsService, an
 * AnalyticsService and a ShortLivedTokensService, to BasePresenter_MembersInjector. This presenter
 * is the only one in this package whose constructor takes a second service. The static create and
 * newInstance methods build the factory or a bare presenter directly.
 */
package com.pelbetra.base.presenters.settings;

import com.pelbetra.base.presenters.BasePresenter_MembersInjector;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ProviderAccountsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsConnectedAccountsPresenter_Factory implements Factory<SettingsConnectedAccountsPresenter> {
  private final Provider<UsersService> usersServiceProvider;

  private final Provider<ProviderAccountsService> providerAccountsServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  /**
   * No provider is checked here; a null one surfaces as a NullPointerException at the first get().
   */
  public SettingsConnectedAccountsPresenter_Factory(Provider<UsersService> usersServiceProvider,
      Provider<ProviderAccountsService> providerAccountsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.usersServiceProvider = usersServiceProvider;
    this.providerAccountsServiceProvider = providerAccountsServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public SettingsConnectedAccountsPresenter get() {
    // Java evaluates arguments left to right, so usersServiceProvider is called before
    // providerAccountsServiceProvider, and both run before any base service is requested.
    SettingsConnectedAccountsPresenter instance = newInstance(usersServiceProvider.get(), providerAccountsServiceProvider.get());
    // The presenter must already exist to receive these; the three steps match
    // SettingsConnectedAccountsPresenter_MembersInjector.injectMembers, and the two must be
    // changed together to keep factory-built and separately injected presenters alike.
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  public static SettingsConnectedAccountsPresenter_Factory create(
      Provider<UsersService> usersServiceProvider,
      Provider<ProviderAccountsService> providerAccountsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new SettingsConnectedAccountsPresenter_Factory(usersServiceProvider, providerAccountsServiceProvider, permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  /**
   * The parameter order must match the presenter constructor, UsersService first and
   * ProviderAccountsService second; the result carries no base services yet.
   */
  public static SettingsConnectedAccountsPresenter newInstance(UsersService usersService,
      ProviderAccountsService providerAccountsService) {
    return new SettingsConnectedAccountsPresenter(usersService, providerAccountsService);
  }
}
