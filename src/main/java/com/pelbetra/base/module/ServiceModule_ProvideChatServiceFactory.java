/*
 * Supplies ChatService to Dagger by resolving ChatsApi and TokenService from their providers and
 * passing them to ServiceModule.provideChatService.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.ChatsApi;
import com.pelbetra.base.services.ChatService;
import com.pelbetra.base.services.TokenService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideChatServiceFactory implements Factory<ChatService> {
  private final ServiceModule module;

  private final Provider<ChatsApi> chatsApiProvider;

  /**
   * Held as a Provider, so TokenService is looked up only when a ChatService is requested.
   */
  private final Provider<TokenService> tokenServiceProvider;

  public ServiceModule_ProvideChatServiceFactory(ServiceModule module,
      Provider<ChatsApi> chatsApiProvider, Provider<TokenService> tokenServiceProvider) {
    this.module = module;
    this.chatsApiProvider = chatsApiProvider;
    this.tokenServiceProvider = tokenServiceProvider;
  }

  @Override
  public ChatService get() {
    // ChatsApi is resolved before TokenService. Each call runs the module method again, since the
    // factory stores no built service.
    return provideChatService(module, chatsApiProvider.get(), tokenServiceProvider.get());
  }

  public static ServiceModule_ProvideChatServiceFactory create(ServiceModule module,
      Provider<ChatsApi> chatsApiProvider, Provider<TokenService> tokenServiceProvider) {
    return new ServiceModule_ProvideChatServiceFactory(module, chatsApiProvider, tokenServiceProvider);
  }

  /**
   * Lets callers that hold both dependencies build a ChatService directly; a null return from the
   * module throws NullPointerException.
   */
  public static ChatService provideChatService(ServiceModule instance, ChatsApi chatsApi,
      TokenService tokenService) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatService(chatsApi, tokenService));
  }
}
