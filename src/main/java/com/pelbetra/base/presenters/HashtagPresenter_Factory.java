/*
 * Builds HashtagPresenter instances for dependency injection from eleven providers. Eight feed the
 * constructor, and the other three supply base-class fields that get sets after construction
 * through BasePresenter_MembersInjector. PermissionsService and AnalyticsService each have two
 * providers, one for each route. Because the member injections run after the constructor, the
 * values from the members providers are the last ones written. newInstance builds a presenter
 * without any member injection.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.FlagsService;
import com.pelbetra.base.services.HashtagsService;
import com.pelbetra.base.services.LikesService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.PostsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HashtagPresenter_Factory implements Factory<HashtagPresenter> {
  private final Provider<UsersService> usersServiceProvider;

  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<LikesService> likesServiceProvider;

  private final Provider<PostsService> postsServiceProvider;

  private final Provider<FlagsService> flagsServiceProvider;

  private final Provider<HashtagsService> hashtagsServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Second providers for the two service types that also feed the constructor; only get's member
   * injection uses them, and only their position in the parameter lists tells them apart.
   */
  private final Provider<PermissionsService> membersPermissionsServiceProvider;

  private final Provider<AnalyticsService> membersAnalyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  /**
   * Parameter order must match the fields exactly: the two PermissionsService parameters and the
   * two AnalyticsService parameters share types, so swapping them still compiles.
   */
  public HashtagPresenter_Factory(Provider<UsersService> usersServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<LikesService> likesServiceProvider, Provider<PostsService> postsServiceProvider,
      Provider<FlagsService> flagsServiceProvider,
      Provider<HashtagsService> hashtagsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> membersPermissionsServiceProvider,
      Provider<AnalyticsService> membersAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.usersServiceProvider = usersServiceProvider;
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.likesServiceProvider = likesServiceProvider;
    this.postsServiceProvider = postsServiceProvider;
    this.flagsServiceProvider = flagsServiceProvider;
    this.hashtagsServiceProvider = hashtagsServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.membersPermissionsServiceProvider = membersPermissionsServiceProvider;
    this.membersAnalyticsServiceProvider = membersAnalyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public HashtagPresenter get() {
    // Each provider is asked once per call to get, so whether two presenters share a service
    // object depends on how each provider is scoped.
    HashtagPresenter instance = newInstance(usersServiceProvider.get(), communitiesServiceProvider.get(), likesServiceProvider.get(), postsServiceProvider.get(), flagsServiceProvider.get(), hashtagsServiceProvider.get(), permissionsServiceProvider.get(), analyticsServiceProvider.get());
    // These run only after newInstance returns, so they act on a constructed presenter and are the
    // last writes to these fields within get.
    BasePresenter_MembersInjector.injectPermissionsService(instance, membersPermissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, membersAnalyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  /**
   * Takes the same parameters in the same order as the constructor, with the same risk of silently
   * swapping same-typed providers.
   */
  public static HashtagPresenter_Factory create(Provider<UsersService> usersServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<LikesService> likesServiceProvider, Provider<PostsService> postsServiceProvider,
      Provider<FlagsService> flagsServiceProvider,
      Provider<HashtagsService> hashtagsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> membersPermissionsServiceProvider,
      Provider<AnalyticsService> membersAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new HashtagPresenter_Factory(usersServiceProvider, communitiesServiceProvider, likesServiceProvider, postsServiceProvider, flagsServiceProvider, hashtagsServiceProvider, permissionsServiceProvider, analyticsServiceProvider, membersPermissionsServiceProvider, membersAnalyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  /**
   * Constructs the presenter without member injection; a direct caller must apply the three
   * base-class injections itself, as get does.
   */
  public static HashtagPresenter newInstance(UsersService usersService,
      CommunitiesService communitiesService, LikesService likesService, PostsService postsService,
      FlagsService flagsService, HashtagsService hashtagsService,
      PermissionsService permissionsService, AnalyticsService analyticsService) {
    return new HashtagPresenter(usersService, communitiesService, likesService, postsService, flagsService, hashtagsService, permissionsService, analyticsService);
  }
}
