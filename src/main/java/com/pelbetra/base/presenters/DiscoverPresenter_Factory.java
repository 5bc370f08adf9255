/*
 * Builds a DiscoverPresenter in two steps. First it resolves six services and passes them to the
 * constructor through newInstance. Then it resolves three more and sets them on the new instance
 * with the BasePresenter injection helpers before returning it. All nine providers are stored at
 * construction and read only inside get, so each call yields a new presenter from what the
 * providers supply at that moment.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.FollowsService;
import com.pelbetra.base.services.HashtagsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.PostsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverPresenter_Factory implements Factory<DiscoverPresenter> {
  private final Provider<FollowsService> followsServiceProvider;

  private final Provider<HashtagsService> hashtagsServiceProvider;

  private final Provider<PostsService> postsServiceProvider;

  private final Provider<UsersService> usersServiceProvider;

  private final Provider<CommunitiesService> communitiesServiceProvider;

  /**
   * This provider feeds the constructor's analytics argument.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  /**
   * Separate from analyticsServiceProvider; its value goes to injectAnalyticsService after
   * construction, so the presenter receives an AnalyticsService twice, possibly two different
   * objects.
   */
  private final Provider<AnalyticsService> injectedAnalyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public DiscoverPresenter_Factory(
      Provider<FollowsService> followsServiceProvider,
      Provider<HashtagsService> hashtagsServiceProvider,
      Provider<PostsService> postsServiceProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> injectedAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.followsServiceProvider = followsServiceProvider;
    this.hashtagsServiceProvider = hashtagsServiceProvider;
    this.postsServiceProvider = postsServiceProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.injectedAnalyticsServiceProvider = injectedAnalyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  /**
   * Constructor arguments are fetched in declaration order, and the three member injections run
   * only once the object exists. As a result, the constructor never sees the permissions or
   * short-lived tokens services.
   */
  @Override
  public DiscoverPresenter get() {
    DiscoverPresenter instance =
        newInstance(
        followsServiceProvider.get(),
        hashtagsServiceProvider.get(),
        postsServiceProvider.get(),
        usersServiceProvider.get(),
        communitiesServiceProvider.get(),
        analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectPermissionsService(
        instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(
        instance, injectedAnalyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(
        instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  /**
   * Only wraps the nine providers. Argument order must match the constructor, because two
   * parameters share the AnalyticsService type and a swap would still compile.
   */
  public static DiscoverPresenter_Factory create(
      Provider<FollowsService> followsServiceProvider,
      Provider<HashtagsService> hashtagsServiceProvider,
      Provider<PostsService> postsServiceProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> injectedAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new DiscoverPresenter_Factory(
        followsServiceProvider,
        hashtagsServiceProvider,
        postsServiceProvider,
        usersServiceProvider,
        communitiesServiceProvider,
        analyticsServiceProvider,
        permissionsServiceProvider,
        injectedAnalyticsServiceProvider,
        shortLivedTokensServiceProvider);
  }

  /**
   * Plain constructor call with services that are already resolved. It skips the three member
   * injections performed in get.
   */
  public static DiscoverPresenter newInstance(
      FollowsService followsService,
      HashtagsService hashtagsService,
      PostsService postsServices,
      UsersService usersService,
      CommunitiesService communitiesService,
      AnalyticsService analyticsService) {
    return new DiscoverPresenter(
        followsService,
        hashtagsService,
        postsServices,
        usersService,
        communitiesService,
        analyticsService);
  }
}
