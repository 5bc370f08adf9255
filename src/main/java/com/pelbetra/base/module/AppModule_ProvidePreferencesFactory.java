/*
 * Dagger factory for Preferences. get() calls AppModule.providePreferences, which wraps the
 * module's Context in a new Preferences, and refuses a null result.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.client.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePreferencesFactory implements Factory<Preferences> {
  private final AppModule module;

  public AppModule_ProvidePreferencesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Preferences get() {
    return providePreferences(module);
  }

  /**
   * Stores the module only; Preferences is built when get() runs.
   */
  public static AppModule_ProvidePreferencesFactory create(AppModule module) {
    return new AppModule_ProvidePreferencesFactory(module);
  }

  public static Preferences providePreferences(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferences());
  }
}
