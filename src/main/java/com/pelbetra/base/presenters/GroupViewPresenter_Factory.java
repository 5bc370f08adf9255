/*
 * Dagger factory for GroupViewPresenter. get resolves six providers into the constructor's
 * arguments, then injects the permissions, analytics and short-lived token fields of BasePresenter
 * into the new instance, so each call returns a separate, fully injected presenter. Order matters:
 * construction comes first and member injection second, and the analytics field ends with the
 * second analytics provider's value. create only bundles providers; newInstance only constructs.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.network.UploadManager;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.GroupsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.DataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Nine providers: the first six match the constructor's parameters in order, and the last three
 * serve BasePresenter fields.
 */
public final class GroupViewPresenter_Factory implements Factory<GroupViewPresenter> {
  private final Provider<UsersService> usersServiceProvider;

  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<GroupsService> groupsServiceProvider;

  private final Provider<UploadManager> uploadManagerProvider;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  /**
   * Feeds the base class analytics field and is separate from analyticsServiceProvider, even
   * though both yield AnalyticsService.
   */
  private final Provider<AnalyticsService> baseAnalyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public GroupViewPresenter_Factory(
      Provider<UsersService> usersServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<GroupsService> groupsServiceProvider,
      Provider<UploadManager> uploadManagerProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> baseAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.usersServiceProvider = usersServiceProvider;
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.groupsServiceProvider = groupsServiceProvider;
    this.uploadManagerProvider = uploadManagerProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.baseAnalyticsServiceProvider = baseAnalyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public GroupViewPresenter get() {
    // Argument order must match the constructor: users, communities, groups, upload manager, data
    // store, analytics.
    GroupViewPresenter instance =
        newInstance(
            usersServiceProvider.get(),
            communitiesServiceProvider.get(),
            groupsServiceProvider.get(),
            uploadManagerProvider.get(),
            dataStoreProvider.get(),
            analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectPermissionsService(
        instance, permissionsServiceProvider.get());
    // Overwrites the analyticsService the constructor just set; with constructor value A and this
    // value B, the presenter keeps B.
    BasePresenter_MembersInjector.injectAnalyticsService(
        instance, baseAnalyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(
        instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  /**
   * Returns a new factory per call; the providers are stored, not resolved.
   */
  public static GroupViewPresenter_Factory create(
      Provider<UsersService> usersServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<GroupsService> groupsServiceProvider,
      Provider<UploadManager> uploadManagerProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> baseAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new GroupViewPresenter_Factory(
        usersServiceProvider,
        communitiesServiceProvider,
        groupsServiceProvider,
        uploadManagerProvider,
        dataStoreProvider,
        analyticsServiceProvider,
        permissionsServiceProvider,
        baseAnalyticsServiceProvider,
        shortLivedTokensServiceProvider);
  }

  /**
   * Builds without member injection, so the permissions and short-lived token services are not set
   * by this path.
   */
  public static GroupViewPresenter newInstance(
      UsersService usersService,
      CommunitiesService communitiesService,
      GroupsService groupsService,
      UploadManager uploadManager,
      DataStore dataStore,
      AnalyticsService analyticsService) {
    return new GroupViewPresenter(
        usersService,
        communitiesService,
        groupsService,
        uploadManager,
        dataStore,
        analyticsService);
  }
}
