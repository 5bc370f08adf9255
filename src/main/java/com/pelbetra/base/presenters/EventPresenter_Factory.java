/*
 * Builds EventPresenter for dependency injection. get passes the events and posts services to the
 * constructor, then sets the permissions, analytics and short-lived token services that
 * BasePresenter declares. Every get call asks all five providers again and returns a new
 * presenter; whether services are shared depends on provider scoping.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.EventsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.PostsService;
import com.pelbetra.base.services.ShortLivedTokensService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventPresenter_Factory implements Factory<EventPresenter> {
  private final Provider<EventsService> eventsServiceProvider;

  private final Provider<PostsService> postsServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public EventPresenter_Factory(Provider<EventsService> eventsServiceProvider,
      Provider<PostsService> postsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.eventsServiceProvider = eventsServiceProvider;
    this.postsServiceProvider = postsServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public EventPresenter get() {
    // Construction must happen before the member setters, which write into the new instance.
    EventPresenter instance = newInstance(eventsServiceProvider.get(), postsServiceProvider.get());
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  public static EventPresenter_Factory create(Provider<EventsService> eventsServiceProvider,
      Provider<PostsService> postsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new EventPresenter_Factory(eventsServiceProvider, postsServiceProvider, permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  /**
   * Calls only the constructor. The three BasePresenter services remain unset until member
   * injection is applied.
   */
  public static EventPresenter newInstance(EventsService eventsService,
      PostsService postsService) {
    return new EventPresenter(eventsService, postsService);
  }
}
