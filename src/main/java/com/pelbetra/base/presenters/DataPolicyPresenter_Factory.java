/*
 * Builds DataPolicyPresenter objects for Dagger. get() constructs the presenter from the client,
 * communities and analytics providers. It then hands the permissions service, a second analytics
 * service and the short-lived token service to BasePresenter_MembersInjector. Two AnalyticsService
 * providers are held because the presenter takes one through its constructor and its base class
 * receives another through member injection. create() wraps the six providers, and newInstance()
 * is the constructor call alone.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.ClientService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataPolicyPresenter_Factory implements Factory<DataPolicyPresenter> {
  private final Provider<ClientService> clientServiceProvider;

  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  /**
   * Kept separate from analyticsServiceProvider and passed fifth, between permissions and
   * short-lived tokens. Both have the same type, so swapping the two analytics arguments at a call
   * site would compile unnoticed.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider2;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public DataPolicyPresenter_Factory(
      Provider<ClientService> clientServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider2,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.clientServiceProvider = clientServiceProvider;
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider2 = analyticsServiceProvider2;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public DataPolicyPresenter get() {
    // The constructor's own analyticsService assignment happens here, before the
    // injectAnalyticsService call below that uses analyticsServiceProvider2. For a presenter built
    // by this factory, the injected analytics service is therefore applied last.
    DataPolicyPresenter instance = newInstance(clientServiceProvider.get(), communitiesServiceProvider.get(), analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider2.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  public static DataPolicyPresenter_Factory create(
      Provider<ClientService> clientServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider2,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new DataPolicyPresenter_Factory(clientServiceProvider, communitiesServiceProvider, analyticsServiceProvider, permissionsServiceProvider, analyticsServiceProvider2, shortLivedTokensServiceProvider);
  }

  /**
   * Constructor only: this path does not supply the permissions or short-lived token services.
   */
  public static DataPolicyPresenter newInstance(ClientService clientService,
      CommunitiesService communitiesService, AnalyticsService analyticsService) {
    return new DataPolicyPresenter(clientService, communitiesService, analyticsService);
  }
}
