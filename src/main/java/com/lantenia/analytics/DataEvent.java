/*
 * Holds one event's name, tag and properties, with the time it was created as the event time, and
 * turns them into the JSON record that TrackerEvent passes on to be queued.
 */
package com.lantenia.analytics;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * One tracked event, stamped with the time it was tracked.
 */
class DataEvent {
    private String name;
    private String tag;
    private Map<String, Object> props;
    private long timestamp;

    DataEvent(String name, String tag, Map<String, Object> props) {
        this.name = name;
        this.tag = tag;
        this.props = props;
        // Stamped at construction, so a record written later still carries the moment it was
        // tracked.
        this.timestamp = System.currentTimeMillis();
    }

    JSONObject toJson() {
        Map<String, Object> json = new HashMap<>();
        json.put("name", name);
        json.put("tag", tag);
        json.put("properties", props);
        json.put("timestamp", timestamp);
        return new JSONObject(json);
    }
}
