/*
 * Writes impressions and events to disk as the trackers produce them and hands the files to the
 * uploaders. Each record kind has its own queue directory under files/lantenia_analytics, where
 * records are appended one JSON object per line to a current file that is replaced after
 * MAX_RECORDS lines. Taking the files closes the current one, so nothing appends to a batch being
 * uploaded. The constructor wires the trackers to the queues, and initialize must run before any
 * record arrives.
 */
package com.lantenia.analytics;

import android.content.Context;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Queues the trackers' impressions and events in files under the app's files dir, one JSON
 * object a line. Each file holds at most MAX_RECORDS records and is uploaded as one batch.
 */
class FileManager {
    private static final String DIRECTORY = "lantenia_analytics";
    /**
     * With 100 records a file, the 101st record starts a new file and the count restarts at 1.
     */
    private static final int MAX_RECORDS = 100;

    private final FileQueue impressions = new FileQueue("impressions");
    private final FileQueue engagements = new FileQueue("engagements");

    FileManager(TrackerView trackerView, TrackerEvent trackerEvent) {
        // The trackers call append directly, so records reach disk on whichever thread tracks
        // them; append is synchronized for that.
        trackerView.setListener(impressions::append);
        trackerEvent.setListener(engagements::append);
    }

    void initialize(Context context) {
        // Creates lantenia_analytics/impressions and lantenia_analytics/engagements inside the
        // app's private files directory.
        File root = new File(context.getFilesDir(), DIRECTORY);
        impressions.initialize(root);
        engagements.initialize(root);
    }

    /**
     * Deletes every queued record.
     */
    void reset() {
        impressions.clear();
        engagements.clear();
    }

    /**
     * @return Every impression file, including the one being written, which is closed so that
     *         later impressions go to a new file.
     */
    List<File> getImpressionFiles() {
        return impressions.close();
    }

    /**
     * @return Every engagement file, including the one being written, which is closed so that
     *         later events go to a new file.
     */
    List<File> getEngagementFiles() {
        return engagements.close();
    }

    /**
     * The files of one kind of record, in a directory of their own.
     */
    private static class FileQueue {
        private final String name;
        private File directory;
        private File current;
        private int records;

        FileQueue(String name) {
            this.name = name;
        }

        void initialize(File root) {
            directory = new File(root, name);
            directory.mkdirs();
        }

        synchronized void append(JSONObject record) {
            try {
                // A new file starts when none is open, after close, or when the current one is
                // full.
                if (current == null || records >= MAX_RECORDS) {
                    // createTempFile gives a unique name in the queue directory, so new files
                    // never overwrite a batch waiting to be uploaded.
                    current = File.createTempFile(name, ".json", directory);
                    records = 0;
                }
                // The file is opened in append mode and closed after every record, so each line is
                // on disk before the next record arrives.
                try (Writer writer = new OutputStreamWriter(new FileOutputStream(current, true), StandardCharsets.UTF_8)) {
                    writer.write(record.toString());
                    writer.write('\n');
                }
                // Counted only after a successful write; if the write fails, the record is logged
                // and dropped.
                records++;
            } catch (IOException e) {
                Logger.log("Could not queue %s record: %s", name, e.getMessage());
            }
        }

        synchronized List<File> close() {
            // Leaving current null makes the next append open a new file, so the listed files get
            // no more lines.
            current = null;
            File[] files = directory.listFiles();
            // listFiles gives null when the directory is missing or can't be read; an empty list
            // is returned instead.
            return files == null ? new ArrayList<File>() : new ArrayList<>(Arrays.asList(files));
        }

        synchronized void clear() {
            // Runs under the same lock as append, so no record is written into a file while it is
            // being deleted.
            for (File file : close()) {
                file.delete();
            }
        }
    }
}
