/*
 * Supplies PermissionSetsService from a PermissionSetsApi: get() resolves the api and passes it,
 * with the held ServiceModule, to the static providesPermissionSetsService, which calls the
 * module's method of that name.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.PermissionSetsApi;
import com.pelbetra.base.services.PermissionSetsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesPermissionSetsServiceFactory implements Factory<PermissionSetsService> {
  private final ServiceModule module;

  private final Provider<PermissionSetsApi> permissionSetsApiProvider;

  /**
   * Only stores the arguments; the api provider is first resolved in get().
   */
  public ServiceModule_ProvidesPermissionSetsServiceFactory(ServiceModule module,
      Provider<PermissionSetsApi> permissionSetsApiProvider) {
    this.module = module;
    this.permissionSetsApiProvider = permissionSetsApiProvider;
  }

  @Override
  public PermissionSetsService get() {
    return providesPermissionSetsService(module, permissionSetsApiProvider.get());
  }

  public static ServiceModule_ProvidesPermissionSetsServiceFactory create(ServiceModule module,
      Provider<PermissionSetsApi> permissionSetsApiProvider) {
    return new ServiceModule_ProvidesPermissionSetsServiceFactory(module, permissionSetsApiProvider);
  }

  public static PermissionSetsService providesPermissionSetsService(ServiceModule instance,
      PermissionSetsApi permissionSetsApi) {
    // checkNotNullFromProvides throws NullPointerException on a null result, so get() never
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPermissionSetsService(permissionSetsApi));
  }
}
