/*
 * Turns ServiceModule.provideEventsService into a Factory of EventsService: get() fetches an
 * EventsApi from its provider and calls the module through the static helper; nothing is cached
 * between calls.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.EventsApi;
import com.pelbetra.base.services.EventsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideEventsServiceFactory implements Factory<EventsService> {
  private final ServiceModule module;

  private final Provider<EventsApi> eventsApiProvider;

  public ServiceModule_ProvideEventsServiceFactory(ServiceModule module,
      Provider<EventsApi> eventsApiProvider) {
    this.module = module;
    this.eventsApiProvider = eventsApiProvider;
  }

  @Override
  public EventsService get() {
    // The provider is read here, not in the constructor, so a failing EventsApi binding surfaces
    // on the first get().
    return provideEventsService(module, eventsApiProvider.get());
  }

  public static ServiceModule_ProvideEventsServiceFactory create(ServiceModule module,
      Provider<EventsApi> eventsApiProvider) {
    return new ServiceModule_ProvideEventsServiceFactory(module, eventsApiProvider);
  }

  public static EventsService provideEventsService(ServiceModule instance, EventsApi eventsApi) {
    // A null result is turned into NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEventsService(eventsApi));
  }
}
