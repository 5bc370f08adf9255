/*
 * Builds EventAttendeesListPresenter for dependency injection. get passes the events service to
 * the constructor, then sets the permissions, analytics and short-lived token services that
 * BasePresenter declares. Each get call asks all four providers again and returns a new presenter;
 * whether the services are shared depends on how the providers are scoped.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.EventsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventAttendeesListPresenter_Factory implements Factory<EventAttendeesListPresenter> {
  private final Provider<EventsService> eventsServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public EventAttendeesListPresenter_Factory(Provider<EventsService> eventsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.eventsServiceProvider = eventsServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public EventAttendeesListPresenter get() {
    // Construction comes first because the three member setters below need the instance.
    EventAttendeesListPresenter instance = newInstance(eventsServiceProvider.get());
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  public static EventAttendeesListPresenter_Factory create(
      Provider<EventsService> eventsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new EventAttendeesListPresenter_Factory(eventsServiceProvider, permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  /**
   * Calls only the constructor. A presenter built this way lacks the three BasePresenter services
   * until member injection is run on it.
   */
  public static EventAttendeesListPresenter newInstance(EventsService eventsService) {
    return new EventAttendeesListPresenter(eventsService);
  }
}
