/*
 * Builds FollowSheetPresenter objects for dependency injection from six providers. get passes
 * three services to the constructor, then sets the permissions, analytics and short-lived-token
 * services that BasePresenter holds, using BasePresenter_MembersInjector. create only wraps the
 * providers in a new factory. newInstance just calls the constructor and leaves those three base
 * services unset.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.FollowsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowSheetPresenter_Factory implements Factory<FollowSheetPresenter> {
  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<UsersService> usersServiceProvider;

  private final Provider<FollowsService> followsServiceProvider;

  /**
   * This provider and the next two feed BasePresenter fields rather than the constructor.
   */
  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public FollowSheetPresenter_Factory(Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<FollowsService> followsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.followsServiceProvider = followsServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public FollowSheetPresenter get() {
    // Every call to get queries all six providers again and returns a new presenter.
    FollowSheetPresenter instance = newInstance(communitiesServiceProvider.get(), usersServiceProvider.get(), followsServiceProvider.get());
    // Member injection runs after construction, so the constructor cannot rely on these base
    // services.
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  public static FollowSheetPresenter_Factory create(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<FollowsService> followsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new FollowSheetPresenter_Factory(communitiesServiceProvider, usersServiceProvider, followsServiceProvider, permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  /**
   * Callers of newInstance must set the base services themselves, for example with
   * FollowSheetPresenter_MembersInjector.
   */
  public static FollowSheetPresenter newInstance(CommunitiesService communitiesService,
      UsersService usersService, FollowsService followsService) {
    return new FollowSheetPresenter(communitiesService, usersService, followsService);
  }
}
