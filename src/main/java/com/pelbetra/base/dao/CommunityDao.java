/*
 * Stores and reads communities through Room. The Rx wrappers defer the protected single-row
 * queries until subscription. setCurrentCommunity clears every current flag and then inserts the
 * chosen community flagged current, both inside one transaction.
 */
package com.pelbetra.base.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.pelbetra.base.models.Community;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.Collection;
import java.util.List;

/**
 * The stored communities; at most one of them is flagged as the current community. The Rx
 * methods query when subscribed, on the subscribing thread.
 */
@Dao
public abstract class CommunityDao {

    /**
     * Completes empty when no community has the id.
     */
    public Maybe<Community> findById(String id) {
        // A null row from queryById becomes an empty Maybe rather than an error.
        return Maybe.fromCallable(() -> queryById(id));
    }

    /**
     * Completes empty when no community has the slug.
     */
    public Maybe<Community> findBySlug(String slug) {
        return Maybe.fromCallable(() -> queryBySlug(slug));
    }

    /**
     * Emits one list: the current community, or nothing when none is current.
     */
    public Flowable<List<Community>> getCurrentCommunityAsList() {
        // queryCurrent returns a list, so the LIMIT 1 query gives either one element or an empty
        // list.
        return Flowable.fromCallable(this::queryCurrent);
    }

    /**
     * Replaces a stored community with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insert(Community community);

    /**
     * Stores the community as the only current one.
     */
    @Transaction
    public long setCurrentCommunity(Community community) {
        // Clearing first matters: REPLACE alone would leave an earlier current row still flagged.
        clearCurrent();
        // Sets the flag on the caller's own object, because that instance is the one inserted.
        community.setCurrent(true);
        return insert(community);
    }

    /**
     * Returns the number of communities deleted.
     */
    @Query("DELETE FROM communities WHERE id = :id")
    public abstract int delete(String id);

    /**
     * Matches by primary key and returns the number of rows removed, 0 when the community was not
     * stored.
     */
    @Delete
    public abstract int delete(Community community);

    @Delete
    public abstract int deleteAll(Collection<Community> communities);

    @Query("SELECT * FROM communities WHERE id = :id LIMIT 1")
    protected abstract Community queryById(String id);

    @Query("SELECT * FROM communities WHERE slug = :slug LIMIT 1")
    protected abstract Community queryBySlug(String slug);

    @Query("SELECT * FROM communities WHERE current = 1 LIMIT 1")
    protected abstract List<Community> queryCurrent();

    @Query("UPDATE communities SET current = 0")
    protected abstract int clearCurrent();
}
