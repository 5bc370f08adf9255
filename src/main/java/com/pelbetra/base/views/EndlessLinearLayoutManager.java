/*
 * Adapts LinearLayoutManager to the layout manager contract that EndlessRecyclerView needs by
 * forwarding its visible-position queries.
 */
package com.pelbetra.base.views;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical list layout that tells EndlessRecyclerView which items are on screen.
 */
public class EndlessLinearLayoutManager extends LinearLayoutManager implements EndlessRecyclerView.EndlessLayoutManager {

    public EndlessLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * Lets Kotlin callers read and write the reverse flag as isReverseLayout.
     */
    public boolean isReverseLayout() {
        // getReverseLayout already exists; this adds the is-prefixed name.
        return getReverseLayout();
    }

    @Override
    public int findFirstVisiblePosition() {
        // Both queries return RecyclerView.NO_POSITION when nothing is laid out, as
        // LinearLayoutManager does.
        return findFirstVisibleItemPosition();
    }

    @Override
    public int findLastVisiblePosition() {
        return findLastVisibleItemPosition();
    }
}
