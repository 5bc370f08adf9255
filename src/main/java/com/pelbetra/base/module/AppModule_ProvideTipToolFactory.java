/*
 * Supplies a TipTool to the injector. get() fetches Preferences and CommunitiesService from their
 * providers and hands them to AppModule.provideTipTool through the static helper, which rejects a
 * null result.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.utils.tiptool.TipTool;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTipToolFactory implements Factory<TipTool> {
  private final AppModule module;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CommunitiesService> communitiesServiceProvider;

  public AppModule_ProvideTipToolFactory(AppModule module, Provider<Preferences> preferencesProvider,
      Provider<CommunitiesService> communitiesServiceProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.communitiesServiceProvider = communitiesServiceProvider;
  }

  @Override
  public TipTool get() {
    // Nothing is stored between calls, so each get() asks both providers again and calls the
    // module method again.
    return provideTipTool(module, preferencesProvider.get(), communitiesServiceProvider.get());
  }

  public static AppModule_ProvideTipToolFactory create(AppModule module,
      Provider<Preferences> preferencesProvider,
      Provider<CommunitiesService> communitiesServiceProvider) {
    return new AppModule_ProvideTipToolFactory(module, preferencesProvider, communitiesServiceProvider);
  }

  public static TipTool provideTipTool(AppModule instance, Preferences preferences,
      CommunitiesService communitiesService) {
    // A null return from the module method fails here with NullPointerException rather than
    // reaching the code that injected the TipTool.
    return Preconditions.checkNotNullFromProvides(instance.provideTipTool(preferences, communitiesService));
  }
}
