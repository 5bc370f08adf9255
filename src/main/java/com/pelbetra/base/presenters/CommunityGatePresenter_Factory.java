/*
 * Creates CommunityGatePresenter objects for Dagger. The presenter's constructor takes no
 * arguments, so all of its services arrive by field injection through
 * BasePresenter_MembersInjector after newInstance returns. Each get call builds a new presenter
 * and asks each of the three providers once.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityGatePresenter_Factory implements Factory<CommunityGatePresenter> {
  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public CommunityGatePresenter_Factory(Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public CommunityGatePresenter get() {
    // The no-argument constructor runs before any service is set, so nothing it does can use these
    // three services.
    CommunityGatePresenter instance = newInstance();
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  public static CommunityGatePresenter_Factory create(
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new CommunityGatePresenter_Factory(permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  /**
   * Plain construction with no services set; get relies on this and then injects the fields
   * itself.
   */
  public static CommunityGatePresenter newInstance() {
    return new CommunityGatePresenter();
  }
}
