/*
 * Builds ForgotPasswordPresenter objects for dependency injection from seven providers. get passes
 * the communities, users, token and auth services to the constructor, then sets the permissions,
 * analytics and short-lived-token services held by BasePresenter through
 * BasePresenter_MembersInjector. create only wraps the providers in a new factory, and newInstance
 * only calls the constructor, leaving the three base services unset.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.AuthService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.TokenService;
import com.pelbetra.base.services.UsersService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory implements Factory<ForgotPasswordPresenter> {
  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<UsersService> usersServiceProvider;

  private final Provider<TokenService> tokenServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  /**
   * This provider and the next two feed BasePresenter fields rather than the constructor.
   */
  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public ForgotPasswordPresenter_Factory(Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UsersService> usersServiceProvider, Provider<TokenService> tokenServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.tokenServiceProvider = tokenServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    // Every call to get queries all seven providers again and returns a new presenter.
    ForgotPasswordPresenter instance = newInstance(communitiesServiceProvider.get(), usersServiceProvider.get(), tokenServiceProvider.get(), authServiceProvider.get());
    // These setters run after construction, so the constructor cannot rely on these services.
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  public static ForgotPasswordPresenter_Factory create(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UsersService> usersServiceProvider, Provider<TokenService> tokenServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new ForgotPasswordPresenter_Factory(communitiesServiceProvider, usersServiceProvider, tokenServiceProvider, authServiceProvider, permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  /**
   * Callers of newInstance must set the base services themselves, for example with
   * ForgotPasswordPresenter_MembersInjector.
   */
  public static ForgotPasswordPresenter newInstance(CommunitiesService communitiesService,
      UsersService usersService, TokenService tokenService, AuthService authService) {
    return new ForgotPasswordPresenter(communitiesService, usersService, tokenService, authService);
  }
}
