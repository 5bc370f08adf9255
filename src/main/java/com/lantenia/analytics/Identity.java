/*
 * Keeps the user's properties as one JSON object that lives in memory, is saved whole to
 * Preferences and is sent whole with the device uuid after every change. The user id is simply the
 * user_id property. initialize restores the saved object from an earlier session. save takes the
 * uuid from DeviceManager, so that manager must be initialized first.
 */
package com.lantenia.analytics;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * The current user's id and properties, kept in Preferences and sent to the endpoint with the
 * device uuid each time they change.
 */
class Identity {
    private static final String PROPERTIES = "user_properties";
    private static final String USER_ID = "user_id";

    private ApiService apiService;
    private DeviceManager deviceManager;
    private Preferences preferences;

    /**
     * Starts empty, so getUserId gives null before initialize or when nothing was saved.
     */
    private JSONObject properties = new JSONObject();

    Identity(ApiService apiService, DeviceManager deviceManager, Preferences preferences) {
        this.apiService = apiService;
        this.deviceManager = deviceManager;
        this.preferences = preferences;
    }

    /**
     * Loads the properties stored by an earlier session.
     */
    void initialize() {
        String stored = preferences.getString(PROPERTIES);
        if (stored == null) {
            return;
        }
        try {
            // If the saved text is not valid JSON, the empty object stays and the error is logged.
            properties = new JSONObject(stored);
        } catch (JSONException e) {
            Logger.log("Stored user properties unreadable: %s", e.getMessage());
        }
    }

    /**
     * Clears the user's id and properties, in memory and in Preferences.
     */
    void reset() {
        // Only local state is cleared; the endpoint is not told.
        properties = new JSONObject();
        preferences.remove(PROPERTIES);
    }

    void addProperty(String name, String value) {
        put(name, value);
        save();
    }

    /**
     * All the entries are added first and then saved once, so a map of ten properties gives one
     * write and one identify call.
     */
    void addProperties(Map<String, Object> userProperties) {
        for (Map.Entry<String, Object> entry : userProperties.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
        save();
    }

    /**
     * @return The user_id property, or null if none was set.
     */
    String getUserId() {
        // optString with a null fallback gives null instead of an empty string when user_id is
        // absent.
        return properties.optString(USER_ID, null);
    }

    private void put(String name, Object value) {
        try {
            // A property with an existing name is overwritten.
            properties.put(name, value);
        } catch (JSONException e) {
            // A value that JSONObject rejects, such as a non-finite number, is left out and the
            // rest are still kept.
            Logger.log("User property %s dropped: %s", name, e.getMessage());
        }
    }

    private void save() {
        // The whole object is written each time, so Preferences always holds the full current set.
        preferences.putString(PROPERTIES, properties.toString());
        apiService.identify(deviceManager.getDeviceUuid(), properties);
    }
}
