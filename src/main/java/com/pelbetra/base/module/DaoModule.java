/*
 * Exposes the CommunityDao taken from LanteniaDatabase; @Singleton lets a singleton-scoped
 * component reuse one DAO.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.app.LanteniaDatabase;
import com.pelbetra.base.dao.CommunityDao;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class DaoModule {


  @Singleton
  @Provides
  public CommunityDao provideCommunityDao(LanteniaDatabase database) {
    return database.communityDao();
  }
}
