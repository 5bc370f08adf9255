/*
 * Builds a BlocksPresenter for the dependency graph in two steps. First it constructs the
 * presenter from the follows and communities services. Then it fills in the three members
 * inherited from BasePresenter (permissions, analytics, short-lived tokens) through
 * BasePresenter_MembersInjector. Each get() call asks every provider for a value and returns a new
 * presenter, so scoping is left to the providers themselves.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.FollowsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlocksPresenter_Factory implements Factory<BlocksPresenter> {
  /**
   * Held as providers rather than instances, so resolving each dependency waits until get() runs.
   */
  private final Provider<FollowsService> followsServiceProvider;

  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  /**
   * The parameter order must match create and the order used by the binding code that calls it.
   * Swapping two providers of different types would not compile, but the fields would line up
   * wrongly if the types ever matched.
   */
  public BlocksPresenter_Factory(
      Provider<FollowsService> followsServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.followsServiceProvider = followsServiceProvider;
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public BlocksPresenter get() {
    // Construction comes first and the member injections follow. The BasePresenter fields set
    // below are therefore still unset while the BlocksPresenter constructor runs, so the
    // constructor must not rely on them.
    BlocksPresenter instance =
        newInstance(followsServiceProvider.get(), communitiesServiceProvider.get());
    BasePresenter_MembersInjector.injectPermissionsService(
        instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(
        instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  public static BlocksPresenter_Factory create(
      Provider<FollowsService> followsServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new BlocksPresenter_Factory(
        followsServiceProvider,
        communitiesServiceProvider,
        permissionsServiceProvider,
        analyticsServiceProvider,
        shortLivedTokensServiceProvider);
  }

  /**
   * Takes only the constructor arguments. A presenter built directly through this method gets no
   * permissions, analytics or short-lived token members unless a members injector is applied
   * afterwards.
   */
  public static BlocksPresenter newInstance(
      FollowsService followsService, CommunitiesService communitiesService) {
    return new BlocksPresenter(followsService, communitiesService);
  }
}
