/*
 * Adapts ServiceModule.provideDirectMessagingService to Dagger's Factory: each get() takes a
 * DirectMessagesApi from its provider and passes it with the module to the static helper, keeping
 * no instance between calls.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.DirectMessagesApi;
import com.pelbetra.base.services.DirectMessagingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideDirectMessagingServiceFactory implements Factory<DirectMessagingService> {
  private final ServiceModule module;

  /**
   * Asked on every get() rather than at construction, so the api is resolved only when a service
   * is requested.
   */
  private final Provider<DirectMessagesApi> directMessagesApiProvider;

  public ServiceModule_ProvideDirectMessagingServiceFactory(ServiceModule module,
      Provider<DirectMessagesApi> directMessagesApiProvider) {
    this.module = module;
    this.directMessagesApiProvider = directMessagesApiProvider;
  }

  @Override
  public DirectMessagingService get() {
    return provideDirectMessagingService(module, directMessagesApiProvider.get());
  }

  public static ServiceModule_ProvideDirectMessagingServiceFactory create(ServiceModule module,
      Provider<DirectMessagesApi> directMessagesApiProvider) {
    // Builds a fresh factory around the same module and provider.
    return new ServiceModule_ProvideDirectMessagingServiceFactory(module, directMessagesApiProvider);
  }

  public static DirectMessagingService provideDirectMessagingService(ServiceModule instance,
      DirectMessagesApi directMessagesApi) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDirectMessagingService(directMessagesApi));
  }
}
