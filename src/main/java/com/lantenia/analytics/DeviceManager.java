/*
 * Keeps one uuid per installation. initialize reads it from Preferences, and only when none is
 * stored does it create a new one, store it and post a description of the app and device to the
 * endpoint.
 */
package com.lantenia.analytics;

import android.content.Context;
import android.os.Build;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Identifies this installation by a uuid kept in Preferences. A new uuid is registered with the
 * endpoint once, together with the device's description.
 */
class DeviceManager {
    private static final String DEVICE_UUID = "device_uuid";

    private ApiService apiService;
    private Preferences preferences;

    private String deviceUuid;

    DeviceManager(ApiService apiService, Preferences preferences) {
        this.apiService = apiService;
        this.preferences = preferences;
    }

    void initialize(Context context) {
        deviceUuid = preferences.getString(DEVICE_UUID);
        if (deviceUuid != null) {
            // A stored uuid means the device was already registered, so nothing is sent.
            return;
        }

        deviceUuid = UUID.randomUUID().toString();
        // The uuid is stored before the registration is sent, so if that request fails a later
        // initialize still finds the uuid and does not register again.
        preferences.putString(DEVICE_UUID, deviceUuid);

        Map<String, Object> device = new HashMap<>();
        device.put("device_uuid", deviceUuid);
        // The description gives the app's package name, the platform, the OS release and the
        // device model.
        device.put("app", context.getPackageName());
        device.put("os", "android");
        device.put("os_version", Build.VERSION.RELEASE);
        device.put("model", Build.MODEL);
        apiService.registerDevice(new JSONObject(device));
    }

    /**
     * Forgets the uuid in memory only; the next initialize() reads the stored one back.
     */
    void reset() {
        deviceUuid = null;
    }

    String getDeviceUuid() {
        return deviceUuid;
    }
}
