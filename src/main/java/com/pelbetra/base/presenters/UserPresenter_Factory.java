/*
 * Builds a UserPresenter in two steps. get() calls the four-argument constructor through
 * newInstance, and then applies the three BasePresenter_MembersInjector setters. Analytics comes
 * from two providers: the first feeds the constructor and the second feeds the setter that runs
 * after it. The permissions and short-lived tokens services reach the instance only through the
 * setter step.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.FollowsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPresenter_Factory implements Factory<UserPresenter> {
  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<UsersService> usersServiceProvider;

  private final Provider<FollowsService> followsServiceProvider;

  /**
   * Feeds the constructor only; the analytics setter in get() reads analyticsServiceProvider2.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * This permissions provider is read only by the setter step, because the constructor takes no
   * permissions service.
   */
  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider2;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public UserPresenter_Factory(Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<FollowsService> followsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider2,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.followsServiceProvider = followsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider2 = analyticsServiceProvider2;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public UserPresenter get() {
    // Each call asks every provider for a value and returns a new presenter; nothing is kept
    // between calls.
    UserPresenter instance =
        newInstance(
            communitiesServiceProvider.get(),
            usersServiceProvider.get(),
            followsServiceProvider.get(),
            analyticsServiceProvider.get());
    // The setters run after the constructor, so the analytics value they pass is applied last.
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider2.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  /**
   * The provider order must match the constructor, because both analytics providers have the same
   * type.
   */
  public static UserPresenter_Factory create(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<FollowsService> followsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider2,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new UserPresenter_Factory(
        communitiesServiceProvider,
        usersServiceProvider,
        followsServiceProvider,
        analyticsServiceProvider,
        permissionsServiceProvider,
        analyticsServiceProvider2,
        shortLivedTokensServiceProvider);
  }

  /**
   * Only the constructor runs here, so none of the three setters from get() is applied.
   */
  public static UserPresenter newInstance(CommunitiesService communitiesService,
      UsersService usersService, FollowsService followsService, AnalyticsService analyticsService) {
    return new UserPresenter(communitiesService, usersService, followsService, analyticsService);
  }
}
