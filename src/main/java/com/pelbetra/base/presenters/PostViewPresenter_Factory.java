/*
 * Supplies PostViewPresenter instances. get() fetches ten services from their providers, passes
 * them to the presenter's constructor through newInstance, and then sets the permissions,
 * analytics and short-lived token services on the new instance through the base presenter's
 * member-injection helpers. Permissions and analytics each arrive through two separate providers,
 * one for the constructor and one for member injection, which makes thirteen providers in all.
 * Every get() call builds a new presenter and calls every provider exactly once.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.network.UploadManager;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.FlagsService;
import com.pelbetra.base.services.FollowsService;
import com.pelbetra.base.services.GroupsService;
import com.pelbetra.base.services.LikesService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.PostsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostViewPresenter_Factory implements Factory<PostViewPresenter> {
  private final Provider<UsersService> usersServiceProvider;

  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<UploadManager> uploadManagerProvider;

  private final Provider<PostsService> postsServiceProvider;

  private final Provider<LikesService> likesServiceProvider;

  private final Provider<FlagsService> flagsServiceProvider;

  private final Provider<GroupsService> groupsServiceProvider;

  private final Provider<FollowsService> followsServiceProvider;

  /**
   * Constructor-side permissions and analytics providers; their values become constructor
   * arguments of the presenter.
   */
  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Member-injection permissions and analytics providers; their values are set on the instance
   * after construction, so they are applied later than the constructor pair above.
   */
  private final Provider<PermissionsService> membersPermissionsServiceProvider;

  private final Provider<AnalyticsService> membersAnalyticsServiceProvider;

  /**
   * The short-lived token service is used only by member injection; the presenter's constructor
   * takes no such argument.
   */
  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  /**
   * The first ten providers follow the presenter's constructor order, in which groups comes before
   * follows, and the last three feed member injection. Swapping two providers of the same type,
   * such as the two permissions providers, would still compile, so the positions must be kept.
   */
  public PostViewPresenter_Factory(Provider<UsersService> usersServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UploadManager> uploadManagerProvider, Provider<PostsService> postsServiceProvider,
      Provider<LikesService> likesServiceProvider, Provider<FlagsService> flagsServiceProvider,
      Provider<GroupsService> groupsServiceProvider,
      Provider<FollowsService> followsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> membersPermissionsServiceProvider,
      Provider<AnalyticsService> membersAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.usersServiceProvider = usersServiceProvider;
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.uploadManagerProvider = uploadManagerProvider;
    this.postsServiceProvider = postsServiceProvider;
    this.likesServiceProvider = likesServiceProvider;
    this.flagsServiceProvider = flagsServiceProvider;
    this.groupsServiceProvider = groupsServiceProvider;
    this.followsServiceProvider = followsServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.membersPermissionsServiceProvider = membersPermissionsServiceProvider;
    this.membersAnalyticsServiceProvider = membersAnalyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public PostViewPresenter get() {
    // Providers are read in the constructor's parameter order, so groups is fetched before follows
    // even though the presenter declares its fields the other way round.
    PostViewPresenter instance = newInstance(usersServiceProvider.get(), communitiesServiceProvider.get(), uploadManagerProvider.get(), postsServiceProvider.get(), likesServiceProvider.get(), flagsServiceProvider.get(), groupsServiceProvider.get(), followsServiceProvider.get(), permissionsServiceProvider.get(), analyticsServiceProvider.get());
    // Runs after the constructor has stored the constructor-side permissions and analytics
    // services, so these injected values reach the same instance later.
    BasePresenter_MembersInjector.injectPermissionsService(instance, membersPermissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, membersAnalyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  /**
   * Static entry point that keeps the same thirteen-provider order as the constructor.
   */
  public static PostViewPresenter_Factory create(Provider<UsersService> usersServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UploadManager> uploadManagerProvider, Provider<PostsService> postsServiceProvider,
      Provider<LikesService> likesServiceProvider, Provider<FlagsService> flagsServiceProvider,
      Provider<GroupsService> groupsServiceProvider,
      Provider<FollowsService> followsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> membersPermissionsServiceProvider,
      Provider<AnalyticsService> membersAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new PostViewPresenter_Factory(usersServiceProvider, communitiesServiceProvider, uploadManagerProvider, postsServiceProvider, likesServiceProvider, flagsServiceProvider, groupsServiceProvider, followsServiceProvider, permissionsServiceProvider, analyticsServiceProvider, membersPermissionsServiceProvider, membersAnalyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  /**
   * Builds the presenter from constructor arguments only; a presenter made this way skips member
   * injection, so this path does not set its short-lived token service.
   */
  public static PostViewPresenter newInstance(UsersService usersService,
      CommunitiesService communitiesService, UploadManager uploadManager,
      PostsService postsService, LikesService likesService, FlagsService flagsService,
      GroupsService groupsService, FollowsService followsService,
      PermissionsService permissionsService, AnalyticsService analyticsService) {
    return new PostViewPresenter(usersService, communitiesService, uploadManager, postsService, likesService, flagsService, groupsService, followsService, permissionsService, analyticsService);
  }
}
