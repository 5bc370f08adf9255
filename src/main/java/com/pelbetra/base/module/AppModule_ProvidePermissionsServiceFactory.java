/*
 * Dagger factory for PermissionsService. It keeps the AppModule and providers for
 * PermissionSetsService and Preferences, resolves both inside get(), and passes them to
 * providePermissionsService through the static helper. Nothing is cached, so each get() yields a
 * new PermissionsService from the module.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.services.PermissionSetsService;
import com.pelbetra.base.services.PermissionsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePermissionsServiceFactory implements Factory<PermissionsService> {
  private final AppModule module;

  private final Provider<PermissionSetsService> permissionSetsServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * The providers are stored without being read, so neither dependency is created when the factory
   * is built.
   */
  public AppModule_ProvidePermissionsServiceFactory(AppModule module,
      Provider<PermissionSetsService> permissionSetsServiceProvider,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.permissionSetsServiceProvider = permissionSetsServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PermissionsService get() {
    // PermissionSetsService is requested before Preferences, matching the order of the module
    // method's parameters.
    return providePermissionsService(module, permissionSetsServiceProvider.get(), preferencesProvider.get());
  }

  public static AppModule_ProvidePermissionsServiceFactory create(AppModule module,
      Provider<PermissionSetsService> permissionSetsServiceProvider,
      Provider<Preferences> preferencesProvider) {
    return new AppModule_ProvidePermissionsServiceFactory(module, permissionSetsServiceProvider, preferencesProvider);
  }

  public static PermissionsService providePermissionsService(AppModule instance,
      PermissionSetsService permissionSetsService, Preferences preferences) {
    // A null result makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionsService(permissionSetsService, preferences));
  }
}
