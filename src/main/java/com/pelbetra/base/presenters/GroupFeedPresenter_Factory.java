/*
 * Builds GroupFeedPresenter objects. get() asks six providers for the constructor arguments,
 * creates the presenter through newInstance, then sets the permissions, analytics and short-lived
 * token members via BasePresenter_MembersInjector. All nine providers are fixed at construction
 * and read again on every get(), so each call returns a new presenter. Two providers have type
 * AnalyticsService: the first reaches the constructor, which assigns analyticsService itself, and
 * the second goes to the member injector afterwards.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.GroupsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.PostsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.DataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupFeedPresenter_Factory implements Factory<GroupFeedPresenter> {
  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<UsersService> usersServiceProvider;

  private final Provider<GroupsService> groupsServiceProvider;

  private final Provider<PostsService> postsServiceProvider;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  /**
   * Used after construction, so whatever injectAnalyticsService writes comes after the
   * constructor's own assignment of analyticsService.
   */
  private final Provider<AnalyticsService> injectedAnalyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public GroupFeedPresenter_Factory(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<GroupsService> groupsServiceProvider,
      Provider<PostsService> postsServiceProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> injectedAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    // A null provider is stored as is and fails with NullPointerException only when get() calls
    // it.
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.groupsServiceProvider = groupsServiceProvider;
    this.postsServiceProvider = postsServiceProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.injectedAnalyticsServiceProvider = injectedAnalyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public GroupFeedPresenter get() {
    // Providers are read in constructor argument order. If any throws, no presenter is created and
    // none of the injection below runs.
    GroupFeedPresenter instance =
        newInstance(
            communitiesServiceProvider.get(),
            usersServiceProvider.get(),
            groupsServiceProvider.get(),
            postsServiceProvider.get(),
            dataStoreProvider.get(),
            analyticsServiceProvider.get());
    // These three setters run apart from the constructor, so nothing inside the GroupFeedPresenter
    // constructor can rely on them.
    BasePresenter_MembersInjector.injectPermissionsService(
        instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(
        instance, injectedAnalyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(
        instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor. The nine providers must keep this order, since swapping the
   * two AnalyticsService ones would still compile.
   */
  public static GroupFeedPresenter_Factory create(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<GroupsService> groupsServiceProvider,
      Provider<PostsService> postsServiceProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> injectedAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new GroupFeedPresenter_Factory(
        communitiesServiceProvider,
        usersServiceProvider,
        groupsServiceProvider,
        postsServiceProvider,
        dataStoreProvider,
        analyticsServiceProvider,
        permissionsServiceProvider,
        injectedAnalyticsServiceProvider,
        shortLivedTokensServiceProvider);
  }

  /**
   * Creates a presenter without member injection; callers that skip get() must set the three
   * BasePresenter members themselves.
   */
  public static GroupFeedPresenter newInstance(
      CommunitiesService communitiesService,
      UsersService usersService,
      GroupsService groupsService,
      PostsService postsService,
      DataStore dataStore,
      AnalyticsService analyticsService) {
    return new GroupFeedPresenter(
        communitiesService, usersService, groupsService, postsService, dataStore, analyticsService);
  }
}
