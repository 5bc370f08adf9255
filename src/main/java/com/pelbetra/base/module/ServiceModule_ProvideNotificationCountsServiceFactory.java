/*
 * Factory for NotificationCountsService: each get() fetches a NotificationCountsApi from its
 * provider and hands it with the module to the static helper, which calls
 * provideNotificationCountsService and checks the result for null. No service is stored between
 * calls.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.NotificationCountsApi;
import com.pelbetra.base.services.NotificationCountsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideNotificationCountsServiceFactory implements Factory<NotificationCountsService> {
  private final ServiceModule module;

  /**
   * Read on every get(), so this factory itself adds no sharing of the api.
   */
  private final Provider<NotificationCountsApi> notificationCountsApiProvider;

  public ServiceModule_ProvideNotificationCountsServiceFactory(ServiceModule module,
      Provider<NotificationCountsApi> notificationCountsApiProvider) {
    this.module = module;
    this.notificationCountsApiProvider = notificationCountsApiProvider;
  }

  @Override
  public NotificationCountsService get() {
    return provideNotificationCountsService(module, notificationCountsApiProvider.get());
  }

  public static ServiceModule_ProvideNotificationCountsServiceFactory create(ServiceModule module,
      Provider<NotificationCountsApi> notificationCountsApiProvider) {
    // Creates a new factory each call; two factories over the same module behave alike.
    return new ServiceModule_ProvideNotificationCountsServiceFactory(module, notificationCountsApiProvider);
  }

  public static NotificationCountsService provideNotificationCountsService(ServiceModule instance,
      NotificationCountsApi notificationCountsApi) {
    // A null return becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationCountsService(notificationCountsApi));
  }
}
