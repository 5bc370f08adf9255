/*
 * Creates GroupJoinPresenter objects. get() passes one value from each of three providers to the
 * constructor via newInstance, then fills the permissions, analytics and short-lived token members
 * through BasePresenter_MembersInjector. The six providers are stored at construction and asked
 * again on every get(), so every call builds a new presenter. AnalyticsService comes from two
 * providers, one for the constructor and one for member injection, which runs second.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.GroupsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupJoinPresenter_Factory implements Factory<GroupJoinPresenter> {
  private final Provider<GroupsService> groupsServiceProvider;

  private final Provider<UsersService> usersServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  /**
   * Injected after construction, so its value is written after the constructor has assigned
   * analyticsService.
   */
  private final Provider<AnalyticsService> injectedAnalyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public GroupJoinPresenter_Factory(
      Provider<GroupsService> groupsServiceProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> injectedAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    // Providers are kept without checks; a null one throws NullPointerException only once get()
    // reaches it.
    this.groupsServiceProvider = groupsServiceProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.injectedAnalyticsServiceProvider = injectedAnalyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public GroupJoinPresenter get() {
    // Constructor arguments are resolved first, in this order, and the injection below runs only
    // if construction succeeds.
    GroupJoinPresenter instance =
        newInstance(
            groupsServiceProvider.get(),
            usersServiceProvider.get(),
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
   * Equivalent to the constructor. Argument order matters because the compiler cannot tell the two
   * AnalyticsService providers apart.
   */
  public static GroupJoinPresenter_Factory create(
      Provider<GroupsService> groupsServiceProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> injectedAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new GroupJoinPresenter_Factory(
        groupsServiceProvider,
        usersServiceProvider,
        analyticsServiceProvider,
        permissionsServiceProvider,
        injectedAnalyticsServiceProvider,
        shortLivedTokensServiceProvider);
  }

  /**
   * Skips member injection; direct callers must inject the three BasePresenter members themselves.
   */
  public static GroupJoinPresenter newInstance(
      GroupsService groupsService,
      UsersService usersService,
      AnalyticsService analyticsService) {
    return new GroupJoinPresenter(groupsService, usersService, analyticsService);
  }
}
