/*
 * Supplies UsersService from Preferences, a DataStore, a UsersApi and an AnalyticsService. get()
 * resolves the four providers and forwards their values, with the held ServiceModule, to the
 * static provideUsersService, which invokes the module and turns a null result into a
 * NullPointerException. The static method can also be called with values a caller already holds,
 * skipping the providers.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.network.apis.UsersApi;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideUsersServiceFactory implements Factory<UsersService> {
  private final ServiceModule module;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<UsersApi> usersApiProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Stores the four providers without resolving any of them; a null module is not rejected here
   * and would fail only when get() runs.
   */
  public ServiceModule_ProvideUsersServiceFactory(ServiceModule module,
      Provider<Preferences> preferencesProvider, Provider<DataStore> dataStoreProvider,
      Provider<UsersApi> usersApiProvider, Provider<AnalyticsService> analyticsServiceProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.usersApiProvider = usersApiProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public UsersService get() {
    // Providers are asked in parameter order, Preferences first and AnalyticsService last, on
    // every get().
    return provideUsersService(module, preferencesProvider.get(), dataStoreProvider.get(), usersApiProvider.get(), analyticsServiceProvider.get());
  }

  public static ServiceModule_ProvideUsersServiceFactory create(ServiceModule module,
      Provider<Preferences> preferencesProvider, Provider<DataStore> dataStoreProvider,
      Provider<UsersApi> usersApiProvider, Provider<AnalyticsService> analyticsServiceProvider) {
    return new ServiceModule_ProvideUsersServiceFactory(module, preferencesProvider, dataStoreProvider, usersApiProvider, analyticsServiceProvider);
  }

  public static UsersService provideUsersService(ServiceModule instance, Preferences preferences,
      DataStore dataStore, UsersApi usersApi, AnalyticsService analyticsService) {
    return Preconditions.checkNotNullFromProvides(instance.provideUsersService(preferences, dataStore, usersApi, analyticsService));
  }
}
