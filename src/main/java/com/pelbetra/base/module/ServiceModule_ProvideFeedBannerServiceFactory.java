/*
 * Factory for FeedBannersService: each get() reads one FeedBannersApi from its provider and passes
 * it to the module's provideFeedBannerService through the static helper, with no caching.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.FeedBannersApi;
import com.pelbetra.base.services.FeedBannersService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideFeedBannerServiceFactory implements Factory<FeedBannersService> {
  private final ServiceModule module;

  /**
   * Held, not resolved, until get(); this keeps the api's construction out of the factory's
   * creation.
   */
  private final Provider<FeedBannersApi> feedBannerApiProvider;

  public ServiceModule_ProvideFeedBannerServiceFactory(ServiceModule module,
      Provider<FeedBannersApi> feedBannerApiProvider) {
    this.module = module;
    this.feedBannerApiProvider = feedBannerApiProvider;
  }

  @Override
  public FeedBannersService get() {
    return provideFeedBannerService(module, feedBannerApiProvider.get());
  }

  public static ServiceModule_ProvideFeedBannerServiceFactory create(ServiceModule module,
      Provider<FeedBannersApi> feedBannerApiProvider) {
    // Only pairs the module with the provider.
    return new ServiceModule_ProvideFeedBannerServiceFactory(module, feedBannerApiProvider);
  }

  public static FeedBannersService provideFeedBannerService(ServiceModule instance,
      FeedBannersApi feedBannerApi) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedBannerService(feedBannerApi));
  }
}
