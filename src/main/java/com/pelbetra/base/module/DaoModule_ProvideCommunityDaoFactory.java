/*
 * Adapts DaoModule.provideCommunityDao to Dagger's Factory. get() takes the database from its
 * provider and passes it through the static helper, which enforces a non-null result.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.app.LanteniaDatabase;
import com.pelbetra.base.dao.CommunityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideCommunityDaoFactory implements Factory<CommunityDao> {
  private final DaoModule module;

  private final Provider<LanteniaDatabase> databaseProvider;

  public DaoModule_ProvideCommunityDaoFactory(DaoModule module,
      Provider<LanteniaDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CommunityDao get() {
    // Nothing is cached here, so each call reaches the module again; the module method's singleton
    // scope has to be enforced outside this class.
    return provideCommunityDao(module, databaseProvider.get());
  }

  public static DaoModule_ProvideCommunityDaoFactory create(DaoModule module,
      Provider<LanteniaDatabase> databaseProvider) {
    return new DaoModule_ProvideCommunityDaoFactory(module, databaseProvider);
  }

  public static CommunityDao provideCommunityDao(DaoModule instance,
      LanteniaDatabase database) {
    // Throws NullPointerException if communityDao() returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunityDao(database));
  }
}
