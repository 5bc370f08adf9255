/*
 * Dagger factory for DataStore. Every get() runs AppModule.provideDataStore again, which touches
 * the file system to create the backing file if it is missing, and then the result is checked for
 * null.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.utils.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDataStoreFactory implements Factory<DataStore> {
  private final AppModule module;

  public AppModule_ProvideDataStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DataStore get() {
    return provideDataStore(module);
  }

  public static AppModule_ProvideDataStoreFactory create(AppModule module) {
    return new AppModule_ProvideDataStoreFactory(module);
  }

  public static DataStore provideDataStore(AppModule instance) {
    // A null result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDataStore());
  }
}
