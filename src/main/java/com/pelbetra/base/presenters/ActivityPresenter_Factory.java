/*
 * Builds ActivityPresenter objects for Dagger's Factory interface in two phases. get() first pulls
 * five services from their providers and passes them to the constructor through newInstance. It
 * then pulls three more and hands each to BasePresenter_MembersInjector to set on the new object.
 * The factory keeps only providers, so every get() call asks each provider again and constructs a
 * fresh presenter.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.ActivitiesService;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.FollowsService;
import com.pelbetra.base.services.LikesService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityPresenter_Factory implements Factory<ActivityPresenter> {
  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<ActivitiesService> activitiesServiceProvider;

  private final Provider<FollowsService> followsServiceProvider;

  private final Provider<LikesService> likesServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  /**
   * This is a second AnalyticsService provider, separate from analyticsServiceProvider. That one
   * feeds the constructor, and this one feeds member injection after construction; both are
   * fetched on every get().
   */
  private final Provider<AnalyticsService> membersAnalyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public ActivityPresenter_Factory(Provider<CommunitiesService> communitiesServiceProvider,
      Provider<ActivitiesService> activitiesServiceProvider,
      Provider<FollowsService> followsServiceProvider, Provider<LikesService> likesServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> membersAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.activitiesServiceProvider = activitiesServiceProvider;
    this.followsServiceProvider = followsServiceProvider;
    this.likesServiceProvider = likesServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.membersAnalyticsServiceProvider = membersAnalyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public ActivityPresenter get() {
    // Construction has to come first because member injection needs an existing object. As a
    // result, the permissions, analytics and short-lived token services set below are not yet in
    // place while the ActivityPresenter constructor runs.
    ActivityPresenter instance = newInstance(communitiesServiceProvider.get(), activitiesServiceProvider.get(), followsServiceProvider.get(), likesServiceProvider.get(), analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    // This runs after the constructor has already received an analytics service, so the value from
    // this provider is assigned after whatever the constructor did with its own.
    BasePresenter_MembersInjector.injectAnalyticsService(instance, membersAnalyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  /**
   * Only wraps the eight providers in a new factory; nothing is fetched from them until get() is
   * called.
   */
  public static ActivityPresenter_Factory create(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<ActivitiesService> activitiesServiceProvider,
      Provider<FollowsService> followsServiceProvider, Provider<LikesService> likesServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> membersAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new ActivityPresenter_Factory(communitiesServiceProvider, activitiesServiceProvider, followsServiceProvider, likesServiceProvider, analyticsServiceProvider, permissionsServiceProvider, membersAnalyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  /**
   * Builds the presenter without member injection, so a caller using this directly must supply the
   * three BasePresenter services itself if the presenter needs them.
   */
  public static ActivityPresenter newInstance(CommunitiesService communitiesService,
      ActivitiesService activitiesService, FollowsService followsService,
      LikesService likesService, AnalyticsService analyticsService) {
    return new ActivityPresenter(communitiesService, activitiesService, followsService, likesService, analyticsService);
  }
}
