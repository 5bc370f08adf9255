/*
 * Produces a new GroupPickerPresenter on each get(): the groups service and data store go into the
 * constructor, and the permissions, analytics and token services are set afterwards through
 * BasePresenter_MembersInjector. All five providers are queried on every call, so no presenter is
 * shared between calls.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.GroupsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.utils.DataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupPickerPresenter_Factory implements Factory<GroupPickerPresenter> {
  /**
   * Constructor dependencies; the three providers after them serve field injection only.
   */
  private final Provider<GroupsService> groupsServiceProvider;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public GroupPickerPresenter_Factory(Provider<GroupsService> groupsServiceProvider, Provider<DataStore> dataStoreProvider, Provider<PermissionsService> permissionsServiceProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {  
    this.groupsServiceProvider = groupsServiceProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public GroupPickerPresenter get() {  
    // The object must exist before the setters can run, which fixes this order.
    GroupPickerPresenter instance = newInstance(groupsServiceProvider.get(), dataStoreProvider.get());
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  public static GroupPickerPresenter_Factory create(Provider<GroupsService> groupsServiceProvider, Provider<DataStore> dataStoreProvider, Provider<PermissionsService> permissionsServiceProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {  
      return new GroupPickerPresenter_Factory(groupsServiceProvider, dataStoreProvider, permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  /**
   * Constructs the presenter from ready services and skips the three base-presenter setters.
   */
  public static GroupPickerPresenter newInstance(GroupsService groupsService, DataStore dataStore) {  
    return new GroupPickerPresenter(groupsService, dataStore);
  }
}
