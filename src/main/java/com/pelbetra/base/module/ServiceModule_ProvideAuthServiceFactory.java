/*
 * Supplies AuthService to Dagger from three providers, AuthApi, AccountsService and TokenService,
 * which are passed in that order to ServiceModule.provideAuthService.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.AuthApi;
import com.pelbetra.base.services.AccountsService;
import com.pelbetra.base.services.AuthService;
import com.pelbetra.base.services.TokenService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideAuthServiceFactory implements Factory<AuthService> {
  private final ServiceModule module;

  private final Provider<AuthApi> authApiProvider;

  /**
   * Resolving this provider can build AccountsService and, through it, PushTokensService,
   * CommunitiesService and UsersService if they do not exist yet.
   */
  private final Provider<AccountsService> accountsServiceProvider;

  private final Provider<TokenService> tokenServiceProvider;

  public ServiceModule_ProvideAuthServiceFactory(ServiceModule module,
      Provider<AuthApi> authApiProvider, Provider<AccountsService> accountsServiceProvider,
      Provider<TokenService> tokenServiceProvider) {
    this.module = module;
    this.authApiProvider = authApiProvider;
    this.accountsServiceProvider = accountsServiceProvider;
    this.tokenServiceProvider = tokenServiceProvider;
  }

  @Override
  public AuthService get() {
    // AccountsService is resolved before TokenService. Because TokenService is bound as a
    // singleton, this call and AccountsService receive the same TokenService object.
    return provideAuthService(module, authApiProvider.get(), accountsServiceProvider.get(), tokenServiceProvider.get());
  }

  public static ServiceModule_ProvideAuthServiceFactory create(ServiceModule module,
      Provider<AuthApi> authApiProvider, Provider<AccountsService> accountsServiceProvider,
      Provider<TokenService> tokenServiceProvider) {
    return new ServiceModule_ProvideAuthServiceFactory(module, authApiProvider, accountsServiceProvider, tokenServiceProvider);
  }

  /**
   * A null from the module method throws NullPointerException here instead of reaching an
   * injection site.
   */
  public static AuthService provideAuthService(ServiceModule instance, AuthApi authApi,
      AccountsService accountsService, TokenService tokenService) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthService(authApi, accountsService, tokenService));
  }
}
