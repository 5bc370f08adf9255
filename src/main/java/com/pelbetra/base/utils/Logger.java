/*
 * A lazily created singleton that plants a BirchTree into Timber once. Later initialize calls
 * return early, so the tree is never planted twice.
 */
package com.pelbetra.base.utils;

import com.tordero.birch.timber.BirchTree;

import timber.log.Timber;

public class Logger {
    private static Logger sInstance;

    private boolean initialized = false;

    public static Logger getInstance() {
        if (sInstance == null) {
            sInstance = new Logger();
        }

        return sInstance;
    }

    public void initialize() {
        if (initialized) {
            return;
        }

        initialized = true;
        Timber.plant(new BirchTree());
    }

    public boolean getInitialized() {
        return initialized;
    }
}
