/*
 * Builds a UserPostsPresenter in two steps. get() first calls the seven-argument constructor
 * through newInstance, and then applies the three BasePresenter_MembersInjector setters.
 * Permissions and analytics services come from two provider pairs: the first pair feeds the
 * constructor, and the second pair feeds the setters that run afterwards. The short-lived tokens
 * service arrives only through the setter step.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.FlagsService;
import com.pelbetra.base.services.LikesService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.PostsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPostsPresenter_Factory implements Factory<UserPostsPresenter> {
  private final Provider<UsersService> usersServiceProvider;

  private final Provider<PostsService> postsServiceProvider;

  private final Provider<LikesService> likesServiceProvider;

  private final Provider<FlagsService> flagsServiceProvider;

  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Second permissions provider, read only by the setter step in get(), after the constructor has
   * received a value from permissionsServiceProvider.
   */
  private final Provider<PermissionsService> permissionsServiceProvider2;

  /**
   * Second analytics provider, used the same way as permissionsServiceProvider2.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider2;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public UserPostsPresenter_Factory(Provider<UsersService> usersServiceProvider,
      Provider<PostsService> postsServiceProvider, Provider<LikesService> likesServiceProvider,
      Provider<FlagsService> flagsServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider2,
      Provider<AnalyticsService> analyticsServiceProvider2,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.usersServiceProvider = usersServiceProvider;
    this.postsServiceProvider = postsServiceProvider;
    this.likesServiceProvider = likesServiceProvider;
    this.flagsServiceProvider = flagsServiceProvider;
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.permissionsServiceProvider2 = permissionsServiceProvider2;
    this.analyticsServiceProvider2 = analyticsServiceProvider2;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public UserPostsPresenter get() {
    // Every provider is asked for a new value on each get() call; this factory holds no instance.
    UserPostsPresenter instance =
        newInstance(
            usersServiceProvider.get(),
            postsServiceProvider.get(),
            likesServiceProvider.get(),
            flagsServiceProvider.get(),
            communitiesServiceProvider.get(),
            permissionsServiceProvider.get(),
            analyticsServiceProvider.get());
    // These setters run after the constructor, so the values they pass are applied last.
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider2.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider2.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  /**
   * Keeps the ten providers in the same order as the constructor; swapping the two pairs of
   * permissions or analytics providers would change which value each step receives.
   */
  public static UserPostsPresenter_Factory create(Provider<UsersService> usersServiceProvider,
      Provider<PostsService> postsServiceProvider, Provider<LikesService> likesServiceProvider,
      Provider<FlagsService> flagsServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider2,
      Provider<AnalyticsService> analyticsServiceProvider2,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new UserPostsPresenter_Factory(
        usersServiceProvider,
        postsServiceProvider,
        likesServiceProvider,
        flagsServiceProvider,
        communitiesServiceProvider,
        permissionsServiceProvider,
        analyticsServiceProvider,
        permissionsServiceProvider2,
        analyticsServiceProvider2,
        shortLivedTokensServiceProvider);
  }

  /**
   * Calls only the constructor, so a caller using this directly skips the three setter calls that
   * get() makes.
   */
  public static UserPostsPresenter newInstance(UsersService usersService,
      PostsService postsService, LikesService likesService, FlagsService flagsService,
      CommunitiesService communitiesService, PermissionsService permissionsService,
      AnalyticsService analyticsService) {
    return new UserPostsPresenter(
        usersService,
        postsService,
        likesService,
        flagsService,
        communitiesService,
        permissionsService,
        analyticsService);
  }
}
