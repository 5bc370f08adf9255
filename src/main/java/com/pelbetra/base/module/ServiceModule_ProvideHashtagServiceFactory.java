/*
 * Factory for HashtagsService: each get() obtains a HashtagsApi from its provider and passes it
 * with the module to provideHashtagService, which calls the module and rejects null.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.HashtagsApi;
import com.pelbetra.base.services.HashtagsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideHashtagServiceFactory implements Factory<HashtagsService> {
  private final ServiceModule module;

  /**
   * Not read until get(), so the api's binding is resolved only when a service is requested.
   */
  private final Provider<HashtagsApi> hashtagsApiProvider;

  public ServiceModule_ProvideHashtagServiceFactory(ServiceModule module,
      Provider<HashtagsApi> hashtagsApiProvider) {
    this.module = module;
    this.hashtagsApiProvider = hashtagsApiProvider;
  }

  @Override
  public HashtagsService get() {
    return provideHashtagService(module, hashtagsApiProvider.get());
  }

  public static ServiceModule_ProvideHashtagServiceFactory create(ServiceModule module,
      Provider<HashtagsApi> hashtagsApiProvider) {
    // Only wraps its arguments.
    return new ServiceModule_ProvideHashtagServiceFactory(module, hashtagsApiProvider);
  }

  public static HashtagsService provideHashtagService(ServiceModule instance,
      HashtagsApi hashtagsApi) {
    // A null module result throws NullPointerException before reaching any caller.
    return Preconditions.checkNotNullFromProvides(instance.provideHashtagService(hashtagsApi));
  }
}
