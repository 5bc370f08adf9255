/*
 * Creates FeedPresenter instances for Dagger in two stages. Five dependencies go into the
 * constructor: posts, feed banners, likes, flags and the DataStore. The permissions, analytics and
 * short-lived tokens services are then written through BasePresenter's member injector. Each
 * dependency is held as a Provider and read again on every get call, so each call produces a new
 * presenter, while any sharing of the services is left to the providers. create wraps the eight
 * providers into a factory, and newInstance builds a presenter from plain values.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.FeedBannersService;
import com.pelbetra.base.services.FlagsService;
import com.pelbetra.base.services.LikesService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.PostsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.utils.DataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedPresenter_Factory implements Factory<FeedPresenter> {
  private final Provider<PostsService> postsServiceProvider;

  private final Provider<FeedBannersService> feedBannersServiceProvider;

  private final Provider<LikesService> likesServiceProvider;

  private final Provider<FlagsService> flagsServiceProvider;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  /**
   * Argument order matters: the first five are constructor dependencies and the last three are
   * BasePresenter members, and create passes them in the same order.
   */
  public FeedPresenter_Factory(
      Provider<PostsService> postsServiceProvider,
      Provider<FeedBannersService> feedBannersServiceProvider,
      Provider<LikesService> likesServiceProvider,
      Provider<FlagsService> flagsServiceProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.postsServiceProvider = postsServiceProvider;
    this.feedBannersServiceProvider = feedBannersServiceProvider;
    this.likesServiceProvider = likesServiceProvider;
    this.flagsServiceProvider = flagsServiceProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public FeedPresenter get() {
    // The values are fetched in the order the FeedPresenter constructor declares them; the
    // instance must exist before the injector calls below can set its inherited members.
    FeedPresenter instance = newInstance(postsServiceProvider.get(), feedBannersServiceProvider.get(), likesServiceProvider.get(), flagsServiceProvider.get(), dataStoreProvider.get());
    // Without these three lines the presenter would lack the services kept by BasePresenter, as
    // happens when newInstance is used on its own.
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  public static FeedPresenter_Factory create(
      Provider<PostsService> postsServiceProvider,
      Provider<FeedBannersService> feedBannersServiceProvider,
      Provider<LikesService> likesServiceProvider,
      Provider<FlagsService> flagsServiceProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new FeedPresenter_Factory(postsServiceProvider, feedBannersServiceProvider, likesServiceProvider, flagsServiceProvider, dataStoreProvider, permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  /**
   * Returns a presenter with constructor dependencies only; the BasePresenter members stay unset
   * until FeedPresenter_MembersInjector or the calls in get supply them.
   */
  public static FeedPresenter newInstance(PostsService postsService,
      FeedBannersService feedBannersService, LikesService likesService,
      FlagsService flagsService, DataStore dataStore) {
    return new FeedPresenter(postsService, feedBannersService, likesService, flagsService, dataStore);
  }
}
