/*
 * Builds a SplashPresenter for Dagger in two phases. Constructor arguments come from the first
 * three providers, then the BasePresenter fields come from the last three through
 * BasePresenter_MembersInjector. Two AnalyticsService providers are held because the analytics
 * service is both a constructor parameter and an injected field. get() uses both, so the field is
 * written twice and the value from analyticsServiceProvider2 is what the instance finally holds.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<UsersService> usersServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  // Feeds only the field-injection step in get(), separately from the constructor's analytics
  // provider.
  private final Provider<AnalyticsService> analyticsServiceProvider2;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public SplashPresenter_Factory(Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider2,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider2 = analyticsServiceProvider2;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public SplashPresenter get() {
    // The constructor runs first so the field setters act on a complete object. The analytics
    // value it stores is then replaced by the injected one.
    SplashPresenter instance = newInstance(communitiesServiceProvider.get(), usersServiceProvider.get(), analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider2.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  // Stores the six providers without calling any of them. Arguments must follow the constructor's
  // order, since the two analytics providers share a type and a swap would not be caught.
  public static SplashPresenter_Factory create(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider2,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new SplashPresenter_Factory(communitiesServiceProvider, usersServiceProvider, analyticsServiceProvider, permissionsServiceProvider, analyticsServiceProvider2, shortLivedTokensServiceProvider);
  }

  // Builds through the constructor alone. A presenter from here has no injected permissions or
  // short-lived tokens service unless a members injector is applied afterwards.
  public static SplashPresenter newInstance(CommunitiesService communitiesService,
      UsersService usersService, AnalyticsService analyticsService) {
    return new SplashPresenter(communitiesService, usersService, analyticsService);
  }
}
