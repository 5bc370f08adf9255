/*
 * Factory for GroupsService: get() takes a GroupsApi from its provider and calls the module
 * through the static helper each time, caching nothing.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.GroupsApi;
import com.pelbetra.base.services.GroupsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideGroupsServiceFactory implements Factory<GroupsService> {
  private final ServiceModule module;

  private final Provider<GroupsApi> groupsApiProvider;

  public ServiceModule_ProvideGroupsServiceFactory(ServiceModule module,
      Provider<GroupsApi> groupsApiProvider) {
    this.module = module;
    this.groupsApiProvider = groupsApiProvider;
  }

  @Override
  public GroupsService get() {
    // The provider is asked on every call.
    return provideGroupsService(module, groupsApiProvider.get());
  }

  /**
   * Stores the module and provider only; nothing is built until get().
   */
  public static ServiceModule_ProvideGroupsServiceFactory create(ServiceModule module,
      Provider<GroupsApi> groupsApiProvider) {
    return new ServiceModule_ProvideGroupsServiceFactory(module, groupsApiProvider);
  }

  public static GroupsService provideGroupsService(ServiceModule instance, GroupsApi groupsApi) {
    // checkNotNullFromProvides turns a null module result into NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupsService(groupsApi));
  }
}
