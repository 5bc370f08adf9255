/*
 * Builds a PresenceClient for dependency injection. It pulls a CommunitiesService, a UsersService
 * and an AblyClient from their providers and passes them to the module's providePresenceClient
 * method. The static helper does the null check, so get() and direct callers share one path.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.realtime.AblyClient;
import com.pelbetra.base.utils.realtime.PresenceClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePresenceClientFactory implements Factory<PresenceClient> {
  private final AppModule module;

  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<UsersService> usersServiceProvider;

  private final Provider<AblyClient> ablyClientProvider;

  public AppModule_ProvidePresenceClientFactory(AppModule module,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UsersService> usersServiceProvider, Provider<AblyClient> ablyClientProvider) {
    this.module = module;
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.ablyClientProvider = ablyClientProvider;
  }

  @Override
  public PresenceClient get() {
    // Java evaluates the three provider calls left to right before the module method runs. No
    // result is cached here, so every get() returns whatever the module builds anew.
    return providePresenceClient(module, communitiesServiceProvider.get(), usersServiceProvider.get(), ablyClientProvider.get());
  }

  public static AppModule_ProvidePresenceClientFactory create(AppModule module,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UsersService> usersServiceProvider, Provider<AblyClient> ablyClientProvider) {
    return new AppModule_ProvidePresenceClientFactory(module, communitiesServiceProvider, usersServiceProvider, ablyClientProvider);
  }

  public static PresenceClient providePresenceClient(AppModule instance,
      CommunitiesService communitiesService, UsersService usersService, AblyClient ablyClient) {
    // Throws NullPointerException if the module method returns null, so consumers never receive a
    // null client.
    return Preconditions.checkNotNullFromProvides(instance.providePresenceClient(communitiesService, usersService, ablyClient));
  }
}
