/*
 * Builds an EditPostPresenter by passing the posts and communities services to its constructor. It
 * then sets the permissions, analytics and short-lived tokens services through the BasePresenter
 * injection helpers. Providers are kept as given and read only inside get, so each call yields a
 * new presenter from the values supplied at that moment.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.PostsService;
import com.pelbetra.base.services.ShortLivedTokensService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPostPresenter_Factory implements Factory<EditPostPresenter> {
  private final Provider<PostsService> postsServiceProvider;

  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public EditPostPresenter_Factory(
      Provider<PostsService> postsServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.postsServiceProvider = postsServiceProvider;
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  /**
   * Construction comes first and member injection after it. A presenter made with newInstance
   * alone has not had these three services set by the helpers.
   */
  @Override
  public EditPostPresenter get() {
    EditPostPresenter instance =
        newInstance(postsServiceProvider.get(), communitiesServiceProvider.get());
    BasePresenter_MembersInjector.injectPermissionsService(
        instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(
        instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(
        instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  /**
   * Only stores the five providers, in the same order as the constructor parameters.
   */
  public static EditPostPresenter_Factory create(
      Provider<PostsService> postsServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new EditPostPresenter_Factory(
        postsServiceProvider,
        communitiesServiceProvider,
        permissionsServiceProvider,
        analyticsServiceProvider,
        shortLivedTokensServiceProvider);
  }

  /**
   * Direct construction with services that are already resolved, skipping the injection steps
   * performed in get.
   */
  public static EditPostPresenter newInstance(
      PostsService postsService, CommunitiesService communitiesService) {
    return new EditPostPresenter(postsService, communitiesService);
  }
}
