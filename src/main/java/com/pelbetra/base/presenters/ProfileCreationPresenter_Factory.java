/*
 * Builds ProfileCreationPresenter instances. get resolves the first twelve providers and passes
 * their values through newInstance in constructor order. It then resolves the last three and sets
 * the permissions, analytics and short-lived token members through BasePresenter_MembersInjector.
 * Analytics therefore arrives twice: from analyticsServiceProvider for the constructor and from
 * memberAnalyticsServiceProvider for member injection, with the member value set last. The
 * constructor and create only store providers, so no service is requested before get is called.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.client.Config;
import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.rx.S3;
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

public final class ProfileCreationPresenter_Factory
    implements Factory<ProfileCreationPresenter> {
  /**
   * The twelve providers from here through s3Provider map one-to-one onto the presenter's
   * constructor parameters, in the same order.
   */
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

  private final Provider<S3> s3Provider;

  /**
   * This provider and the two after it feed only member injection, never the constructor.
   */
  private final Provider<PermissionsService> permissionsServiceProvider;

  /**
   * Distinct from analyticsServiceProvider even though both yield AnalyticsService. Swapping the
   * two would change which instance is set last into the presenter's analytics member.
   */
  private final Provider<AnalyticsService> memberAnalyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public ProfileCreationPresenter_Factory(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<PrecommunitiesService> precommunitiesServiceProvider,
      Provider<PreusersService> preusersServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<AccountsService> accountsServiceProvider,
      Provider<TokenService> tokenServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<PushTokensService> pushTokensServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<Config> configProvider,
      Provider<S3> s3Provider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> memberAnalyticsServiceProvider,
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
    this.s3Provider = s3Provider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.memberAnalyticsServiceProvider = memberAnalyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public ProfileCreationPresenter get() {
    // Each get() call builds a new presenter and asks every provider again, so any sharing of
    // services depends on how each provider is scoped.
    ProfileCreationPresenter instance =
        newInstance(
            communitiesServiceProvider.get(),
            precommunitiesServiceProvider.get(),
            preusersServiceProvider.get(),
            preferencesProvider.get(),
            usersServiceProvider.get(),
            accountsServiceProvider.get(),
            tokenServiceProvider.get(),
            authServiceProvider.get(),
            pushTokensServiceProvider.get(),
            analyticsServiceProvider.get(),
            configProvider.get(),
            s3Provider.get());
    // The setters need a built instance, so member injection always follows newInstance here.
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    // Runs after the constructor chain has already received analyticsServiceProvider's value, so
    // for this member the injected value is the one set last.
    BasePresenter_MembersInjector.injectAnalyticsService(instance, memberAnalyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor; no provider is called here.
   */
  public static ProfileCreationPresenter_Factory create(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<PrecommunitiesService> precommunitiesServiceProvider,
      Provider<PreusersService> preusersServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<AccountsService> accountsServiceProvider,
      Provider<TokenService> tokenServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<PushTokensService> pushTokensServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<Config> configProvider,
      Provider<S3> s3Provider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> memberAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new ProfileCreationPresenter_Factory(
        communitiesServiceProvider,
        precommunitiesServiceProvider,
        preusersServiceProvider,
        preferencesProvider,
        usersServiceProvider,
        accountsServiceProvider,
        tokenServiceProvider,
        authServiceProvider,
        pushTokensServiceProvider,
        analyticsServiceProvider,
        configProvider,
        s3Provider,
        permissionsServiceProvider,
        memberAnalyticsServiceProvider,
        shortLivedTokensServiceProvider);
  }

  /**
   * Builds the presenter from already-resolved values and skips member injection, so the three
   * base members are left as the constructor chain leaves them.
   */
  public static ProfileCreationPresenter newInstance(
      CommunitiesService communitiesService,
      PrecommunitiesService precommunitiesService,
      PreusersService preusersService,
      Preferences preferences,
      UsersService usersService,
      AccountsService accountsService,
      TokenService tokenService,
      AuthService authService,
      PushTokensService pushTokensService,
      AnalyticsService analyticsService,
      Config config,
      S3 s3) {
    // Passes every argument straight through in the order the constructor declares them.
    return new ProfileCreationPresenter(
        communitiesService,
        precommunitiesService,
        preusersService,
        preferences,
        usersService,
        accountsService,
        tokenService,
        authService,
        pushTokensService,
        analyticsService,
        config,
        s3);
  }
}
