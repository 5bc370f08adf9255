/*
 * Builds a PendingPresenter on each get() call. The communities service goes into the constructor,
 * and then three more services are set on the new instance through the base presenter's
 * member-injection helpers. Providers are held rather than values, so each service is fetched from
 * its provider on every get(). The static create and newInstance helpers let callers build the
 * factory, or a bare presenter without the extra services.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingPresenter_Factory implements Factory<PendingPresenter> {
  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public PendingPresenter_Factory(Provider<CommunitiesService> communitiesServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public PendingPresenter get() {
    // Construction has to come first because the injection steps below need an existing instance;
    // the presenter from newInstance has none of the three base services set yet.
    PendingPresenter instance = newInstance(communitiesServiceProvider.get());
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  public static PendingPresenter_Factory create(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new PendingPresenter_Factory(communitiesServiceProvider, permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  /**
   * Calls only the constructor, so this path does not set the permissions, analytics or
   * short-lived token services.
   */
  public static PendingPresenter newInstance(CommunitiesService communitiesService) {
    return new PendingPresenter(communitiesService);
  }
}
