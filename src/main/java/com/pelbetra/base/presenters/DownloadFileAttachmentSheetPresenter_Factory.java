/*
 * Creates a DownloadFileAttachmentSheetPresenter from a ShortLivedTokensService, then runs the
 * three BasePresenter member injections on it before returning. Two distinct
 * ShortLivedTokensService providers are held: one for the constructor argument and one for
 * injectShortLivedTokensService. The instance therefore receives a tokens service twice, possibly
 * two different objects.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadFileAttachmentSheetPresenter_Factory implements Factory<DownloadFileAttachmentSheetPresenter> {
  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Feeds only the injection after construction. shortLivedTokensServiceProvider feeds only the
   * constructor.
   */
  private final Provider<ShortLivedTokensService> injectedShortLivedTokensServiceProvider;

  public DownloadFileAttachmentSheetPresenter_Factory(
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> injectedShortLivedTokensServiceProvider) {
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.injectedShortLivedTokensServiceProvider = injectedShortLivedTokensServiceProvider;
  }

  /**
   * Each call builds a new presenter. It reads four providers in this order: constructor tokens
   * service, permissions, analytics, then the injected tokens service.
   */
  @Override
  public DownloadFileAttachmentSheetPresenter get() {
    DownloadFileAttachmentSheetPresenter instance = newInstance(shortLivedTokensServiceProvider.get());
    BasePresenter_MembersInjector.injectPermissionsService(
        instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(
        instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(
        instance, injectedShortLivedTokensServiceProvider.get());
    return instance;
  }

  /**
   * Parameter order mirrors the constructor. The two ShortLivedTokensService providers share a
   * type, so swapping them compiles but changes which one reaches the constructor.
   */
  public static DownloadFileAttachmentSheetPresenter_Factory create(
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> injectedShortLivedTokensServiceProvider) {
    return new DownloadFileAttachmentSheetPresenter_Factory(
        shortLivedTokensServiceProvider,
        permissionsServiceProvider,
        analyticsServiceProvider,
        injectedShortLivedTokensServiceProvider);
  }

  /**
   * Constructor call only; the three member injections from get are not applied.
   */
  public static DownloadFileAttachmentSheetPresenter newInstance(
      ShortLivedTokensService shortLivedTokensService) {
    return new DownloadFileAttachmentSheetPresenter(shortLivedTokensService);
  }
}
