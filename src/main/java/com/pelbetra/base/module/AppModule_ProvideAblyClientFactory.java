/*
 * Dagger factory for the AblyClient from AppModule. It holds the module plus four providers, and
 * get() resolves all four in the order ChatService, Config, TokenService, Preferences before
 * calling provideAblyClient through the static helper. This class caches nothing, so each get()
 * makes the module build a new AblyClient.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.client.Config;
import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.services.ChatService;
import com.pelbetra.base.services.TokenService;
import com.pelbetra.base.utils.realtime.AblyClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAblyClientFactory implements Factory<AblyClient> {
  private final AppModule module;

  private final Provider<ChatService> chatServiceProvider;

  private final Provider<Config> configProvider;

  private final Provider<TokenService> tokenServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Stores the providers without calling them, so none of the four dependencies is created when
   * the factory is constructed.
   */
  public AppModule_ProvideAblyClientFactory(AppModule module,
      Provider<ChatService> chatServiceProvider, Provider<Config> configProvider,
      Provider<TokenService> tokenServiceProvider, Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.chatServiceProvider = chatServiceProvider;
    this.configProvider = configProvider;
    this.tokenServiceProvider = tokenServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AblyClient get() {
    // The argument order must match provideAblyClient's parameters; Java evaluates the provider
    // calls left to right.
    return provideAblyClient(module, chatServiceProvider.get(), configProvider.get(), tokenServiceProvider.get(), preferencesProvider.get());
  }

  public static AppModule_ProvideAblyClientFactory create(AppModule module,
      Provider<ChatService> chatServiceProvider, Provider<Config> configProvider,
      Provider<TokenService> tokenServiceProvider, Provider<Preferences> preferencesProvider) {
    return new AppModule_ProvideAblyClientFactory(module, chatServiceProvider, configProvider, tokenServiceProvider, preferencesProvider);
  }

  public static AblyClient provideAblyClient(AppModule instance, ChatService chatService,
      Config config, TokenService tokenService, Preferences preferences) {
    // A null AblyClient causes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAblyClient(chatService, config, tokenService, preferences));
  }
}
