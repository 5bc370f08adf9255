/*
 * Creates SignInPresenter instances for Dagger. get() reads each of the twelve providers once:
 * nine feed the constructor through newInstance, and three supply the permissions, analytics and
 * short-lived-token services through BasePresenter_MembersInjector afterwards. An AnalyticsService
 * arrives twice, first as a constructor argument from analyticsServiceProvider and later by member
 * injection from memberAnalyticsServiceProvider. create builds a factory from providers, and
 * newInstance is the plain constructor call.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.client.Config;
import com.pelbetra.base.services.AccountsService;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.AuthService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.PushTokensService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.TokenService;
import com.pelbetra.base.services.TwitterService;
import com.pelbetra.base.services.UsersService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInPresenter_Factory implements Factory<SignInPresenter> {
  private final Provider<Config> configProvider;

  private final Provider<AccountsService> accountsServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<UsersService> usersServiceProvider;

  private final Provider<TokenService> tokenServiceProvider;

  private final Provider<PushTokensService> pushTokensServiceProvider;

  private final Provider<TwitterService> twitterServiceProvider;

  /**
   * This provider feeds the AnalyticsService constructor argument.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  /**
   * This provider is separate from analyticsServiceProvider and feeds only the member-injected
   * analytics service. Whether the two supply the same object depends on their bindings.
   */
  private final Provider<AnalyticsService> memberAnalyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public SignInPresenter_Factory(Provider<Config> configProvider,
      Provider<AccountsService> accountsServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UsersService> usersServiceProvider, Provider<TokenService> tokenServiceProvider,
      Provider<PushTokensService> pushTokensServiceProvider,
      Provider<TwitterService> twitterServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> memberAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.configProvider = configProvider;
    this.accountsServiceProvider = accountsServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.tokenServiceProvider = tokenServiceProvider;
    this.pushTokensServiceProvider = pushTokensServiceProvider;
    this.twitterServiceProvider = twitterServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.memberAnalyticsServiceProvider = memberAnalyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public SignInPresenter get() {
    // The constructor receives its analytics service from analyticsServiceProvider. The member
    // injection two lines below then passes a value from memberAnalyticsServiceProvider, so that
    // one is handed to the presenter last.
    SignInPresenter instance = newInstance(configProvider.get(), accountsServiceProvider.get(), authServiceProvider.get(), communitiesServiceProvider.get(), usersServiceProvider.get(), tokenServiceProvider.get(), pushTokensServiceProvider.get(), twitterServiceProvider.get(), analyticsServiceProvider.get());
    // Member injection needs a constructed instance, which is why it follows newInstance. The
    // order (permissions, analytics, short-lived tokens) matches
    // SignInPresenter_MembersInjector.injectMembers.
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, memberAnalyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  /**
   * The parameter order must match the constructor's, because providers are bound by position.
   * Swapping the two AnalyticsService providers would still compile, but would swap which one
   * feeds the constructor and which feeds member injection.
   */
  public static SignInPresenter_Factory create(Provider<Config> configProvider,
      Provider<AccountsService> accountsServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UsersService> usersServiceProvider, Provider<TokenService> tokenServiceProvider,
      Provider<PushTokensService> pushTokensServiceProvider,
      Provider<TwitterService> twitterServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> memberAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new SignInPresenter_Factory(configProvider, accountsServiceProvider, authServiceProvider, communitiesServiceProvider, usersServiceProvider, tokenServiceProvider, pushTokensServiceProvider, twitterServiceProvider, analyticsServiceProvider, permissionsServiceProvider, memberAnalyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  /**
   * Sets only the nine constructor dependencies; this method supplies none of the three
   * member-injected services.
   */
  public static SignInPresenter newInstance(Config config, AccountsService accountsService,
      AuthService authService, CommunitiesService communitiesService, UsersService usersService,
      TokenService tokenService, PushTokensService pushTokensService,
      TwitterService twitterService, AnalyticsService analyticsService) {
    return new SignInPresenter(config, accountsService, authService, communitiesService, usersService, tokenService, pushTokensService, twitterService, analyticsService);
  }
}
