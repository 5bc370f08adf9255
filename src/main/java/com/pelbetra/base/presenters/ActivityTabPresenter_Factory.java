/*
 * Builds ActivityTabPresenter objects for Dagger's Factory interface. get() first constructs the
 * presenter from four provider values through newInstance. It then fetches three more values and
 * passes them to BasePresenter_MembersInjector to set on the finished object. Because only
 * providers are stored, every get() call asks each provider anew and returns a new presenter.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.NotificationCountsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityTabPresenter_Factory implements Factory<ActivityTabPresenter> {
  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<UsersService> usersServiceProvider;

  private final Provider<NotificationCountsService> notificationCountsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  /**
   * This provider is kept apart from analyticsServiceProvider because the two AnalyticsService
   * values have different jobs. That one is a constructor argument; this one is set by member
   * injection once the object exists.
   */
  private final Provider<AnalyticsService> membersAnalyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public ActivityTabPresenter_Factory(Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<NotificationCountsService> notificationCountsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> membersAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.notificationCountsServiceProvider = notificationCountsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.membersAnalyticsServiceProvider = membersAnalyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public ActivityTabPresenter get() {
    // The object must exist before members can be set on it. So the three BasePresenter services
    // below are not yet available inside the ActivityTabPresenter constructor, which stores its
    // own four arguments.
    ActivityTabPresenter instance = newInstance(communitiesServiceProvider.get(), usersServiceProvider.get(), notificationCountsServiceProvider.get(), analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    // This is assigned after the constructor has already stored analyticsServiceProvider's value.
    BasePresenter_MembersInjector.injectAnalyticsService(instance, membersAnalyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  /**
   * Wraps the seven providers without calling any of them; fetching happens only in get().
   */
  public static ActivityTabPresenter_Factory create(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<NotificationCountsService> notificationCountsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> membersAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new ActivityTabPresenter_Factory(communitiesServiceProvider, usersServiceProvider, notificationCountsServiceProvider, analyticsServiceProvider, permissionsServiceProvider, membersAnalyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  /**
   * Runs the constructor alone, with no member injection, so the three BasePresenter services
   * remain for the caller to set.
   */
  public static ActivityTabPresenter newInstance(CommunitiesService communitiesService,
      UsersService usersService, NotificationCountsService notificationCountsService,
      AnalyticsService analyticsService) {
    return new ActivityTabPresenter(communitiesService, usersService, notificationCountsService, analyticsService);
  }
}
