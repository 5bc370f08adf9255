/*
 * Builds fully wired CFOnboardingPresenter objects from fourteen javax.inject providers. The
 * constructor only stores the providers. Each get() call asks every provider for a value. It
 * passes the first eleven to the presenter's constructor through newInstance. It then hands the
 * last three to BasePresenter_MembersInjector, which sets the base class's permissions, analytics
 * and short-lived token services. Construction therefore always finishes before those three
 * members are set, so the presenter's constructor cannot rely on them.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.client.Config;
import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.services.AccountsService;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.AuthService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.PrecommunitiesService;
import com.pelbetra.base.services.PreusersService;
import com.pelbetra.base.services.PushTokensService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.TokenService;
import com.pelbetra.base.services.UsersService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no presenter of its own: each get() call produces a new CFOnboardingPresenter. Whether the
 * services inside it are shared depends on what the supplied providers return.
 */
public final class CFOnboardingPresenter_Factory implements Factory<CFOnboardingPresenter> {
  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<PrecommunitiesService> precommunitiesServiceProvider;

  private final Provider<PreusersService> preusersServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<UsersService> usersServiceProvider;

  private final Provider<AccountsService> accountsServiceProvider;

  private final Provider<TokenService> tokenServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<PushTokensService> pushTokensServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<Config> configProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  /**
   * Feeds the base class analytics member rather than the constructor argument fed by
   * analyticsServiceProvider. The caller of the constructor decides whether both are bound to the
   * same provider.
   */
  private final Provider<AnalyticsService> membersAnalyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  /**
   * Callers must pass the providers in this exact positional order. Two of them share the type
   * Provider<AnalyticsService>, so swapping those two would still compile. Nothing is requested
   * from any provider until get() is called.
   */
  public CFOnboardingPresenter_Factory(Provider<CommunitiesService> communitiesServiceProvider,
      Provider<PrecommunitiesService> precommunitiesServiceProvider,
      Provider<PreusersService> preusersServiceProvider, Provider<Preferences> preferencesProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<AccountsService> accountsServiceProvider,
      Provider<TokenService> tokenServiceProvider, Provider<AuthService> authServiceProvider,
      Provider<PushTokensService> pushTokensServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider, Provider<Config> configProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> membersAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.precommunitiesServiceProvider = precommunitiesServiceProvider;
    this.preusersServiceProvider = preusersServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.accountsServiceProvider = accountsServiceProvider;
    this.tokenServiceProvider = tokenServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.pushTokensServiceProvider = pushTokensServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.configProvider = configProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.membersAnalyticsServiceProvider = membersAnalyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public CFOnboardingPresenter get() {
    // Each of these eleven providers is queried exactly once per call, in parameter order, and the
    // values go straight into the constructor.
    CFOnboardingPresenter instance = newInstance(communitiesServiceProvider.get(), precommunitiesServiceProvider.get(), preusersServiceProvider.get(), preferencesProvider.get(), usersServiceProvider.get(), accountsServiceProvider.get(), tokenServiceProvider.get(), authServiceProvider.get(), pushTokensServiceProvider.get(), analyticsServiceProvider.get(), configProvider.get());
    // Members are set after construction in this order: permissions, then members analytics, then
    // short-lived tokens.
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, membersAnalyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor, taking the same fourteen providers in the same order.
   */
  public static CFOnboardingPresenter_Factory create(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<PrecommunitiesService> precommunitiesServiceProvider,
      Provider<PreusersService> preusersServiceProvider, Provider<Preferences> preferencesProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<AccountsService> accountsServiceProvider,
      Provider<TokenService> tokenServiceProvider, Provider<AuthService> authServiceProvider,
      Provider<PushTokensService> pushTokensServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider, Provider<Config> configProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> membersAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new CFOnboardingPresenter_Factory(communitiesServiceProvider, precommunitiesServiceProvider, preusersServiceProvider, preferencesProvider, usersServiceProvider, accountsServiceProvider, tokenServiceProvider, authServiceProvider, pushTokensServiceProvider, analyticsServiceProvider, configProvider, permissionsServiceProvider, membersAnalyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  /**
   * Builds a presenter from values that are already resolved and skips member injection. A
   * presenter made only through this method does not receive the three base class services that
   * get() injects.
   */
  public static CFOnboardingPresenter newInstance(CommunitiesService communitiesService,
      PrecommunitiesService precommunitiesService, PreusersService preusersService,
      Preferences preferences, UsersService usersService, AccountsService accountsService,
      TokenService tokenService, AuthService authService, PushTokensService pushTokensService,
      AnalyticsService analyticsService, Config config) {
    return new CFOnboardingPresenter(communitiesService, precommunitiesService, preusersService, preferences, usersService, accountsService, tokenService, authService, pushTokensService, analyticsService, config);
  }
}
