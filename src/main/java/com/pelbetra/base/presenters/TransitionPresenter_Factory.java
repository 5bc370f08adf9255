/*
 * Builds a TransitionPresenter for Dagger. The constructor takes only the communities service, and
 * the permissions, analytics and short-lived tokens services are then set on the BasePresenter
 * fields through BasePresenter_MembersInjector. Since analytics is not a constructor parameter
 * here, a single AnalyticsService provider is enough, unlike the Splash and Terms factories.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransitionPresenter_Factory implements Factory<TransitionPresenter> {
  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  // The only analytics provider, because TransitionPresenter's constructor does not take one.
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public TransitionPresenter_Factory(Provider<CommunitiesService> communitiesServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public TransitionPresenter get() {
    // The three setters run after construction, in the order permissions, analytics, tokens. A
    // throwing provider leaves the later fields unset and no instance is returned.
    TransitionPresenter instance = newInstance(communitiesServiceProvider.get());
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  // Stores the four providers in constructor order. It has no other effect.
  public static TransitionPresenter_Factory create(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new TransitionPresenter_Factory(communitiesServiceProvider, permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  // Constructs with the communities service alone. The inherited service fields stay uninjected.
  public static TransitionPresenter newInstance(CommunitiesService communitiesService) {
    return new TransitionPresenter(communitiesService);
  }
}
