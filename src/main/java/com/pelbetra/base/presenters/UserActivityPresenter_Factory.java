/*
 * Builds UserActivityPresenter objects for Dagger. Creating the factory through its constructor or
 * create() only stores ten providers. Each get() resolves seven of them for the presenter's
 * constructor and then sets three base-presenter services with BasePresenter_MembersInjector.
 * analyticsServiceProvider and baseAnalyticsServiceProvider are separate AnalyticsService
 * providers: the first goes to the constructor, the second to member injection.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.FlagsService;
import com.pelbetra.base.services.LikesService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.PostsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UserActivityService;
import com.pelbetra.base.services.UsersService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserActivityPresenter_Factory implements Factory<UserActivityPresenter> {
  private final Provider<UsersService> usersServiceProvider;

  private final Provider<UserActivityService> userActivityServiceProvider;

  private final Provider<LikesService> likesServiceProvider;

  private final Provider<FlagsService> flagsServiceProvider;

  private final Provider<PostsService> postsServiceProvider;

  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  /**
   * Used only for the member-injection step of get(); analyticsServiceProvider supplies the
   * constructor's AnalyticsService.
   */
  private final Provider<AnalyticsService> baseAnalyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public UserActivityPresenter_Factory(
      Provider<UsersService> usersServiceProvider,
      Provider<UserActivityService> userActivityServiceProvider,
      Provider<LikesService> likesServiceProvider,
      Provider<FlagsService> flagsServiceProvider,
      Provider<PostsService> postsServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> baseAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.usersServiceProvider = usersServiceProvider;
    this.userActivityServiceProvider = userActivityServiceProvider;
    this.likesServiceProvider = likesServiceProvider;
    this.flagsServiceProvider = flagsServiceProvider;
    this.postsServiceProvider = postsServiceProvider;
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.baseAnalyticsServiceProvider = baseAnalyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  /**
   * Returns a new presenter on every call and calls each of the ten providers exactly once, so
   * sharing of services between presenters depends only on each provider's scoping. The
   * constructor receives its arguments in the order newInstance declares: users, user activity,
   * likes, flags, posts, communities, analytics.
   */
  @Override
  public UserActivityPresenter get() {
    UserActivityPresenter instance =
        newInstance(
            usersServiceProvider.get(),
            userActivityServiceProvider.get(),
            likesServiceProvider.get(),
            flagsServiceProvider.get(),
            postsServiceProvider.get(),
            communitiesServiceProvider.get(),
            analyticsServiceProvider.get());
    // These setters need the object built above, so construction comes first; they then run in the
    // order permissions, analytics, short-lived tokens.
    BasePresenter_MembersInjector.injectPermissionsService(
        instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(
        instance, baseAnalyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(
        instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor. No provider is called here, so a broken binding fails only on
   * the first get().
   */
  public static UserActivityPresenter_Factory create(
      Provider<UsersService> usersServiceProvider,
      Provider<UserActivityService> userActivityServiceProvider,
      Provider<LikesService> likesServiceProvider,
      Provider<FlagsService> flagsServiceProvider,
      Provider<PostsService> postsServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> baseAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new UserActivityPresenter_Factory(
        usersServiceProvider,
        userActivityServiceProvider,
        likesServiceProvider,
        flagsServiceProvider,
        postsServiceProvider,
        communitiesServiceProvider,
        analyticsServiceProvider,
        permissionsServiceProvider,
        baseAnalyticsServiceProvider,
        shortLivedTokensServiceProvider);
  }

  /**
   * Constructs the presenter from resolved services but sets none of the three base fields; a
   * caller using this alone must inject them, for example with
   * UserActivityPresenter_MembersInjector.
   */
  public static UserActivityPresenter newInstance(
      UsersService usersService,
      UserActivityService userActivityService,
      LikesService likesService,
      FlagsService flagsService,
      PostsService postsService,
      CommunitiesService communitiesService,
      AnalyticsService analyticsService) {
    return new UserActivityPresenter(
        usersService,
        userActivityService,
        likesService,
        flagsService,
        postsService,
        communitiesService,
        analyticsService);
  }
}
