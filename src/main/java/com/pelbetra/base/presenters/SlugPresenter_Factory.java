/*
 * Builds SlugPresenter instances for Dagger from seven providers: four feed the constructor and
 * three feed BasePresenter member injection afterwards. get() takes a value from every provider on
 * each call. create wraps providers in a new factory, and newInstance only calls the constructor,
 * leaving out the member-injection step.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.AuthService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.TokenService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SlugPresenter_Factory implements Factory<SlugPresenter> {
  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<TokenService> tokenServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  /**
   * There are two AnalyticsService providers: this one goes to the constructor, and
   * membersAnalyticsServiceProvider goes to the member-injection call in get().
   */
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> membersAnalyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public SlugPresenter_Factory(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<TokenService> tokenServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> membersAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.tokenServiceProvider = tokenServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.membersAnalyticsServiceProvider = membersAnalyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public SlugPresenter get() {
    // The instance is fully constructed before any member-injection call sees it.
    SlugPresenter instance = newInstance(
        communitiesServiceProvider.get(),
        tokenServiceProvider.get(),
        authServiceProvider.get(),
        analyticsServiceProvider.get());
    // Runs on every get(), and each call reads its provider afresh, so the binding's scoping
    // decides whether presenters share these services.
    BasePresenter_MembersInjector.injectPermissionsService(
        instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(
        instance, membersAnalyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(
        instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  public static SlugPresenter_Factory create(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<TokenService> tokenServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> membersAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    // A pass-through in constructor order; the two AnalyticsService providers share a type, so
    // swapping them would still compile.
    return new SlugPresenter_Factory(
        communitiesServiceProvider,
        tokenServiceProvider,
        authServiceProvider,
        analyticsServiceProvider,
        permissionsServiceProvider,
        membersAnalyticsServiceProvider,
        shortLivedTokensServiceProvider);
  }

  public static SlugPresenter newInstance(CommunitiesService communitiesService,
      TokenService tokenService, AuthService authService, AnalyticsService analyticsService) {
    // No member injection happens here, only the constructor's own assignments.
    return new SlugPresenter(communitiesService, tokenService, authService, analyticsService);
  }
}
