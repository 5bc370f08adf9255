/*
 * Room database with one entity, Community, reached through communityDao. Room checks the schema
 * against version 1, so a change to Community needs a higher version and a migration.
 */
package com.pelbetra.base.app;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.pelbetra.base.dao.CommunityDao;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.utils.room.Converters;

/**
 * The app's local database: the communities the device has signed in to.
 */
@Database(entities = {Community.class}, version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class LanteniaDatabase extends RoomDatabase {

    public abstract CommunityDao communityDao();
}
