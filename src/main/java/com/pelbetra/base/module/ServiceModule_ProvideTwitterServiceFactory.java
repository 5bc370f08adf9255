/*
 * Supplies TwitterService by calling the module's no-argument provideTwitterService through a
 * static helper that rejects a null result.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.services.TwitterService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * TwitterService takes no dependencies, so this factory holds only the module.
 */
public final class ServiceModule_ProvideTwitterServiceFactory implements Factory<TwitterService> {
  private final ServiceModule module;

  /**
   * The module is stored as given and not checked for null.
   */
  public ServiceModule_ProvideTwitterServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public TwitterService get() {
    return provideTwitterService(module);
  }

  public static ServiceModule_ProvideTwitterServiceFactory create(ServiceModule module) {
    return new ServiceModule_ProvideTwitterServiceFactory(module);
  }

  public static TwitterService provideTwitterService(ServiceModule instance) {
    // A null returned by the module becomes a NullPointerException, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideTwitterService());
  }
}
