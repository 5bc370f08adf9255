/*
 * Sends SDK messages to the Android log under one tag, formatting them only while a shared switch
 * is on, so disabled logging costs no formatting.
 */
package com.lantenia.analytics;

import android.util.Log;

import java.util.Locale;

/**
 * Debug logging for the SDK, off until setEnabled(true).
 */
class Logger {
    private static final String TAG = "LanteniaAnalytics";

    /**
     * Volatile, so a change made on one thread is seen by logs on the OkHttp and tracker threads.
     */
    private static volatile boolean enabled;

    static void setEnabled(boolean enabled) {
        Logger.enabled = enabled;
    }

    static boolean getEnabled() {
        return enabled;
    }

    /**
     * Logs a message built with String.format, only while logging is enabled.
     * @param format Format string
     * @param args Format arguments
     */
    static void log(String format, Object... args) {
        if (enabled) {
            // Locale.US keeps numbers such as the %d status codes formatted the same on every
            // device language.
            Log.d(TAG, String.format(Locale.US, format, args));
        }
    }
}
