/*
 * Adapts ServiceModule.provideLiveChatService to Dagger's Factory. The constructor keeps the
 * module and five providers: an AblyClient, an UploadManager, a ChatService, an AnalyticsService
 * and a ChatsApi. Each get() asks every provider once and passes the values, in that order, to the
 * static helper, which calls the module and rejects null; the factory itself keeps no service.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.UploadManager;
import com.pelbetra.base.network.apis.ChatsApi;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.ChatService;
import com.pelbetra.base.services.LiveChatService;
import com.pelbetra.base.utils.realtime.AblyClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The module method is unscoped, so the component calls provideLiveChatService directly for
 * every LiveChatService it hands out; each call builds a new service.
 */
public final class ServiceModule_ProvideLiveChatServiceFactory implements Factory<LiveChatService> {
  private final ServiceModule module;

  private final Provider<AblyClient> ablyClientProvider;

  private final Provider<UploadManager> uploadManagerProvider;

  /**
   * A service dependency: reading it runs ChatService's own binding, so its inputs are built or
   * fetched during this get().
   */
  private final Provider<ChatService> chatServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ChatsApi> chatsApiProvider;

  public ServiceModule_ProvideLiveChatServiceFactory(ServiceModule module,
      Provider<AblyClient> ablyClientProvider, Provider<UploadManager> uploadManagerProvider,
      Provider<ChatService> chatServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider, Provider<ChatsApi> chatsApiProvider) {
    this.module = module;
    this.ablyClientProvider = ablyClientProvider;
    this.uploadManagerProvider = uploadManagerProvider;
    this.chatServiceProvider = chatServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.chatsApiProvider = chatsApiProvider;
  }

  @Override
  public LiveChatService get() {
    // Arguments are evaluated left to right, so the AblyClient is fetched first and the ChatsApi
    // last; a provider that throws stops the later ones and no service is returned.
    return provideLiveChatService(module, ablyClientProvider.get(), uploadManagerProvider.get(), chatServiceProvider.get(), analyticsServiceProvider.get(), chatsApiProvider.get());
  }

  public static ServiceModule_ProvideLiveChatServiceFactory create(ServiceModule module,
      Provider<AblyClient> ablyClientProvider, Provider<UploadManager> uploadManagerProvider,
      Provider<ChatService> chatServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider, Provider<ChatsApi> chatsApiProvider) {
    // Stores the module and providers without reading any of them.
    return new ServiceModule_ProvideLiveChatServiceFactory(module, ablyClientProvider, uploadManagerProvider, chatServiceProvider, analyticsServiceProvider, chatsApiProvider);
  }

  public static LiveChatService provideLiveChatService(ServiceModule instance,
      AblyClient ablyClient, UploadManager uploadManager, ChatService chatService,
      AnalyticsService analyticsService, ChatsApi chatsApi) {
    // The module's result must be non-null; null throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveChatService(ablyClient, uploadManager, chatService, analyticsService, chatsApi));
  }
}
