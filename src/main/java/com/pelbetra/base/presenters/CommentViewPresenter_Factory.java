/*
 * Dagger factory that builds CommentViewPresenter. get resolves one instance from each of the
 * eight constructor providers, calls the constructor through newInstance, then runs the three
 * BasePresenter member injections on the result before returning it. The factory holds eleven
 * providers: eight for the constructor and three for member injection. create only wraps them in a
 * new factory and resolves none of them. Because the injections follow construction, the
 * base-class services they set are not available while the constructor body runs.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.network.UploadManager;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.FlagsService;
import com.pelbetra.base.services.GroupsService;
import com.pelbetra.base.services.LikesService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.PostsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for {@link CommentViewPresenter} instances.
 */
public final class CommentViewPresenter_Factory implements Factory<CommentViewPresenter> {
  private final Provider<UploadManager> uploadManagerProvider;

  private final Provider<UsersService> usersServiceProvider;

  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<PostsService> postsServiceProvider;

  private final Provider<LikesService> likesServiceProvider;

  private final Provider<FlagsService> flagsServiceProvider;

  private final Provider<GroupsService> groupsServiceProvider;

  /**
   * Supplies the analyticsService argument passed to the constructor.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Supplies the permissions service that is injected into BasePresenter after construction.
   */
  private final Provider<PermissionsService> permissionsServiceProvider;

  /**
   * A second AnalyticsService provider, separate from the constructor's, used only for the member
   * injection after construction.
   */
  private final Provider<AnalyticsService> memberAnalyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public CommentViewPresenter_Factory(
      Provider<UploadManager> uploadManagerProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<PostsService> postsServiceProvider,
      Provider<LikesService> likesServiceProvider,
      Provider<FlagsService> flagsServiceProvider,
      Provider<GroupsService> groupsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> memberAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.uploadManagerProvider = uploadManagerProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.postsServiceProvider = postsServiceProvider;
    this.likesServiceProvider = likesServiceProvider;
    this.flagsServiceProvider = flagsServiceProvider;
    this.groupsServiceProvider = groupsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.memberAnalyticsServiceProvider = memberAnalyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  /**
   * Each call resolves every provider again, so whether service instances are shared depends on
   * the providers' scopes, not on this factory.
   */
  @Override
  public CommentViewPresenter get() {
    CommentViewPresenter instance =
        newInstance(
            uploadManagerProvider.get(),
            usersServiceProvider.get(),
            communitiesServiceProvider.get(),
            postsServiceProvider.get(),
            likesServiceProvider.get(),
            flagsServiceProvider.get(),
            groupsServiceProvider.get(),
            analyticsServiceProvider.get());
    // These three injections must come after newInstance because they act on the finished
    // instance; the analytics injection is fed by memberAnalyticsServiceProvider, not by the
    // constructor's provider.
    BasePresenter_MembersInjector.injectPermissionsService(
        instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(
        instance, memberAnalyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(
        instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static CommentViewPresenter_Factory create(
      Provider<UploadManager> uploadManagerProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<PostsService> postsServiceProvider,
      Provider<LikesService> likesServiceProvider,
      Provider<FlagsService> flagsServiceProvider,
      Provider<GroupsService> groupsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> memberAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new CommentViewPresenter_Factory(
        uploadManagerProvider,
        usersServiceProvider,
        communitiesServiceProvider,
        postsServiceProvider,
        likesServiceProvider,
        flagsServiceProvider,
        groupsServiceProvider,
        analyticsServiceProvider,
        permissionsServiceProvider,
        memberAnalyticsServiceProvider,
        shortLivedTokensServiceProvider);
  }

  /**
   * Builds the presenter from already resolved dependencies and skips member injection, so a
   * caller using this directly must inject the BasePresenter members itself.
   */
  public static CommentViewPresenter newInstance(
      UploadManager uploadManager,
      UsersService usersService,
      CommunitiesService communitiesService,
      PostsService postsService,
      LikesService likesService,
      FlagsService flagsService,
      GroupsService groupsService,
      AnalyticsService analyticsService) {
    return new CommentViewPresenter(
        uploadManager,
        usersService,
        communitiesService,
        postsService,
        likesService,
        flagsService,
        groupsService,
        analyticsService);
  }
}
