/*
 * Creates a GroupPermissionsPresenter on each get() by first calling its three-argument
 * constructor and then setting three base-presenter services through
 * BasePresenter_MembersInjector. It keeps six providers; two of them supply AnalyticsService, one
 * feeding the constructor and one feeding the later setter, so each presenter is handed an
 * analytics service twice from separate sources. Because the setter runs after the constructor,
 * its value is the one passed last.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.GroupsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupPermissionsPresenter_Factory implements Factory<GroupPermissionsPresenter> {
  private final Provider<GroupsService> groupsServiceProvider;

  private final Provider<CommunitiesService> communitiesServiceProvider;

  /**
   * Analytics provider for the constructor argument.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  /**
   * Second analytics provider, used only for the field setter in get(); whether it is the same
   * binding as analyticsServiceProvider depends on what the caller passes in.
   */
  private final Provider<AnalyticsService> injectedAnalyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public GroupPermissionsPresenter_Factory(Provider<GroupsService> groupsServiceProvider, Provider<CommunitiesService> communitiesServiceProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<PermissionsService> permissionsServiceProvider, Provider<AnalyticsService> injectedAnalyticsServiceProvider, Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {  
    this.groupsServiceProvider = groupsServiceProvider;
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.injectedAnalyticsServiceProvider = injectedAnalyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public GroupPermissionsPresenter get() {  
    // Only the first three providers are read here; the other three are read after the object
    // exists.
    GroupPermissionsPresenter instance = newInstance(groupsServiceProvider.get(), communitiesServiceProvider.get(), analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, injectedAnalyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  /**
   * Both analytics arguments share a type, so swapping them still compiles; the third argument
   * feeds the constructor and the fifth feeds the setter.
   */
  public static GroupPermissionsPresenter_Factory create(Provider<GroupsService> groupsServiceProvider, Provider<CommunitiesService> communitiesServiceProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<PermissionsService> permissionsServiceProvider, Provider<AnalyticsService> injectedAnalyticsServiceProvider, Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {  
      return new GroupPermissionsPresenter_Factory(groupsServiceProvider, communitiesServiceProvider, analyticsServiceProvider, permissionsServiceProvider, injectedAnalyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  /**
   * Builds the presenter from resolved services with no field injection.
   */
  public static GroupPermissionsPresenter newInstance(GroupsService groupsService, CommunitiesService communitiesService, AnalyticsService analyticsService) {  
    return new GroupPermissionsPresenter(groupsService, communitiesService, analyticsService);
  }
}
