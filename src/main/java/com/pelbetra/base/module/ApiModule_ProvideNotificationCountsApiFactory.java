/*
 * Supplies NotificationCountsApi through the Factory interface, keeping an ApiModule and a
 * Provider of Retrofit and combining them on each get().
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.NotificationCountsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideNotificationCountsApiFactory implements Factory<NotificationCountsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideNotificationCountsApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationCountsApi get() {
    // Retrofit is resolved at call time, so the factory can be constructed before Retrofit's own
    // dependencies are ready.
    return provideNotificationCountsApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideNotificationCountsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideNotificationCountsApiFactory(module, retrofitProvider);
  }

  /**
   * Calls the module's provideNotificationCountsApi and throws NullPointerException rather than
   * return null.
   */
  public static NotificationCountsApi provideNotificationCountsApi(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationCountsApi(retrofit));
  }
}
