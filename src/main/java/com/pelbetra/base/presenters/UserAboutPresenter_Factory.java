/*
 * Builds UserAboutPresenter objects for Dagger. The constructor and create() only store seven
 * providers, and none of them is resolved until get() runs. Each get() call takes four services
 * from their providers and passes them to the presenter's constructor. It then sets three
 * base-presenter services through BasePresenter_MembersInjector. Two providers have the type
 * AnalyticsService: analyticsServiceProvider feeds the constructor and
 * baseAnalyticsServiceProvider feeds the member injection, so the two values can differ depending
 * on how each is bound.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.GroupsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAboutPresenter_Factory implements Factory<UserAboutPresenter> {
  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<UsersService> userServiceProvider;

  private final Provider<GroupsService> groupsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  /**
   * Second AnalyticsService provider, read only by the member-injection step in get() and never
   * passed to the constructor.
   */
  private final Provider<AnalyticsService> baseAnalyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public UserAboutPresenter_Factory(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UsersService> userServiceProvider,
      Provider<GroupsService> groupsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> baseAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.groupsServiceProvider = groupsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.baseAnalyticsServiceProvider = baseAnalyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  /**
   * Each call asks every provider for a value exactly once and returns a new presenter, so whether
   * services are shared between presenters depends only on how each provider is scoped.
   */
  @Override
  public UserAboutPresenter get() {
    UserAboutPresenter instance =
        newInstance(
            communitiesServiceProvider.get(),
            userServiceProvider.get(),
            groupsServiceProvider.get(),
            analyticsServiceProvider.get());
    // Injection has to follow construction because it needs an existing instance; the three fields
    // are set in a fixed order: permissions, analytics, then short-lived tokens.
    BasePresenter_MembersInjector.injectPermissionsService(
        instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(
        instance, baseAnalyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(
        instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor: the providers are stored but not called, so a failing binding
   * shows up only on the first get().
   */
  public static UserAboutPresenter_Factory create(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UsersService> userServiceProvider,
      Provider<GroupsService> groupsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> baseAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new UserAboutPresenter_Factory(
        communitiesServiceProvider,
        userServiceProvider,
        groupsServiceProvider,
        analyticsServiceProvider,
        permissionsServiceProvider,
        baseAnalyticsServiceProvider,
        shortLivedTokensServiceProvider);
  }

  /**
   * Builds a presenter from already resolved services without any member injection; code that uses
   * this directly must set the three base fields itself, for example with
   * UserAboutPresenter_MembersInjector.
   */
  public static UserAboutPresenter newInstance(
      CommunitiesService communitiesService,
      UsersService userService,
      GroupsService groupsService,
      AnalyticsService analyticsService) {
    return new UserAboutPresenter(
        communitiesService, userService, groupsService, analyticsService);
  }
}
