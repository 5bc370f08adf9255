/*
 * Fills the three base-presenter dependencies of a PostViewPresenter that already exists. The
 * constructor and create only store the providers, and nothing is resolved until injectMembers
 * runs. Each call then asks every provider for a value and passes it to the matching static setter
 * on BasePresenter_MembersInjector, so the code that sets these members is shared by all
 * presenters.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostViewPresenter_MembersInjector
    implements MembersInjector<PostViewPresenter> {
  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public PostViewPresenter_MembersInjector(
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  public static MembersInjector<PostViewPresenter> create(
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new PostViewPresenter_MembersInjector(
        permissionsServiceProvider,
        analyticsServiceProvider,
        shortLivedTokensServiceProvider);
  }

  @Override
  public void injectMembers(PostViewPresenter instance) {
    // Each get() runs again on every injectMembers call, so whether two presenters share a service
    // depends on how that provider is scoped, not on this class.
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
  }
}
