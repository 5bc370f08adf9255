package com.pelbetra.base.module;

import com.pelbetra.base.app.LanteniaDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory with no dependencies; each get() calls provideLanteniaDatabase anew, so repeated calls
 * only share a database if the component scopes this binding.
 */
public final class DatabaseModule_ProvideLanteniaDatabaseFactory implements Factory<LanteniaDatabase> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideLanteniaDatabaseFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public LanteniaDatabase get() {
    return provideLanteniaDatabase(module);
  }

  public static DatabaseModule_ProvideLanteniaDatabaseFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideLanteniaDatabaseFactory(module);
  }

  public static LanteniaDatabase provideLanteniaDatabase(DatabaseModule instance) {
    // A null database from the module is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLanteniaDatabase());
  }
}
