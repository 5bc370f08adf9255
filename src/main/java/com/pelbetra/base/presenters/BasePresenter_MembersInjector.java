/*
 * Sets the three injectable fields of BasePresenter. Its static setters assign the public fields
 * directly, and the subclass factories and injectors call them because the fields live on
 * BasePresenter; the type parameter V plays no part in the assignment. The instance form holds one
 * provider per field. In injectMembers it reads each provider once and applies the setters in the
 * order permissions, analytics, short-lived tokens.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.views.BaseView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenter_MembersInjector<V extends BaseView> implements MembersInjector<BasePresenter<V>> {
  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public BasePresenter_MembersInjector(Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  /**
   * V is inferred from the caller. The providers are stored here and not read until injectMembers.
   */
  public static <V extends BaseView> MembersInjector<BasePresenter<V>> create(
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new BasePresenter_MembersInjector<V>(permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  @Override
  public void injectMembers(BasePresenter<V> instance) {
    injectPermissionsService(instance, permissionsServiceProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
  }

  /**
   * Assigns the value as given, with no null check. A null leaves the field null, which
   * BasePresenter's guards treat as the service being absent.
   */
  public static <V extends BaseView> void injectPermissionsService(BasePresenter<V> instance,
      PermissionsService permissionsService) {
    instance.permissionsService = permissionsService;
  }

  public static <V extends BaseView> void injectAnalyticsService(BasePresenter<V> instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static <V extends BaseView> void injectShortLivedTokensService(BasePresenter<V> instance,
      ShortLivedTokensService shortLivedTokensService) {
    instance.shortLivedTokensService = shortLivedTokensService;
  }
}
