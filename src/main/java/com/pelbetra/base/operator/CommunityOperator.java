/*
 * Binds the generic operator queue to Community rows, mapping each operation onto a CommunityDao
 * method taken from the database at construction; each call only queues work and returns the
 * operator, and nothing reaches the DAO until perform runs.
 */
package com.pelbetra.base.operator;

import com.pelbetra.base.app.LanteniaDatabase;
import com.pelbetra.base.dao.CommunityDao;
import com.pelbetra.base.models.Community;

import java.util.Collection;

public class CommunityOperator extends BaseOperator<Community> {

  private final CommunityDao communityDao;

  public CommunityOperator(LanteniaDatabase database) {
    super(database);
    communityDao = database.communityDao();
  }

  @Override
  public BaseOperator<Community> insert(Community model) {
    // Insert and update both queue setCurrentCommunity, so the two paths store the model in
    // exactly the same way.
    addOperation(communityDao::setCurrentCommunity, model);
    return this;
  }

  @Override
  public BaseOperator<Community> update(Community model) {
    addOperation(communityDao::setCurrentCommunity, model);
    return this;
  }

  @Override
  public BaseOperator<Community> delete(Community model) {
    addOperation(communityDao::delete, model);
    return this;
  }

  @Override
  public BaseOperator<Community> deleteAll(Collection<Community> models) {
    addOperation(communityDao::deleteAll, models);
    return this;
  }
}
