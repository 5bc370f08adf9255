/*
 * Dagger factory that produces AccountPickerSheetPresenter instances. get builds the presenter
 * through newInstance with the accounts, communities and users services, which match its injected
 * constructor. It then sets the three BasePresenter services (permissions, analytics, short-lived
 * tokens) with BasePresenter_MembersInjector. The six providers are stored at construction, either
 * directly or through the static create method, and none is read before get.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AccountsService;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPickerSheetPresenter_Factory implements Factory<AccountPickerSheetPresenter> {
  private final Provider<AccountsService> accountsServiceProvider;

  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<UsersService> usersServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public AccountPickerSheetPresenter_Factory(
      Provider<AccountsService> accountsServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.accountsServiceProvider = accountsServiceProvider;
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public AccountPickerSheetPresenter get() {
    // The constructor must run first because the member setters need an existing instance; each
    // call reads every provider again and returns a new presenter.
    AccountPickerSheetPresenter instance =
        newInstance(
            accountsServiceProvider.get(),
            communitiesServiceProvider.get(),
            usersServiceProvider.get());
    // Injection order is permissions, analytics, then short-lived tokens, the same order this
    // class's members injector uses.
    BasePresenter_MembersInjector.injectPermissionsService(
        instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(
        instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(
        instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  /**
   * Takes the providers in the same order as the constructor: the first three feed the presenter's
   * constructor and the last three its BasePresenter fields.
   */
  public static AccountPickerSheetPresenter_Factory create(
      Provider<AccountsService> accountsServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new AccountPickerSheetPresenter_Factory(
        accountsServiceProvider,
        communitiesServiceProvider,
        usersServiceProvider,
        permissionsServiceProvider,
        analyticsServiceProvider,
        shortLivedTokensServiceProvider);
  }

  public static AccountPickerSheetPresenter newInstance(AccountsService accountsService,
      CommunitiesService communitiesService, UsersService usersService) {
    return new AccountPickerSheetPresenter(accountsService, communitiesService, usersService);
  }
}
