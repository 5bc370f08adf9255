/*
 * Builds SignInAsPresenter instances for Dagger. Each call to get() pulls a value from every
 * provider, constructs the presenter with its five constructor dependencies, then hands it the
 * permissions, analytics and short-lived-token services through BasePresenter_MembersInjector. The
 * static create method builds a factory from providers, and newInstance is the plain constructor
 * call that get() relies on.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.services.AccountsService;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.AuthService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.TokenService;
import com.pelbetra.base.services.UsersService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInAsPresenter_Factory implements Factory<SignInAsPresenter> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<TokenService> tokenServiceProvider;

  private final Provider<UsersService> usersServiceProvider;

  private final Provider<AccountsService> accountsServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * This provider and the two after it are not constructor arguments; they supply the services set
   * by member injection after the presenter exists.
   */
  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public SignInAsPresenter_Factory(Provider<AuthService> authServiceProvider,
      Provider<TokenService> tokenServiceProvider, Provider<UsersService> usersServiceProvider,
      Provider<AccountsService> accountsServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.authServiceProvider = authServiceProvider;
    this.tokenServiceProvider = tokenServiceProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.accountsServiceProvider = accountsServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public SignInAsPresenter get() {
    // Construction has to come first, because the member injection calls below need an existing
    // instance to write into. Each provider's get() is called once per call here, so whether
    // presenters share a dependency depends on how that provider is bound.
    SignInAsPresenter instance = newInstance(authServiceProvider.get(), tokenServiceProvider.get(), usersServiceProvider.get(), accountsServiceProvider.get(), preferencesProvider.get());
    // The injection order is permissions, analytics, then short-lived tokens, the same order
    // SignInAsPresenter_MembersInjector.injectMembers uses.
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  /**
   * The argument order must match the constructor's, since the providers are bound by position.
   * All eight providers are stored exactly as passed.
   */
  public static SignInAsPresenter_Factory create(Provider<AuthService> authServiceProvider,
      Provider<TokenService> tokenServiceProvider, Provider<UsersService> usersServiceProvider,
      Provider<AccountsService> accountsServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new SignInAsPresenter_Factory(authServiceProvider, tokenServiceProvider, usersServiceProvider, accountsServiceProvider, preferencesProvider, permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  /**
   * Only the five constructor dependencies are set here; a presenter made through this method
   * alone gets none of the three member-injected services.
   */
  public static SignInAsPresenter newInstance(AuthService authService, TokenService tokenService,
      UsersService usersService, AccountsService accountsService, Preferences preferences) {
    return new SignInAsPresenter(authService, tokenService, usersService, accountsService, preferences);
  }
}
