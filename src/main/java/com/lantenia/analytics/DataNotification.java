/*
 * Holds one notification's name, the device uuid, the user id and the properties, stamped at
 * creation, and turns them into the JSON body for the received or opened endpoint.
 */
package com.lantenia.analytics;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A push notification received or opened on this device.
 */
class DataNotification {
    private String name;
    private String deviceUuid;
    private String userId;
    private Map<String, Object> props;
    private long timestamp;

    DataNotification(String name, String deviceUuid, String userId, Map<String, Object> props) {
        this.name = name;
        this.deviceUuid = deviceUuid;
        this.userId = userId;
        this.props = props;
        // The time is taken when the object is built, not when it is sent, so delays in the
        // request don't shift it.
        this.timestamp = System.currentTimeMillis();
    }

    JSONObject toJson() {
        Map<String, Object> json = new HashMap<>();
        json.put("name", name);
        json.put("device_uuid", deviceUuid);
        json.put("user_id", userId);
        json.put("properties", props);
        json.put("timestamp", timestamp);
        return new JSONObject(json);
    }
}
