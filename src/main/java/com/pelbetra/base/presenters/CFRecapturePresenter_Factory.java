/*
 * Builds wired CFRecapturePresenter objects from six providers. get() queries each provider once
 * and passes the communities, users and analytics services to the constructor through newInstance.
 * It then sets the base class permissions, analytics and short-lived token services through
 * BasePresenter_MembersInjector. The constructor runs before those three members are set, and each
 * get() call builds a new presenter.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CFRecapturePresenter_Factory implements Factory<CFRecapturePresenter> {
  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<UsersService> usersServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  /**
   * Feeds the base class analytics member, separate from the constructor's
   * analyticsServiceProvider. Both have the same type, so their positions in the constructor and
   * in create must not be swapped.
   */
  private final Provider<AnalyticsService> membersAnalyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  /**
   * Only stores the providers; none of them is queried until get().
   */
  public CFRecapturePresenter_Factory(Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> membersAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.membersAnalyticsServiceProvider = membersAnalyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public CFRecapturePresenter get() {
    // Passes communities, users, then analytics, the order CFRecapturePresenter's constructor
    // expects.
    CFRecapturePresenter instance = newInstance(communitiesServiceProvider.get(), usersServiceProvider.get(), analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, membersAnalyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor, with identical parameters and order.
   */
  public static CFRecapturePresenter_Factory create(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> membersAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new CFRecapturePresenter_Factory(communitiesServiceProvider, usersServiceProvider, analyticsServiceProvider, permissionsServiceProvider, membersAnalyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  /**
   * Constructs the presenter from resolved values without member injection, so the three base
   * class services that get() sets are not set here.
   */
  public static CFRecapturePresenter newInstance(CommunitiesService communitiesService,
      UsersService usersService, AnalyticsService analyticsService) {
    return new CFRecapturePresenter(communitiesService, usersService, analyticsService);
  }
}
