/*
 * Builds a fully wired GroupMemberPresenter on each get() call. It holds nine providers: the first
 * six feed the constructor through newInstance, and the last three fill the base-presenter fields
 * afterwards through BasePresenter_MembersInjector. Construction must therefore happen before the
 * field setters, and every get() pulls fresh values from all nine providers, so each call returns
 * a distinct presenter.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.FollowsService;
import com.pelbetra.base.services.GroupUsersService;
import com.pelbetra.base.services.GroupsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.DataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupMemberPresenter_Factory implements Factory<GroupMemberPresenter> {
  /**
   * Constructor dependencies, held in the order newInstance takes them.
   */
  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<UsersService> usersServiceProvider;

  private final Provider<GroupsService> groupsServiceProvider;

  private final Provider<GroupUsersService> groupUsersServiceProvider;

  private final Provider<FollowsService> followsServiceProvider;

  private final Provider<DataStore> dataStoreProvider;

  /**
   * The remaining three providers never reach the constructor; they serve only the field injection
   * that follows it in get().
   */
  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public GroupMemberPresenter_Factory(Provider<CommunitiesService> communitiesServiceProvider, Provider<UsersService> usersServiceProvider, Provider<GroupsService> groupsServiceProvider, Provider<GroupUsersService> groupUsersServiceProvider, Provider<FollowsService> followsServiceProvider, Provider<DataStore> dataStoreProvider, Provider<PermissionsService> permissionsServiceProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {  
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.groupsServiceProvider = groupsServiceProvider;
    this.groupUsersServiceProvider = groupUsersServiceProvider;
    this.followsServiceProvider = followsServiceProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public GroupMemberPresenter get() {  
    // Provider calls are evaluated left to right, so the communities service is requested first
    // and the data store last; a provider that throws stops construction before any presenter
    // exists.
    GroupMemberPresenter instance = newInstance(communitiesServiceProvider.get(), usersServiceProvider.get(), groupsServiceProvider.get(), groupUsersServiceProvider.get(), followsServiceProvider.get(), dataStoreProvider.get());
    // These setters run only after the constructor has returned, so the constructor body cannot
    // use the permissions, analytics or token services.
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  /**
   * Returns a new factory; argument order must match the constructor, and because every parameter
   * has a distinct type the compiler rejects a swap.
   */
  public static GroupMemberPresenter_Factory create(Provider<CommunitiesService> communitiesServiceProvider, Provider<UsersService> usersServiceProvider, Provider<GroupsService> groupsServiceProvider, Provider<GroupUsersService> groupUsersServiceProvider, Provider<FollowsService> followsServiceProvider, Provider<DataStore> dataStoreProvider, Provider<PermissionsService> permissionsServiceProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {  
      return new GroupMemberPresenter_Factory(communitiesServiceProvider, usersServiceProvider, groupsServiceProvider, groupUsersServiceProvider, followsServiceProvider, dataStoreProvider, permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  /**
   * Builds the presenter from already resolved services without touching providers or field
   * injection, so a caller using this alone gets an instance whose three base-presenter services
   * are not set here.
   */
  public static GroupMemberPresenter newInstance(CommunitiesService communitiesService, UsersService usersService, GroupsService groupsService, GroupUsersService groupUsersService, FollowsService followsService, DataStore dataStore) {  
    return new GroupMemberPresenter(communitiesService, usersService, groupsService, groupUsersService, followsService, dataStore);
  }
}
