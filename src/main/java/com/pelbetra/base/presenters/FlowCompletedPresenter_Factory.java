/*
 * Builds FlowCompletedPresenter instances for Dagger in two stages. The communities and users
 * services go into the constructor. The permissions, analytics and short-lived tokens services are
 * then set through BasePresenter's member injector. Every get call reads each of the five
 * providers again and returns a new presenter. That presenter's flow type is "" and its
 * preapproved flag is false until the caller sets them. create bundles the providers into a
 * factory, and newInstance constructs a presenter from plain values without the inherited members.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlowCompletedPresenter_Factory implements Factory<FlowCompletedPresenter> {
  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<UsersService> usersServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  /**
   * Constructor arguments come first in the parameter list, followed by the three BasePresenter
   * members; create forwards them in this order.
   */
  public FlowCompletedPresenter_Factory(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public FlowCompletedPresenter get() {
    // Creating the presenter must precede the injector calls, which write into the existing
    // object.
    FlowCompletedPresenter instance = newInstance(communitiesServiceProvider.get(), usersServiceProvider.get());
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  public static FlowCompletedPresenter_Factory create(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new FlowCompletedPresenter_Factory(communitiesServiceProvider, usersServiceProvider, permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  /**
   * The result still lacks the three BasePresenter services;
   * FlowCompletedPresenter_MembersInjector can supply them.
   */
  public static FlowCompletedPresenter newInstance(CommunitiesService communitiesService,
      UsersService usersService) {
    return new FlowCompletedPresenter(communitiesService, usersService);
  }
}
