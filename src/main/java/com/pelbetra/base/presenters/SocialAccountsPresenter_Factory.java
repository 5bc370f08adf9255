/*
 * Builds SocialAccountsPresenter instances for Dagger from five providers. usersServiceProvider
 * and analyticsServiceProvider feed the constructor, and the other three feed BasePresenter member
 * injection after construction. create wraps providers in a new factory, and newInstance just
 * calls the constructor.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialAccountsPresenter_Factory implements Factory<SocialAccountsPresenter> {
  private final Provider<UsersService> usersServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  /**
   * Distinct from analyticsServiceProvider: the constructor gets one AnalyticsService and member
   * injection the other, and the two may be different objects.
   */
  private final Provider<AnalyticsService> membersAnalyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public SocialAccountsPresenter_Factory(
      Provider<UsersService> usersServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> membersAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.usersServiceProvider = usersServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.membersAnalyticsServiceProvider = membersAnalyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public SocialAccountsPresenter get() {
    // Every get() builds a new presenter and reads each of the five providers once.
    SocialAccountsPresenter instance =
        newInstance(usersServiceProvider.get(), analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectPermissionsService(
        instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(
        instance, membersAnalyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(
        instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  public static SocialAccountsPresenter_Factory create(
      Provider<UsersService> usersServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> membersAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    // Arguments are passed in constructor order; the two AnalyticsService providers share a type,
    // so a swap would still compile.
    return new SocialAccountsPresenter_Factory(
        usersServiceProvider,
        analyticsServiceProvider,
        permissionsServiceProvider,
        membersAnalyticsServiceProvider,
        shortLivedTokensServiceProvider);
  }

  public static SocialAccountsPresenter newInstance(UsersService usersService,
      AnalyticsService analyticsService) {
    // No member-injection calls are made; callers who use newInstance directly get only the
    // constructor's setup.
    return new SocialAccountsPresenter(usersService, analyticsService);
  }
}
