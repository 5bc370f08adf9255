/*
 * Builds a BrowserPresenter by calling its six-argument constructor, then sets the BasePresenter
 * members for permissions, analytics and short-lived tokens through BasePresenter_MembersInjector.
 * It keeps nine providers in total. Two of them supply AnalyticsService: analyticsServiceProvider
 * feeds the constructor, and membersAnalyticsServiceProvider feeds the later member injection.
 * Every get() call queries every provider once and returns a new presenter.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AccountsService;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.ClientService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.TokenService;
import com.pelbetra.base.services.UsersService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowserPresenter_Factory implements Factory<BrowserPresenter> {
  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<UsersService> usersServiceProvider;

  private final Provider<TokenService> tokenServiceProvider;

  private final Provider<AccountsService> accountsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ClientService> clientServiceProvider;

  /**
   * From here on, the providers serve only the member injections performed after construction.
   */
  private final Provider<PermissionsService> permissionsServiceProvider;

  /**
   * A second AnalyticsService provider, separate from analyticsServiceProvider. It is used only
   * for the injectAnalyticsService call in get(), so the two can be bound independently.
   */
  private final Provider<AnalyticsService> membersAnalyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  /**
   * The nine parameters are positional and two of them share the type Provider<AnalyticsService>.
   * Swapping the fifth and eighth would still compile but would route each analytics provider to
   * the other step.
   */
  public BrowserPresenter_Factory(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<TokenService> tokenServiceProvider,
      Provider<AccountsService> accountsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ClientService> clientServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> membersAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.tokenServiceProvider = tokenServiceProvider;
    this.accountsServiceProvider = accountsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.clientServiceProvider = clientServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.membersAnalyticsServiceProvider = membersAnalyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public BrowserPresenter get() {
    // The constructor receives the analytics value from analyticsServiceProvider. The injection
    // below then passes a value from membersAnalyticsServiceProvider, so the analytics provider is
    // queried twice per presenter.
    BrowserPresenter instance =
        newInstance(
            communitiesServiceProvider.get(),
            usersServiceProvider.get(),
            tokenServiceProvider.get(),
            accountsServiceProvider.get(),
            analyticsServiceProvider.get(),
            clientServiceProvider.get());
    // Member injection has to follow construction because it needs an existing instance. Until
    // these calls finish, the presenter's permissions and short-lived token members are unset.
    BasePresenter_MembersInjector.injectPermissionsService(
        instance, permissionsServiceProvider.get());
    // Runs after the constructor has already assigned analyticsService. Whatever
    // injectAnalyticsService writes is applied last.
    BasePresenter_MembersInjector.injectAnalyticsService(
        instance, membersAnalyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(
        instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  /**
   * Mirrors the constructor parameter for parameter, including the two separate AnalyticsService
   * providers, and only wraps them in a new factory.
   */
  public static BrowserPresenter_Factory create(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<TokenService> tokenServiceProvider,
      Provider<AccountsService> accountsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ClientService> clientServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> membersAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new BrowserPresenter_Factory(
        communitiesServiceProvider,
        usersServiceProvider,
        tokenServiceProvider,
        accountsServiceProvider,
        analyticsServiceProvider,
        clientServiceProvider,
        permissionsServiceProvider,
        membersAnalyticsServiceProvider,
        shortLivedTokensServiceProvider);
  }

  /**
   * Builds the presenter from constructor arguments only. A presenter obtained this way has no
   * permissions or short-lived token members until a members injector runs on it.
   */
  public static BrowserPresenter newInstance(
      CommunitiesService communitiesService,
      UsersService usersService,
      TokenService tokenService,
      AccountsService accountsService,
      AnalyticsService analyticsService,
      ClientService clientService) {
    return new BrowserPresenter(
        communitiesService,
        usersService,
        tokenService,
        accountsService,
        analyticsService,
        clientService);
  }
}
