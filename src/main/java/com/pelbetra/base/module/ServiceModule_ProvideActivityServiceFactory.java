/*
 * Supplies UserActivityService to Dagger. The class name follows the module method
 * provideActivityService, not the type it returns.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.UserActivityApi;
import com.pelbetra.base.services.UserActivityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideActivityServiceFactory implements Factory<UserActivityService> {
  private final ServiceModule module;

  private final Provider<UserActivityApi> userActivityApiProvider;

  public ServiceModule_ProvideActivityServiceFactory(ServiceModule module,
      Provider<UserActivityApi> userActivityApiProvider) {
    this.module = module;
    this.userActivityApiProvider = userActivityApiProvider;
  }

  @Override
  public UserActivityService get() {
    // Fetches UserActivityApi on every call and runs the module method again, so this factory
    // holds no instance between calls.
    return provideActivityService(module, userActivityApiProvider.get());
  }

  public static ServiceModule_ProvideActivityServiceFactory create(ServiceModule module,
      Provider<UserActivityApi> userActivityApiProvider) {
    return new ServiceModule_ProvideActivityServiceFactory(module, userActivityApiProvider);
  }

  /**
   * Usable without a factory when a UserActivityApi is already at hand; a null result from the
   * module becomes a NullPointerException.
   */
  public static UserActivityService provideActivityService(ServiceModule instance,
      UserActivityApi activityApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityService(activityApi));
  }
}
