/*
 * Builds LicensesPresenter through its no-argument constructor, then sets its three BasePresenter
 * fields from the permissions, analytics and short-lived-token providers. The presenter gets every
 * service through member injection and none through its constructor.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicensesPresenter_Factory implements Factory<LicensesPresenter> {
  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public LicensesPresenter_Factory(Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public LicensesPresenter get() {
    // Construction first, then the three injections in a fixed order; each provider is called once
    // per call to get.
    LicensesPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  /**
   * Parameters are in the same order as the constructor and all have distinct types.
   */
  public static LicensesPresenter_Factory create(
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new LicensesPresenter_Factory(permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  /**
   * Returns a presenter whose base fields this factory has not set; get applies them, and any
   * other caller must do the same.
   */
  public static LicensesPresenter newInstance() {
    return new LicensesPresenter();
  }
}
