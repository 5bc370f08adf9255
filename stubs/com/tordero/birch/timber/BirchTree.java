// Stand-in for Birch's Timber tree (not served here), planted by utils/Logger. The logs stay on
// the device: each one goes to android.util.Log.
package com.tordero.birch.timber;

import android.util.Log;

import timber.log.Timber;

/**
 * A Timber tree that writes to the device log, under the tag "Birch" when none is given.
 */
public class BirchTree extends Timber.Tree {
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        // The library tree hands logs to Birch instead.
        Log.println(priority, tag != null ? tag : "Birch", message);
    }
}
