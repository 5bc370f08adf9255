/*
 * Sets three shared presenter services on a UserPickerSheetPresenter that already exists. The
 * static create stores one provider per service, and injectMembers takes one value from each
 * provider and hands it to the matching static setter on BasePresenter_MembersInjector. The
 * setters run in a fixed order: permissions, then analytics, then short-lived tokens. Nothing else
 * is set here, so any other dependency the presenter needs must reach it by another route.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserPickerSheetPresenter_MembersInjector implements MembersInjector<UserPickerSheetPresenter> {
  /**
   * Each of the three providers is read only inside injectMembers, never at construction.
   */
  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public UserPickerSheetPresenter_MembersInjector(
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  /**
   * Only wraps the providers; no service is requested until injectMembers runs.
   */
  public static MembersInjector<UserPickerSheetPresenter> create(
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new UserPickerSheetPresenter_MembersInjector(
        permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  @Override
  public void injectMembers(UserPickerSheetPresenter instance) {
    // get() is called on every injectMembers call, so each injected presenter receives whatever
    // its provider returns at that moment; nothing is cached in this class.
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
  }
}
