/*
 * Wraps the SDK's private SharedPreferences file for string values, read with null for a missing
 * key and written asynchronously. initialize must run before any read or write.
 */
package com.lantenia.analytics;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own SharedPreferences file, holding the device uuid and the user's properties.
 */
class Preferences {
    private static final String NAME = "com.lantenia.analytics";

    private SharedPreferences sharedPreferences;

    void initialize(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        sharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * @return The stored value, or null if none is stored.
     */
    String getString(String key) {
        return sharedPreferences.getString(key, null);
    }

    void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read straight after sees the new value.
        sharedPreferences.edit().putString(key, value).apply();
    }

    void remove(String key) {
        sharedPreferences.edit().remove(key).apply();
    }
}
