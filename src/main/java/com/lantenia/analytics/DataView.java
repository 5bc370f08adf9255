/*
 * Pairs a tracked view with its tag and properties until TrackerView sees it become visible, then
 * gives the impression record.
 */
package com.lantenia.analytics;

import android.view.View;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A view waiting to be seen. The view is held weakly through ViewWrapper.
 */
class DataView {
    private ViewWrapper viewWrapper;
    private String tag;
    private Map<String, Object> props;

    DataView(View view, String tag, Map<String, Object> props) {
        // Only the wrapper keeps the view, so TrackerView can find out whether it was collected
        // and drop the entry.
        this.viewWrapper = new ViewWrapper(view);
        this.tag = tag;
        this.props = props;
    }

    ViewWrapper getViewWrapper() {
        return viewWrapper;
    }

    /**
     * Called when the view is seen, so the impression is stamped with the current time.
     */
    JSONObject toJson() {
        Map<String, Object> json = new HashMap<>();
        json.put("tag", tag);
        json.put("properties", props);
        json.put("timestamp", System.currentTimeMillis());
        return new JSONObject(json);
    }
}
