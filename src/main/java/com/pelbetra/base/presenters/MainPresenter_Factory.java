/*
 * Builds MainPresenter objects for Dagger in two stages. get() first calls the constructor through
 * newInstance with five services, then sets three fields declared on BasePresenter through
 * BasePresenter_MembersInjector. Each collaborator is pulled from its Provider when get() runs,
 * not when the factory is built, so every get() call asks all eight providers again. The static
 * create method only forwards to the constructor.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.network.UploadManager;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.NotificationCountsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<UsersService> usersServiceProvider;

  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<NotificationCountsService> notificationCountsServiceProvider;

  private final Provider<UploadManager> uploadManagerProvider;

  /**
   * Supplies the AnalyticsService passed to the MainPresenter constructor. The one written into
   * the BasePresenter field comes from membersAnalyticsServiceProvider instead, and the two
   * providers may yield different objects.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> membersAnalyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public MainPresenter_Factory(
      Provider<UsersService> usersServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<NotificationCountsService> notificationCountsServiceProvider,
      Provider<UploadManager> uploadManagerProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> membersAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.usersServiceProvider = usersServiceProvider;
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.notificationCountsServiceProvider = notificationCountsServiceProvider;
    this.uploadManagerProvider = uploadManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.membersAnalyticsServiceProvider = membersAnalyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public MainPresenter get() {
    // Construction happens before any member injection, so code in the MainPresenter constructor
    // cannot yet see the permissions, analytics or short-lived token fields set below.
    MainPresenter instance =
        newInstance(
            usersServiceProvider.get(),
            communitiesServiceProvider.get(),
            notificationCountsServiceProvider.get(),
            uploadManagerProvider.get(),
            analyticsServiceProvider.get());
    // These three writes match MainPresenter_MembersInjector.injectMembers. If the injected
    // BasePresenter fields change, both lists must change together, or the two creation paths stop
    // setting the same fields.
    BasePresenter_MembersInjector.injectPermissionsService(
        instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(
        instance, membersAnalyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(
        instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  public static MainPresenter_Factory create(
      Provider<UsersService> usersServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<NotificationCountsService> notificationCountsServiceProvider,
      Provider<UploadManager> uploadManagerProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> membersAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new MainPresenter_Factory(
        usersServiceProvider,
        communitiesServiceProvider,
        notificationCountsServiceProvider,
        uploadManagerProvider,
        analyticsServiceProvider,
        permissionsServiceProvider,
        membersAnalyticsServiceProvider,
        shortLivedTokensServiceProvider);
  }

  /**
   * Only calls the constructor. A presenter made through this method directly has none of the
   * three BasePresenter fields set, so callers must inject them as get() does.
   */
  public static MainPresenter newInstance(
      UsersService usersService,
      CommunitiesService communitiesService,
      NotificationCountsService notificationCountsService,
      UploadManager uploadManager,
      AnalyticsService analyticsService) {
    return new MainPresenter(
        usersService,
        communitiesService,
        notificationCountsService,
        uploadManager,
        analyticsService);
  }
}
