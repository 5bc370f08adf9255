/*
 * Factory for GroupUsersService: each get() reads a GroupsApi from its provider and passes it with
 * the module to the static helper, holding no instance between calls.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.GroupsApi;
import com.pelbetra.base.services.GroupUsersService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideGroupUsersServiceFactory implements Factory<GroupUsersService> {
  private final ServiceModule module;

  /**
   * The same GroupsApi type also feeds GroupsService's factory; whether both get one instance
   * depends on that binding's scope.
   */
  private final Provider<GroupsApi> groupsApiProvider;

  public ServiceModule_ProvideGroupUsersServiceFactory(ServiceModule module,
      Provider<GroupsApi> groupsApiProvider) {
    this.module = module;
    this.groupsApiProvider = groupsApiProvider;
  }

  @Override
  public GroupUsersService get() {
    return provideGroupUsersService(module, groupsApiProvider.get());
  }

  public static ServiceModule_ProvideGroupUsersServiceFactory create(ServiceModule module,
      Provider<GroupsApi> groupsApiProvider) {
    return new ServiceModule_ProvideGroupUsersServiceFactory(module, groupsApiProvider);
  }

  public static GroupUsersService provideGroupUsersService(ServiceModule instance,
      GroupsApi groupsApi) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupUsersService(groupsApi));
  }
}
