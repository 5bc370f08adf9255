/*
 * Passes each tracked event's JSON to the listener, while a flag set by initialize and cleared by
 * reset lets events through.
 */
package com.lantenia.analytics;

import org.json.JSONObject;

/**
 * Passes each tracked event on to its listener (FileManager), between initialize() and reset().
 */
class TrackerEvent {

    interface Listener {
        void onEvent(JSONObject event);
    }

    private Listener listener;
    private boolean initialized;

    void setListener(Listener listener) {
        this.listener = listener;
    }

    void initialize() {
        initialized = true;
    }

    void reset() {
        initialized = false;
    }

    void track(DataEvent event) {
        // Events tracked before initialize or after reset are dropped, not held back.
        if (initialized) {
            listener.onEvent(event.toJson());
        }
    }
}
