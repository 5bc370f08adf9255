/*
 * Builds EventsPresenter instances for Dagger in two stages. The events service goes into the
 * constructor. The permissions, analytics and short-lived tokens services are then set on the new
 * object through BasePresenter's member injector. The factory keeps one Provider per dependency
 * and asks each for a value on every get call, so whether services are shared depends on how those
 * providers are scoped. The static create and newInstance methods let callers build the factory,
 * or a bare presenter, without wiring providers by hand.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.EventsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsPresenter_Factory implements Factory<EventsPresenter> {
  /**
   * This supplies the only constructor argument; the other three providers feed member injection
   * after construction.
   */
  private final Provider<EventsService> eventsServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public EventsPresenter_Factory(
      Provider<EventsService> eventsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.eventsServiceProvider = eventsServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public EventsPresenter get() {
    // Construction must come first, because the injector calls below need an existing instance to
    // write into.
    EventsPresenter instance = newInstance(eventsServiceProvider.get());
    // Each of these three calls reads its provider again; a presenter from newInstance alone lacks
    // these members.
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  public static EventsPresenter_Factory create(
      Provider<EventsService> eventsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new EventsPresenter_Factory(eventsServiceProvider, permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  /**
   * Builds a presenter with only its constructor dependency; a caller using this directly must
   * inject the BasePresenter members itself.
   */
  public static EventsPresenter newInstance(EventsService eventsService) {
    return new EventsPresenter(eventsService);
  }
}
