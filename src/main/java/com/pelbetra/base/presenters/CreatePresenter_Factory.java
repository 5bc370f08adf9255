/*
 * Builds CreatePresenter objects for Dagger. The nine providers given to the constructor are held
 * until get() is called. get() then pulls six of them to construct the presenter and uses the
 * other three to fill BasePresenter members through BasePresenter_MembersInjector. create() is the
 * static entry point that wraps the providers, and newInstance() is the bare constructor call with
 * no member injection. Each get() call asks every provider once, so whether two presenters share a
 * service depends on how each provider is scoped.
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
import com.pelbetra.base.utils.RoxService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePresenter_Factory implements Factory<CreatePresenter> {
  /**
   * Providers are held instead of resolved services, so no service is fetched until get() runs.
   */
  private final Provider<UploadManager> uploadManagerProvider;

  private final Provider<UsersService> usersServiceProvider;

  private final Provider<GroupsService> groupsServiceProvider;

  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<RoxService> roxServiceProvider;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public CreatePresenter_Factory(
      Provider<UploadManager> uploadManagerProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<GroupsService> groupsServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<RoxService> roxServiceProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.uploadManagerProvider = uploadManagerProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.groupsServiceProvider = groupsServiceProvider;
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.roxServiceProvider = roxServiceProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public CreatePresenter get() {
    // The constructor runs before the three inject calls below, so CreatePresenter's constructor
    // cannot rely on this factory having supplied the permissions, analytics or short-lived token
    // service.
    CreatePresenter instance = newInstance(uploadManagerProvider.get(), usersServiceProvider.get(), groupsServiceProvider.get(), communitiesServiceProvider.get(), roxServiceProvider.get(), dataStoreProvider.get());
    // These three calls, in this order, are the same ones
    // CreatePresenter_MembersInjector.injectMembers makes, so both paths leave the base-class
    // members in the same state.
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; none of them is called until get().
   */
  public static CreatePresenter_Factory create(
      Provider<UploadManager> uploadManagerProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<GroupsService> groupsServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<RoxService> roxServiceProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new CreatePresenter_Factory(uploadManagerProvider, usersServiceProvider, groupsServiceProvider, communitiesServiceProvider, roxServiceProvider, dataStoreProvider, permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  /**
   * Calls the constructor only. A caller using this directly must supply the three BasePresenter
   * members itself, as get() does.
   */
  public static CreatePresenter newInstance(UploadManager uploadManager, UsersService usersService,
      GroupsService groupsService, CommunitiesService communitiesService, RoxService roxService,
      DataStore dataStore) {
    return new CreatePresenter(uploadManager, usersService, groupsService, communitiesService, roxService, dataStore);
  }
}
