/*
 * Dagger module with one binding: the Room database, opened with the constructor's Context.
 */
package com.pelbetra.base.module;

import android.content.Context;

import androidx.room.Room;

import com.pelbetra.base.app.LanteniaDatabase;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provides the app's Room database, built once per component from the Context given at
 * construction.
 */
@dagger.Module
public class DatabaseModule {
    /**
     * Room's file name for the database; renaming it opens a new empty file and leaves stored data
     * behind.
     */
    private static final String DATABASE_NAME = "lantenia.db";

    private final Context context;

    public DatabaseModule(Context context) {
        this.context = context;
    }

    /**
     * Without allowMainThreadQueries, Room throws IllegalStateException on queries run on the main
     * thread.
     */
    @Provides
    @Singleton
    public LanteniaDatabase provideLanteniaDatabase() {
        // CommunitiesService reads the current community with blocking DAO calls from the UI
        // thread, so main-thread queries must be allowed.
        return Room.databaseBuilder(context, LanteniaDatabase.class, DATABASE_NAME)
                .allowMainThreadQueries()
                .build();
    }
}
