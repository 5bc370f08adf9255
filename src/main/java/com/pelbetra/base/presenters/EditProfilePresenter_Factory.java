/*
 * Builds EditProfilePresenter for dependency injection. get constructs the presenter from five
 * services and then sets the three BasePresenter members on it. Each get call asks every provider
 * again and returns a new presenter; whether services are shared depends on provider scoping.
 * create and the constructor only store the eight providers.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.GroupUsersService;
import com.pelbetra.base.services.GroupsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfilePresenter_Factory implements Factory<EditProfilePresenter> {
  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<UsersService> usersServiceProvider;

  private final Provider<GroupsService> groupsServiceProvider;

  private final Provider<GroupUsersService> groupUsersServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  /**
   * A second provider of the same AnalyticsService type. analyticsServiceProvider feeds the
   * constructor, and this one feeds the member injection.
   */
  private final Provider<AnalyticsService> memberAnalyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public EditProfilePresenter_Factory(Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UsersService> usersServiceProvider, Provider<GroupsService> groupsServiceProvider,
      Provider<GroupUsersService> groupUsersServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> memberAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.groupsServiceProvider = groupsServiceProvider;
    this.groupUsersServiceProvider = groupUsersServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.memberAnalyticsServiceProvider = memberAnalyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public EditProfilePresenter get() {
    // Construction must come first because the member setters need an existing instance.
    EditProfilePresenter instance = newInstance(communitiesServiceProvider.get(), usersServiceProvider.get(), groupsServiceProvider.get(), groupUsersServiceProvider.get(), analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    // Runs after the constructor has stored its own analytics service and overwrites it, so this
    // provider decides which analytics service the presenter ends up using.
    BasePresenter_MembersInjector.injectAnalyticsService(instance, memberAnalyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  public static EditProfilePresenter_Factory create(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UsersService> usersServiceProvider, Provider<GroupsService> groupsServiceProvider,
      Provider<GroupUsersService> groupUsersServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> memberAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new EditProfilePresenter_Factory(communitiesServiceProvider, usersServiceProvider, groupsServiceProvider, groupUsersServiceProvider, analyticsServiceProvider, permissionsServiceProvider, memberAnalyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  /**
   * Calls only the constructor. A presenter built this way has no permissions or short-lived token
   * service set until member injection runs.
   */
  public static EditProfilePresenter newInstance(CommunitiesService communitiesService,
      UsersService usersService, GroupsService groupsService,
      GroupUsersService groupUsersService, AnalyticsService analyticsService) {
    return new EditProfilePresenter(communitiesService, usersService, groupsService, groupUsersService, analyticsService);
  }
}
