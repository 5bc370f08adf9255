/*
 * Builds PrivacyPolicyPresenter instances in two stages. get first resolves the three constructor
 * arguments and calls newInstance. It then resolves three more providers and sets the permissions,
 * analytics and short-lived token members through BasePresenter_MembersInjector before returning.
 * Analytics is therefore supplied twice, once to the constructor and once as a member, from two
 * separate providers. create and the constructor only store the six providers, so nothing is built
 * until get is called.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.ClientService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyPolicyPresenter_Factory
    implements Factory<PrivacyPolicyPresenter> {
  private final Provider<ClientService> clientServiceProvider;

  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  /**
   * Kept apart from analyticsServiceProvider because it feeds member injection, not the
   * constructor, even though both yield AnalyticsService.
   */
  private final Provider<AnalyticsService> memberAnalyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public PrivacyPolicyPresenter_Factory(
      Provider<ClientService> clientServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> memberAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.clientServiceProvider = clientServiceProvider;
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.memberAnalyticsServiceProvider = memberAnalyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public PrivacyPolicyPresenter get() {
    // The constructor must run before the member setters because they need a live instance; every
    // get() call yields a new presenter and asks each provider again.
    PrivacyPolicyPresenter instance =
        newInstance(
            clientServiceProvider.get(),
            communitiesServiceProvider.get(),
            analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    // Overwrites the analytics service the constructor just stored, so the value from
    // memberAnalyticsServiceProvider is the one the presenter keeps.
    BasePresenter_MembersInjector.injectAnalyticsService(instance, memberAnalyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  public static PrivacyPolicyPresenter_Factory create(
      Provider<ClientService> clientServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> memberAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new PrivacyPolicyPresenter_Factory(
        clientServiceProvider,
        communitiesServiceProvider,
        analyticsServiceProvider,
        permissionsServiceProvider,
        memberAnalyticsServiceProvider,
        shortLivedTokensServiceProvider);
  }

  /**
   * Plain construction from already-resolved services with no member injection, so the permissions
   * and short-lived token members are not set by this path.
   */
  public static PrivacyPolicyPresenter newInstance(
      ClientService clientService,
      CommunitiesService communitiesService,
      AnalyticsService analyticsService) {
    return new PrivacyPolicyPresenter(clientService, communitiesService, analyticsService);
  }
}
