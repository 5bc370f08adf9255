/*
 * Watches tracked views from a repeating check on the main thread, every CHECK_INTERVAL_MS while
 * any view is waiting. track adds or replaces an entry and restarts the check; each run drops
 * collected views and turns visible ones into impressions, each entry only once. initialize must
 * come before track, because the handler is created there.
 */
package com.lantenia.analytics;

import android.content.Context;
import android.os.Handler;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds tracked views and checks them on the main thread until each is seen, then passes one
 * impression per view on to its listener (FileManager). Views collected before being seen are
 * dropped.
 */
class TrackerView {
    /**
     * Half a second between checks while views are waiting.
     */
    private static final long CHECK_INTERVAL_MS = 500;

    interface Listener {
        void onImpression(JSONObject impression);
    }

    private final List<DataView> dataViews = new ArrayList<>();
    private Listener listener;
    private Handler handler;

    /**
     * The runnable posts itself again only while entries remain, so the checks stop once every
     * view is seen or gone, and start again on the next track.
     */
    private final Runnable checkViews = new Runnable() {
        @Override
        public void run() {
            checkViews();
            if (!dataViews.isEmpty()) {
                handler.postDelayed(this, CHECK_INTERVAL_MS);
            }
        }
    };

    void setListener(Listener listener) {
        this.listener = listener;
    }

    void initialize(Context context) {
        // The main looper makes every check run on the main thread, where views may be read.
        handler = new Handler(context.getMainLooper());
    }

    void reset() {
        // Pending checks are cancelled so none runs on the cleared list.
        handler.removeCallbacks(checkViews);
        dataViews.clear();
    }

    /**
     * Tracking a view again (such as a recycled list row) replaces its earlier entry.
     */
    void track(DataView dataView) {
        Iterator<DataView> iterator = dataViews.iterator();
        while (iterator.hasNext()) {
            // Every entry whose wrapper equals the new one is removed, so one view never has two
            // waiting impressions.
            if (iterator.next().getViewWrapper().equals(dataView.getViewWrapper())) {
                iterator.remove();
            }
        }
        dataViews.add(dataView);

        // Removing before posting keeps only one chain of checks; otherwise each track would start
        // another repeating chain.
        handler.removeCallbacks(checkViews);
        handler.post(checkViews);
    }

    private void checkViews() {
        Iterator<DataView> iterator = dataViews.iterator();
        while (iterator.hasNext()) {
            DataView dataView = iterator.next();
            ViewWrapper viewWrapper = dataView.getViewWrapper();
            // A collected view can never be seen, so its entry is dropped without an impression.
            if (viewWrapper.wasGarbageCollected()) {
                iterator.remove();
            } else if (viewWrapper.isVisible()) {
                // An entry is removed before its impression is sent, so a view gives at most one
                // impression per track.
                iterator.remove();
                listener.onImpression(dataView.toJson());
            }
        }
    }
}
