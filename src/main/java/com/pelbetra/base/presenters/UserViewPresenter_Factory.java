/*
 * Builds a ready UserViewPresenter in two steps: the users service goes into the constructor, then
 * the three base presenter services are written into the new object. The four providers are held
 * from construction and read only inside get. Each get call therefore makes a new presenter and
 * asks every provider once. newInstance covers only the constructor step and leaves the three base
 * services unset.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserViewPresenter_Factory implements Factory<UserViewPresenter> {
  private final Provider<UsersService> usersServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public UserViewPresenter_Factory(
      Provider<UsersService> usersServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.usersServiceProvider = usersServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public UserViewPresenter get() {
    // The constructor runs before the three writes below, so UserViewPresenter's constructor
    // cannot rely on the permissions, analytics or token services.
    UserViewPresenter instance = newInstance(usersServiceProvider.get());
    BasePresenter_MembersInjector.injectPermissionsService(
        instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(
        instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor. The providers are stored as given and first used by get.
   */
  public static UserViewPresenter_Factory create(
      Provider<UsersService> usersServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new UserViewPresenter_Factory(
        usersServiceProvider,
        permissionsServiceProvider,
        analyticsServiceProvider,
        shortLivedTokensServiceProvider);
  }

  /**
   * Only constructs. The result has none of the three base presenter services until they are
   * injected.
   */
  public static UserViewPresenter newInstance(UsersService usersService) {
    return new UserViewPresenter(usersService);
  }
}
