/*
 * Supplies TokenService from an AuthApi, a Config and Preferences. get() resolves the three
 * providers and hands the values, with the held ServiceModule, to the static provideTokenService,
 * which invokes the module and rejects a null result with a NullPointerException.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.client.Config;
import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.network.apis.AuthApi;
import com.pelbetra.base.services.TokenService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideTokenServiceFactory implements Factory<TokenService> {
  private final ServiceModule module;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<Config> configProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Stores the three providers without calling them, so creating the factory does not build an
   * AuthApi, Config or Preferences.
   */
  public ServiceModule_ProvideTokenServiceFactory(ServiceModule module,
      Provider<AuthApi> authApiProvider, Provider<Config> configProvider,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.authApiProvider = authApiProvider;
    this.configProvider = configProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TokenService get() {
    // Arguments are resolved left to right: AuthApi, Config, then Preferences.
    return provideTokenService(module, authApiProvider.get(), configProvider.get(), preferencesProvider.get());
  }

  public static ServiceModule_ProvideTokenServiceFactory create(ServiceModule module,
      Provider<AuthApi> authApiProvider, Provider<Config> configProvider,
      Provider<Preferences> preferencesProvider) {
    return new ServiceModule_ProvideTokenServiceFactory(module, authApiProvider, configProvider, preferencesProvider);
  }

  public static TokenService provideTokenService(ServiceModule instance, AuthApi authApi,
      Config config, Preferences preferences) {
    // Callers of this static method get the same non-null guarantee as get().
    return Preconditions.checkNotNullFromProvides(instance.provideTokenService(authApi, config, preferences));
  }
}
