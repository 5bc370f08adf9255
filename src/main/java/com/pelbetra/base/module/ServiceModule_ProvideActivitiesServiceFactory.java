/*
 * Supplies ActivitiesService to Dagger by fetching ActivitiesApi from its provider and passing it
 * to ServiceModule.provideActivitiesService.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.ActivitiesApi;
import com.pelbetra.base.services.ActivitiesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideActivitiesServiceFactory implements Factory<ActivitiesService> {
  private final ServiceModule module;

  private final Provider<ActivitiesApi> activitiesApiProvider;

  public ServiceModule_ProvideActivitiesServiceFactory(ServiceModule module,
      Provider<ActivitiesApi> activitiesApiProvider) {
    this.module = module;
    this.activitiesApiProvider = activitiesApiProvider;
  }

  @Override
  public ActivitiesService get() {
    // Resolves ActivitiesApi on every call and builds a new ActivitiesService through the module;
    // this class caches nothing.
    return provideActivitiesService(module, activitiesApiProvider.get());
  }

  public static ServiceModule_ProvideActivitiesServiceFactory create(ServiceModule module,
      Provider<ActivitiesApi> activitiesApiProvider) {
    return new ServiceModule_ProvideActivitiesServiceFactory(module, activitiesApiProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, so a null service never reaches
   * an injection site.
   */
  public static ActivitiesService provideActivitiesService(ServiceModule instance,
      ActivitiesApi activitiesApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivitiesService(activitiesApi));
  }
}
