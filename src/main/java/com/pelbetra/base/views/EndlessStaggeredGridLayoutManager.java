/*
 * Reports which items a staggered grid has on screen as single positions, so EndlessRecyclerView
 * can treat it like a one-column list. Each span reports its own first and last visible positions,
 * and the methods here reduce them to the lowest first position and the highest last position.
 */
package com.pelbetra.base.views;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Staggered grid that tells EndlessRecyclerView which items are on screen, taken over all its
 * spans.
 */
public class EndlessStaggeredGridLayoutManager extends StaggeredGridLayoutManager implements EndlessRecyclerView.EndlessLayoutManager {

    public EndlessStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    /**
     * The lowest first-visible position of the spans, or NO_POSITION when nothing is shown.
     */
    @Override
    public int findFirstVisiblePosition() {
        int first = RecyclerView.NO_POSITION;
        // Passing null makes the base class create a new array with one entry per span.
        for (int position : findFirstVisibleItemPositions(null)) {
            // A span showing nothing reports NO_POSITION, which is -1; it is skipped here so that
            // it cannot become the minimum.
            if (position != RecyclerView.NO_POSITION && (first == RecyclerView.NO_POSITION || position < first)) {
                first = position;
            }
        }
        return first;
    }

    /**
     * The highest last-visible position of the spans, or NO_POSITION when nothing is shown.
     */
    @Override
    public int findLastVisiblePosition() {
        int last = RecyclerView.NO_POSITION;
        for (int position : findLastVisibleItemPositions(null)) {
            // Example: spans reporting 7, 9 and -1 give 9. NO_POSITION is -1, so it only remains
            // the result when every span reports it.
            last = Math.max(last, position);
        }
        return last;
    }
}
