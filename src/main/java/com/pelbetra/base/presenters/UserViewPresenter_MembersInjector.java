/*
 * Writes the three base presenter services into a UserViewPresenter that already exists, taking
 * one value from each provider per injectMembers call. It has no users service provider, because
 * the factory passes that service to the constructor rather than injecting it afterwards.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserViewPresenter_MembersInjector
    implements MembersInjector<UserViewPresenter> {
  /**
   * Each provider is read once per injection. Whether the presenter gets a shared object or a new
   * one depends on how the provider is bound.
   */
  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public UserViewPresenter_MembersInjector(
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  /**
   * Same as calling the constructor. The providers are only kept here and are read later by
   * injectMembers.
   */
  public static MembersInjector<UserViewPresenter> create(
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new UserViewPresenter_MembersInjector(
        permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  @Override
  public void injectMembers(UserViewPresenter instance) {
    // Order is permissions, analytics, tokens. A provider that throws leaves the services after it
    // unset on the instance.
    BasePresenter_MembersInjector.injectPermissionsService(
        instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(
        instance, shortLivedTokensServiceProvider.get());
  }
}
