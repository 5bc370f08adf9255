/*
 * Builds DirectMessagingNamePresenter objects for Dagger. get() constructs the presenter from the
 * chat and direct-messaging providers, then injects the permissions, analytics and short-lived
 * token services through BasePresenter_MembersInjector. create() stores the five providers without
 * calling any of them, and newInstance() is the constructor call alone. Each get() call produces a
 * new presenter, holding whatever services the providers return at that moment.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.ChatService;
import com.pelbetra.base.services.DirectMessagingService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectMessagingNamePresenter_Factory implements Factory<DirectMessagingNamePresenter> {
  private final Provider<ChatService> chatServiceProvider;

  private final Provider<DirectMessagingService> directMessagingServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public DirectMessagingNamePresenter_Factory(Provider<ChatService> chatServiceProvider,
      Provider<DirectMessagingService> directMessagingServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.chatServiceProvider = chatServiceProvider;
    this.directMessagingServiceProvider = directMessagingServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public DirectMessagingNamePresenter get() {
    // Only two providers feed the constructor. The other three are resolved after it returns, so
    // the constructor sees none of their services.
    DirectMessagingNamePresenter instance = newInstance(chatServiceProvider.get(), directMessagingServiceProvider.get());
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  public static DirectMessagingNamePresenter_Factory create(
      Provider<ChatService> chatServiceProvider,
      Provider<DirectMessagingService> directMessagingServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new DirectMessagingNamePresenter_Factory(chatServiceProvider, directMessagingServiceProvider, permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  /**
   * Skips member injection, so a presenter made here lacks the three BasePresenter services until
   * something injects them.
   */
  public static DirectMessagingNamePresenter newInstance(ChatService chatService,
      DirectMessagingService directMessagingService) {
    return new DirectMessagingNamePresenter(chatService, directMessagingService);
  }
}
