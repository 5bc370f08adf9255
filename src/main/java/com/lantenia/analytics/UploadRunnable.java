/*
 * Provides the shared steps of a batch upload over a list of queued files. run creates a latch
 * with one count per file, and a subclass then checks each file with validateFile, reads it with
 * jsonFromFile and sends it with getCallback's callback. Every path, empty file, success, error
 * status or failure, counts the latch down once, so a wait on it ends when every file is handled.
 */
package com.lantenia.analytics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Base of the upload tasks: one upload per file, each counted down on the latch when it ends.
 * A file is deleted only once the endpoint has accepted it.
 */
abstract class UploadRunnable implements Runnable {
    private UploadManager uploadManager;
    private List<File> files;
    private String deviceUuid;
    private String userId;

    /**
     * Created in run, so it is null until run has been called.
     */
    private CountDownLatch latch;

    UploadRunnable(UploadManager uploadManager, List<File> files, String deviceUuid, String userId) {
        this.uploadManager = uploadManager;
        this.files = files;
        this.deviceUuid = deviceUuid;
        this.userId = userId;
    }

    /**
     * Sets up the latch with one count per file. Subclasses call this first.
     */
    @Override
    public void run() {
        // With no files the count is zero and the latch is already open.
        latch = new CountDownLatch(files.size());
    }

    UploadManager getUploadManager() {
        return uploadManager;
    }

    List<File> getFiles() {
        return files;
    }

    String getDeviceUuid() {
        return deviceUuid;
    }

    String getUserId() {
        return userId;
    }

    CountDownLatch getLatch() {
        return latch;
    }

    /**
     * Drops a file that holds nothing to upload (empty, or already deleted by an earlier upload).
     * @return True if the file was dropped and must not be sent.
     */
    boolean validateFile(File file) {
        // File.length gives 0 both for an empty file and for one that no longer exists, so both
        // are treated alike.
        if (file.length() > 0) {
            return false;
        }
        file.delete();
        // A dropped file counts as handled, so nothing waits for an upload that is never sent.
        latch.countDown();
        return true;
    }

    /**
     * Reads a file's records into one array. A line cut short by an interrupted write is skipped.
     */
    JSONArray jsonFromFile(File file) {
        JSONArray records = new JSONArray();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                try {
                    // Every line that parses is kept, so a file with one damaged line still
                    // uploads the others.
                    records.put(new JSONObject(line));
                } catch (JSONException e) {
                    Logger.log("Skipped unreadable record in %s", file.getName());
                }
            }
        } catch (IOException e) {
            // When the file can't be read, the lines already parsed are returned, possibly none.
            Logger.log("Could not read %s: %s", file.getName(), e.getMessage());
        }
        return records;
    }

    /**
     * Deletes the file if the endpoint accepted it and keeps it for the next upload otherwise;
     * counts the latch down either way.
     */
    Callback getCallback(final File file) {
        return new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.log("Upload of %s failed: %s", file.getName(), e.getMessage());
                // On failure the file is left on disk, so its records are sent again with a later
                // upload.
                latch.countDown();
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    // Only a 2xx answer deletes the file; any other status keeps it for a later
                    // upload.
                    file.delete();
                } else {
                    Logger.log("Upload of %s answered %d", file.getName(), response.code());
                }
                // Closing the response frees its connection before the latch is counted down.
                response.close();
                latch.countDown();
            }
        };
    }
}
