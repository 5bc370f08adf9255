package com.lantenia.analytics;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

/**
 * Single entry point for the SDK. Every tracking call is ignored until initialize() succeeds, and
 * is ignored again after reset() or after opting out.
 */
public final class Analytics {
    private ApiService apiService;
    private DeviceManager deviceManager;
    private Preferences preferences;
    private TrackerEvent trackerEvent;
    private TrackerView trackerView;
    private Identity identity;
    private UploadManager uploadManager;
    private FileManager fileManager;

    private boolean initialized;
    private boolean optOutOfTracking;

    /**
     * Singleton
     */
    private static Analytics instance;

    /**
     * Synchronized so that two threads asking at the same time cannot each build their own
     * instance with their own collaborators.
     */
    public static synchronized Analytics getInstance() {
        if (instance == null) {
            instance = new Analytics();
        }
        return instance;
    }

    /**
     * Order matters because later collaborators take earlier ones. DeviceManager needs ApiService
     * and Preferences, FileManager needs both trackers, and UploadManager needs all of the data
     * sources.
     */
    private Analytics() {
        apiService = new ApiService();
        preferences = new Preferences();
        deviceManager = new DeviceManager(apiService, preferences);
        trackerView = new TrackerView();
        trackerEvent = new TrackerEvent();
        fileManager = new FileManager(trackerView, trackerEvent);
        identity = new Identity(apiService, deviceManager, preferences);
        uploadManager = new UploadManager(apiService, fileManager, deviceManager, identity);
    }


    /**
     * Initializes the SDK to start collecting analytics.
     * @param context App Context
     * @param apiKey API key issued for the app.
     * @param baseUrl The upload endpoint's base URL, ending with "/".
     * @return True if initialize() completed successfully, False means it has already been called.
     */
    public boolean initialize(Context context, String apiKey, String baseUrl) {
        return initialize(context, apiKey, baseUrl, false);
    }

    /**
     * Initializes the SDK to collect (or not) analytics.
     * @param context App Context
     * @param apiKey API key issued for the app.
     * @param baseUrl The upload endpoint's base URL, ending with "/".
     * @param optOutOfTracking Set true to opt out of tracking.
     * @return True if initialize() completed successfully. False means it has already been called.
     */
    public boolean initialize(Context context, String apiKey, String baseUrl, boolean optOutOfTracking) {
        // A second call returns false and leaves the first apiKey and optOut value in place.
        // Opting out later has to go through optOutOfTracking().
        if (initialized) {
            return false;
        }
        this.optOutOfTracking = optOutOfTracking;

        // Collaborators are built in the constructor but only become usable here. Preferences gets
        // its context before DeviceManager and Identity, which were constructed with it.
        trackerEvent.initialize();
        trackerView.initialize(context);
        fileManager.initialize(context);
        apiService.initialize(context, apiKey, baseUrl);
        preferences.initialize(context);
        deviceManager.initialize(context);
        identity.initialize();
        uploadManager.initialize(context);

        // Set last, so shouldNotInteract() keeps blocking calls until every collaborator has
        // received its context.
        this.initialized = true;

        return true;
    }

    /**
     * Sets the user id that you use internally to identify your users
     * @param userId The id you use internally to identify users
     */
    public void setUserId(String userId) {
        if (shouldNotInteract()) {
            return;
        }

        // A null or empty id is dropped and leaves any stored user_id untouched.
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        identity.addProperty("user_id", userId);
    }

    /**
     * Sets properties of the current user
     * @param userProperties The properties of your user to associate with a device. Values must be boolean, char, string, int, double, long, short, or float.
     */
    public void setUserProperties(Map<String, Object> userProperties) {
        if (shouldNotInteract()) {
            return;
        }

        if (userProperties == null) {
            return;
        }

        identity.addProperties(userProperties);
    }

    /**
     * Assigns the user to a group
     * @param groupName A definition for groups such as 'Men' or 'Women'
     * @param value A value assigned to the group such as 'male' or 'female'
     */
    public void setGroup(String groupName, String value) {
        if (shouldNotInteract()) {
            return;
        }

        // Unlike setUserId, groupName and value are not checked, so null or empty values reach
        // Identity.
        identity.addProperty(groupName, value);
    }

    /**
     * Opt out of collecting analytics.
     * @return Returns true if opt out was successful.
     */
    public boolean optOutOfTracking() {
        // Opting out is one-way in this class. Only reset() followed by initialize(..., false)
        // clears it, and the choice is held in memory only.
        this.optOutOfTracking = true;
        return true;
    }

    /**
     * Check if user has opted out of tracking.
     * @return True if user opted out of tracking.
     */
    public boolean hasOptedOutOfTracking() {
        return this.optOutOfTracking;
    }

    /**
     * Enables or disables logging.
     * For debugging purposes.
     * @param enabled True to enable, False to disable
     */
    public void setLoggingEnabled(boolean enabled) {
        Logger.setEnabled(enabled);
    }

    /**
     * Check to see if logging is enabled.
     * @return True if logging is enabled, False otherwise
     */
    public boolean getLoggingEnabled() {
        return Logger.getEnabled();
    }


    /**
     * Tracks the view impression.
     * @param view The object to collect analytics on
     * @return Returns true if successful
     */
    public boolean trackViewImpression(View view, String tag) {
        return trackViewImpression(view, tag, null);
    }

    /**
     * Tracks the view impression.
     * @param view The object to collect analytics on
     * @param props Map of property key-values in this impression.
     * @return Returns true if successful
     */
    public boolean trackViewImpression(View view, String tag, Map<String, Object> props) {
        // Returns false only when tracking is blocked. A true result means the view was handed to
        // the tracker, not that it was visible or recorded.
        if (shouldNotInteract()) {
            return false;
        }

        DataView dataView = new DataView(view, tag, props);
        trackerView.track(dataView);
        return true;
    }


    public void trackEvent(String name, String tag) {
        trackEvent(name, tag, null);
    }

    public void trackEvent(String name, String tag, Map<String, Object> props) {
        if (shouldNotInteract()) {
            return;
        }

        DataEvent event = new DataEvent(name, tag, props);
        trackerEvent.track(event);
    }


    /**
     * Receives a notification sent to the device.
     * Call this method when you receive a notification through your service
     * @param name A name that identifies the received notification
     */
    public void receiveNotification(String name, Map<String, Object> props) {
        if (shouldNotInteract()) {
            return;
        }

        // Notifications bypass the trackers and files and go straight to ApiService, tagged with
        // the current device uuid and user id.
        DataNotification notification = new DataNotification(name, deviceManager.getDeviceUuid(), identity.getUserId(), props);
        apiService.receiveNotification(notification.toJson());
    }

    /**
     * Opens a notification received by the device.
     * Call when the device notification is opened.
     * @param name A name that identifies the notification to be opened
     */
    public void openNotification(String name, Map<String, Object> props) {
        if (shouldNotInteract()) {
            return;
        }

        DataNotification notification = new DataNotification(name, deviceManager.getDeviceUuid(), identity.getUserId(), props);
        apiService.openNotification(notification.toJson());
    }


    /** ----------------------
     *
     * Package Private Methods
     *
     ------------------------- */

    /**
     * Resets and clears data for this session.
     */
    void reset() {
        // Does nothing before initialize(), so the collaborators' reset() methods are never called
        // on objects that lack a context.
        if (!initialized) {
            return;
        }

        // Cleared first, so any tracking call made while the reset is running is already ignored.
        this.initialized = false;
        trackerView.reset();
        trackerEvent.reset();
        fileManager.reset();
        apiService.reset();
        deviceManager.reset();
        uploadManager.reset();
        identity.reset();
        // Logging is switched off, so the next initialize() starts with it disabled.
        Logger.setEnabled(false);
    }

    /**
     * Checks to see if any tracking actions will be pointless,
     * such as if tracking hasn't been initialized or the user opted out.
     * @return Returns true if any tracker actions will be pointless.
     */
    boolean shouldNotInteract() {
        // True before initialization, after reset(), or once the user has opted out.
        return !initialized || hasOptedOutOfTracking();
    }
}
