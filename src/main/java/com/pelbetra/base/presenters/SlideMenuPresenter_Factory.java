/*
 * Builds SlideMenuPresenter instances for Dagger. It keeps ten providers: the first seven feed the
 * constructor, and the last three, the members ones, supply the values handed to
 * BasePresenter_MembersInjector after construction. get() pulls a value from each provider on
 * every call, so whether two presenters share a service depends on how that provider is bound.
 * create wraps providers in a new factory, while newInstance only calls the constructor and leaves
 * out the member-injection step.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.GroupsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.DataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SlideMenuPresenter_Factory implements Factory<SlideMenuPresenter> {
  /**
   * Providers are stored, not resolved, so no service is obtained until get() runs.
   */
  private final Provider<UsersService> usersServiceProvider;

  private final Provider<GroupsService> groupsServiceProvider;

  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<DataStore> dataStoreProvider;

  /**
   * Separate from permissionsServiceProvider even though the type matches: this one serves
   * BasePresenter member injection, the other the constructor.
   */
  private final Provider<PermissionsService> membersPermissionsServiceProvider;

  private final Provider<AnalyticsService> membersAnalyticsServiceProvider;

  private final Provider<ShortLivedTokensService> membersShortLivedTokensServiceProvider;

  public SlideMenuPresenter_Factory(
      Provider<UsersService> usersServiceProvider,
      Provider<GroupsService> groupsServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<PermissionsService> membersPermissionsServiceProvider,
      Provider<AnalyticsService> membersAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> membersShortLivedTokensServiceProvider) {
    this.usersServiceProvider = usersServiceProvider;
    this.groupsServiceProvider = groupsServiceProvider;
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.membersPermissionsServiceProvider = membersPermissionsServiceProvider;
    this.membersAnalyticsServiceProvider = membersAnalyticsServiceProvider;
    this.membersShortLivedTokensServiceProvider = membersShortLivedTokensServiceProvider;
  }

  @Override
  public SlideMenuPresenter get() {
    // The constructor runs first, so the instance exists in full before any member-injection call
    // receives it.
    SlideMenuPresenter instance = newInstance(
        usersServiceProvider.get(),
        groupsServiceProvider.get(),
        communitiesServiceProvider.get(),
        shortLivedTokensServiceProvider.get(),
        analyticsServiceProvider.get(),
        permissionsServiceProvider.get(),
        dataStoreProvider.get());
    // These three calls happen on every get(), after construction, and each asks its members
    // provider for a value at that moment.
    BasePresenter_MembersInjector.injectPermissionsService(
        instance, membersPermissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(
        instance, membersAnalyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(
        instance, membersShortLivedTokensServiceProvider.get());
    return instance;
  }

  public static SlideMenuPresenter_Factory create(
      Provider<UsersService> usersServiceProvider,
      Provider<GroupsService> groupsServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<PermissionsService> membersPermissionsServiceProvider,
      Provider<AnalyticsService> membersAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> membersShortLivedTokensServiceProvider) {
    // Argument order must match the constructor's parameter order; several providers share a type,
    // so swapping two of them would still compile.
    return new SlideMenuPresenter_Factory(
        usersServiceProvider,
        groupsServiceProvider,
        communitiesServiceProvider,
        shortLivedTokensServiceProvider,
        analyticsServiceProvider,
        permissionsServiceProvider,
        dataStoreProvider,
        membersPermissionsServiceProvider,
        membersAnalyticsServiceProvider,
        membersShortLivedTokensServiceProvider);
  }

  public static SlideMenuPresenter newInstance(UsersService usersService,
      GroupsService groupsService, CommunitiesService communitiesService,
      ShortLivedTokensService shortLivedTokensService, AnalyticsService analyticsService,
      PermissionsService permissionsService, DataStore dataStore) {
    // Plain construction: a presenter made this way has not had the BasePresenter member-injection
    // calls applied.
    return new SlideMenuPresenter(usersService, groupsService, communitiesService,
        shortLivedTokensService, analyticsService, permissionsService, dataStore);
  }
}
