/*
 * Dagger factory that builds GroupSettingsPresenter: get calls the four-argument constructor with
 * values from its providers, then sets the three BasePresenter fields through
 * BasePresenter_MembersInjector. Each get call makes a new presenter. The two steps must stay in
 * that order, because member injection needs an existing instance and its analytics value has to
 * land after the constructor's. create and newInstance are static entry points for building the
 * factory and for plain construction.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.GroupUsersService;
import com.pelbetra.base.services.GroupsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds seven providers: four feed the constructor and three feed member injection.
 */
public final class GroupSettingsPresenter_Factory implements Factory<GroupSettingsPresenter> {
  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<GroupsService> groupsServiceProvider;

  private final Provider<GroupUsersService> groupUsersServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  /**
   * Second AnalyticsService provider, for the base class field, distinct from
   * analyticsServiceProvider, which feeds the constructor.
   */
  private final Provider<AnalyticsService> baseAnalyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public GroupSettingsPresenter_Factory(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<GroupsService> groupsServiceProvider,
      Provider<GroupUsersService> groupUsersServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> baseAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.groupsServiceProvider = groupsServiceProvider;
    this.groupUsersServiceProvider = groupUsersServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.baseAnalyticsServiceProvider = baseAnalyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public GroupSettingsPresenter get() {
    // Each provider's get is called anew on every call, so whether presenters share a service
    // depends on what those providers return.
    GroupSettingsPresenter instance =
        newInstance(
            communitiesServiceProvider.get(),
            groupsServiceProvider.get(),
            groupUsersServiceProvider.get(),
            analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectPermissionsService(
        instance, permissionsServiceProvider.get());
    // Runs after the constructor has assigned analyticsService, so the value from
    // baseAnalyticsServiceProvider is the one the presenter ends with; if the providers give A and
    // B, the field holds B.
    BasePresenter_MembersInjector.injectAnalyticsService(
        instance, baseAnalyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(
        instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static GroupSettingsPresenter_Factory create(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<GroupsService> groupsServiceProvider,
      Provider<GroupUsersService> groupUsersServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> baseAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new GroupSettingsPresenter_Factory(
        communitiesServiceProvider,
        groupsServiceProvider,
        groupUsersServiceProvider,
        analyticsServiceProvider,
        permissionsServiceProvider,
        baseAnalyticsServiceProvider,
        shortLivedTokensServiceProvider);
  }

  /**
   * Constructor call alone, without member injection, so the permissions and short-lived token
   * fields are not set by this path.
   */
  public static GroupSettingsPresenter newInstance(
      CommunitiesService communitiesService,
      GroupsService groupsService,
      GroupUsersService groupUsersService,
      AnalyticsService analyticsService) {
    return new GroupSettingsPresenter(
        communitiesService, groupsService, groupUsersService, analyticsService);
  }
}
