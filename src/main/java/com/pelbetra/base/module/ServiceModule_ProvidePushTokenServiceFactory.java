/*
 * Supplies PushTokensService from an AuthApi, a TokenService, a UsersService and Preferences.
 * get() resolves the four providers in parameter order and passes the values, with the held
 * ServiceModule, to the static providePushTokenService, which calls the module and throws
 * NullPointerException on a null result. The static method lets a caller that already has the four
 * values bypass the providers.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.network.apis.AuthApi;
import com.pelbetra.base.services.PushTokensService;
import com.pelbetra.base.services.TokenService;
import com.pelbetra.base.services.UsersService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidePushTokenServiceFactory implements Factory<PushTokensService> {
  private final ServiceModule module;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<TokenService> tokenServiceProvider;

  private final Provider<UsersService> usersServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Only stores the providers; none is resolved until get() runs.
   */
  public ServiceModule_ProvidePushTokenServiceFactory(ServiceModule module,
      Provider<AuthApi> authApiProvider, Provider<TokenService> tokenServiceProvider,
      Provider<UsersService> usersServiceProvider, Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.authApiProvider = authApiProvider;
    this.tokenServiceProvider = tokenServiceProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PushTokensService get() {
    // TokenService and UsersService are resolved through their own providers on every call, so
    // this service receives whatever instances those bindings hand out.
    return providePushTokenService(module, authApiProvider.get(), tokenServiceProvider.get(), usersServiceProvider.get(), preferencesProvider.get());
  }

  public static ServiceModule_ProvidePushTokenServiceFactory create(ServiceModule module,
      Provider<AuthApi> authApiProvider, Provider<TokenService> tokenServiceProvider,
      Provider<UsersService> usersServiceProvider, Provider<Preferences> preferencesProvider) {
    return new ServiceModule_ProvidePushTokenServiceFactory(module, authApiProvider, tokenServiceProvider, usersServiceProvider, preferencesProvider);
  }

  public static PushTokensService providePushTokenService(ServiceModule instance, AuthApi authApi,
      TokenService tokenService, UsersService usersService, Preferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.providePushTokenService(authApi, tokenService, usersService, preferences));
  }
}
