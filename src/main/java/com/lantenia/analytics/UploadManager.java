/*
 * Uploads stored impression and engagement files whenever an activity of the app stops. initialize
 * registers this object for the app's activity lifecycle callbacks and reset unregisters it, so
 * uploads only start between those two calls. On a stop, onActivityStopped sets a shared uploading
 * flag and queues two tasks on the executor. One task takes the FileManager's impression files and
 * the other its engagement files, and each also takes the device UUID and user id read at that
 * moment. Each task hands its files to ApiService, waits on its latch, then clears the flag in a
 * finally block.
 */
package com.lantenia.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class UploadManager extends ActivityLifecycle {

    private Application application;
    private ExecutorService executorService;
    private ApiService apiService;
    private FileManager fileManager;
    private DeviceManager deviceManager;
    private Identity identity;

    /**
     * Set on activity stops and cleared by executor tasks; getUploading and setUploading are
     * synchronized so a value written on one thread is seen on the other.
     */
    private boolean uploading;
    private boolean initialized;

    UploadManager(ApiService apiService, FileManager fileManager, DeviceManager deviceManager, Identity identity) {
        // A single-thread executor runs the impression task and then the engagement task one after
        // another, in the order they are submitted.
        this(apiService, fileManager, deviceManager, identity, Executors.newSingleThreadExecutor());
    }

    UploadManager(ApiService apiService, FileManager fileManager, DeviceManager deviceManager, Identity identity, ExecutorService executorService) {
        this.apiService = apiService;
        this.fileManager = fileManager;
        this.deviceManager = deviceManager;
        this.identity = identity;
        this.executorService = executorService;
    }

    boolean initialize(Context context) {
        // Guards against registering the callbacks twice; a repeat call returns false and changes
        // nothing.
        if (initialized) {
            return false;
        }

        // Registering on the application means the callbacks fire for every activity of the app,
        // not just the one behind the given context.
        application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(this);
        initialized = true;
        return true;
    }

    void reset() {
        if (!initialized) {
            return;
        }

        // Clearing uploading here as well lets the first activity stop after a later initialize
        // start an upload again.
        application.unregisterActivityLifecycleCallbacks(this);
        initialized = false;
        application = null;
        uploading = false;
    }

    synchronized boolean getUploading() {
        return uploading;
    }

    private synchronized void setUploading(boolean uploading) {
        this.uploading = uploading;
    }

    private boolean canUpload() {
        return !getUploading();
    }

    @Override
    public void onActivityStopped(Activity activity) {

        // While an earlier upload still holds the flag, this stop queues nothing.
        if (canUpload()) {
            setUploading(true);

            // Start one upload task for views, another for events
            executorService.submit(new UploadImpressions(
                    this,
                    fileManager.getImpressionFiles(),
                    deviceManager.getDeviceUuid(),
                    identity.getUserId()));

            executorService.submit(new UploadEngagements(
                    this,
                    fileManager.getEngagementFiles(),
                    deviceManager.getDeviceUuid(),
                    identity.getUserId()));
        }

        super.onActivityStopped(activity);
    }


    static class UploadImpressions extends UploadRunnable implements Runnable {

        UploadImpressions(UploadManager uploadManager, List<File> files, String deviceUuid, String userId) {
            super(uploadManager, files, deviceUuid, userId);
        }

        @Override
        public void run() {
            super.run();

            for (File impressionFile : getFiles()) {
                // Only files for which validateFile returns false are sent.
                if (!validateFile(impressionFile)) {
                    getUploadManager().apiService.uploadImpressionData(
                            jsonFromFile(impressionFile),
                            getDeviceUuid(),
                            getUserId(),
                            getCallback(impressionFile));
                }
            }

            try {
                // The finally block clears the flag even when the wait is interrupted, so a later
                // activity stop can still start an upload.
                getLatch().await();
            } catch (InterruptedException e) {
            } finally {
                getUploadManager().setUploading(false);
            }
        }
    }

    static class UploadEngagements extends UploadRunnable implements Runnable {

        UploadEngagements(UploadManager uploadManager, List<File> files, String deviceUuid, String userId) {
            super(uploadManager, files, deviceUuid, userId);
        }

        @Override
        public void run() {
            super.run();

            for (File engagementFile : getFiles()) {
                if (!validateFile(engagementFile)) {
                    getUploadManager().apiService.uploadEngagementData(
                            jsonFromFile(engagementFile),
                            getDeviceUuid(),
                            getUserId(),
                            getCallback(engagementFile));
                }
            }

            try {
                getLatch().await();
            } catch (InterruptedException e) {
            } finally {
                getUploadManager().setUploading(false);
            }
        }
    }
}
