/*
 * Builds AccountsService for Dagger by pulling its four service dependencies from their providers
 * and passing them to ServiceModule.provideAccountsService. The instance method and the static
 * helper both go through the same module call and null check.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.services.AccountsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PushTokensService;
import com.pelbetra.base.services.TokenService;
import com.pelbetra.base.services.UsersService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideAccountsServiceFactory implements Factory<AccountsService> {
  private final ServiceModule module;

  /**
   * Holds providers rather than instances, so nothing is resolved until get() runs.
   */
  private final Provider<TokenService> tokenServiceProvider;

  private final Provider<PushTokensService> pushTokensServiceProvider;

  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<UsersService> usersServiceProvider;

  public ServiceModule_ProvideAccountsServiceFactory(
      ServiceModule module,
      Provider<TokenService> tokenServiceProvider,
      Provider<PushTokensService> pushTokensServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UsersService> usersServiceProvider) {
    this.module = module;
    this.tokenServiceProvider = tokenServiceProvider;
    this.pushTokensServiceProvider = pushTokensServiceProvider;
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.usersServiceProvider = usersServiceProvider;
  }

  @Override
  public AccountsService get() {
    // Each call resolves the providers left to right (TokenService, PushTokensService,
    // CommunitiesService, UsersService) and runs the module method again; the factory keeps no
    // instance itself.
    return provideAccountsService(module, tokenServiceProvider.get(), pushTokensServiceProvider.get(), communitiesServiceProvider.get(), usersServiceProvider.get());
  }

  public static ServiceModule_ProvideAccountsServiceFactory create(
      ServiceModule module, Provider<TokenService> tokenServiceProvider,
      Provider<PushTokensService> pushTokensServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UsersService> usersServiceProvider) {
    return new ServiceModule_ProvideAccountsServiceFactory(module, tokenServiceProvider, pushTokensServiceProvider, communitiesServiceProvider, usersServiceProvider);
  }

  /**
   * Static, so callers that already hold the four services can build an AccountsService without a
   * factory. If the module method returns null, checkNotNullFromProvides throws a
   * NullPointerException instead of passing the null on.
   */
  public static AccountsService provideAccountsService(ServiceModule instance,
      TokenService tokenService, PushTokensService pushTokensService,
      CommunitiesService communitiesService, UsersService usersService) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountsService(tokenService, pushTokensService, communitiesService, usersService));
  }
}
