/*
 * Creates ConversationsPresenter objects for Dagger. It constructs the presenter with the
 * messaging and analytics services, then uses BasePresenter_MembersInjector to set permissions, a
 * second analytics service and the short-lived token service. Each get call builds a new presenter
 * and asks each of the five providers once.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.DirectMessagingService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationsPresenter_Factory implements Factory<ConversationsPresenter> {
  private final Provider<DirectMessagingService> directMessagingServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  /**
   * Feeds only the field-injection step; the constructor's AnalyticsService comes from
   * analyticsServiceProvider instead.
   */
  private final Provider<AnalyticsService> memberAnalyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public ConversationsPresenter_Factory(
      Provider<DirectMessagingService> directMessagingServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> memberAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.directMessagingServiceProvider = directMessagingServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.memberAnalyticsServiceProvider = memberAnalyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public ConversationsPresenter get() {
    // The constructor stores the first AnalyticsService in its analyticsService field, and
    // injectAnalyticsService runs later, so if it writes that same field the value from
    // memberAnalyticsServiceProvider is the one the presenter keeps.
    ConversationsPresenter instance = newInstance(directMessagingServiceProvider.get(), analyticsServiceProvider.get());
    // Injection happens only after construction, so the ConversationsPresenter constructor cannot
    // use the permissions or short-lived token services.
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, memberAnalyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  /**
   * Only wraps the five providers; nothing is fetched or built until get.
   */
  public static ConversationsPresenter_Factory create(
      Provider<DirectMessagingService> directMessagingServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> memberAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new ConversationsPresenter_Factory(directMessagingServiceProvider, analyticsServiceProvider, permissionsServiceProvider, memberAnalyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  /**
   * Constructor only, so the three member-injected services are not set by this method.
   */
  public static ConversationsPresenter newInstance(DirectMessagingService directMessagingService,
      AnalyticsService analyticsService) {
    return new ConversationsPresenter(directMessagingService, analyticsService);
  }
}
