/*
 * Shows a vertically scrolling list that asks its listener for the next page as the user scrolls
 * near the end, and reports when the user has scrolled back up to the top. Every scroll event
 * passes through onScrolled, which reads the first and last items on screen from whatever
 * EndlessLayoutManager is set and compares them with the adapter's item count. The loadingMore
 * flag is shared with callers: the view sets it when it asks for a page, and the caller clears it
 * when the page has arrived. It also scales the standard top and bottom fading edges by fractions
 * the caller sets.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List that asks for the next page when the user nears its end. It starts with an
 * EndlessLinearLayoutManager; any other layout manager set on it must be an EndlessLayoutManager.
 */
public class EndlessRecyclerView extends RecyclerView {

    /**
     * The next page is asked for once the last visible item is this close to the end of the list.
     */
    static final int VISIBLE_THRESHOLD = 5;

    /**
     * From this many items away, smoothToTop jumps most of the way before scrolling smoothly.
     */
    private static final int SMOOTH_SCROLL_LIMIT = 10;

    /**
     * Both listeners may stay null; onScrolled checks each one before calling it.
     */
    private OnLoadMoreListener onLoadMoreListener;
    private OnPositionListener onPositionListener;
    /**
     * Set here when a page is asked for and cleared only by setLoadingMore, so one page request is
     * in flight at a time.
     */
    private boolean loadingMore;
    /**
     * A factor on the standard edge strength: 1 keeps it as it is and 0 hides that edge.
     */
    private float topFadingEdgeStrength = 1f;
    private float bottomFadingEdgeStrength = 1f;

    public EndlessRecyclerView(Context context) {
        this(context, null);
    }

    public EndlessRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EndlessRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The default layout manager already implements EndlessLayoutManager, so the cast in
        // getEndlessLayoutManager works before any other manager is set.
        setLayoutManager(new EndlessLinearLayoutManager(context));
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setOnPositionListener(OnPositionListener onPositionListener) {
        this.onPositionListener = onPositionListener;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /**
     * Callers set this back to false when a page has arrived; until then no further page is asked
     * for.
     */
    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    public EndlessLayoutManager getEndlessLayoutManager() {
        // A layout manager that is not an EndlessLayoutManager makes this cast throw
        // ClassCastException.
        return (EndlessLayoutManager) getLayoutManager();
    }

    /**
     * Scrolls smoothly to the first item, jumping close to it first when it is far away.
     */
    public void smoothToTop() {
        // Example: with item 40 first on screen, the list jumps to item 10 and then scrolls
        // smoothly over only ten items, not forty.
        if (getEndlessLayoutManager().findFirstVisiblePosition() > SMOOTH_SCROLL_LIMIT) {
            scrollToPosition(SMOOTH_SCROLL_LIMIT);
        }
        smoothScrollToPosition(0);
    }

    /**
     * Fades the top and bottom edges by the given fractions of the standard fading edge.
     */
    public void setFadingEdgeStrength(float top, float bottom) {
        topFadingEdgeStrength = top;
        bottomFadingEdgeStrength = bottom;
        // The factors have no effect until vertical fading edges are turned on, so setting them
        // also turns the edges on.
        setVerticalFadingEdgeEnabled(true);
    }

    @Override
    protected float getTopFadingEdgeStrength() {
        // Example: a top factor of 0.5 draws the top edge at half the strength the base class
        // would use.
        return super.getTopFadingEdgeStrength() * topFadingEdgeStrength;
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        return super.getBottomFadingEdgeStrength() * bottomFadingEdgeStrength;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        // The base class runs first, so the scroll offset has already been applied when the checks
        // below run.
        super.onScrolled(dx, dy);

        // Only a scroll towards the top reports it; layout passes (dy 0) do not.
        if (onPositionListener != null && dy < 0 && !canScrollVertically(-1)) {
            onPositionListener.onScrolledToTop();
        }

        // No listener, a load already in flight, or no adapter means there is nothing to ask for.
        if (onLoadMoreListener == null || loadingMore || getAdapter() == null) {
            return;
        }
        int itemCount = getAdapter().getItemCount();
        // From a staggered grid this is the highest last position over all its spans.
        int lastVisible = getEndlessLayoutManager().findLastVisiblePosition();
        // Example: with 20 items the next page is asked for once item 15 is on screen. The flag
        // stays set until the caller clears it, so one load is asked for once.
        if (itemCount > 0 && lastVisible >= itemCount - VISIBLE_THRESHOLD) {
            loadingMore = true;
            onLoadMoreListener.onLoadMore();
        }
    }

    /**
     * Told when the list nears its end and the next page should be loaded.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Told when the user has scrolled up to the top edge of the list.
     */
    public interface OnPositionListener {
        void onScrolledToTop();
    }

    /**
     * A layout manager that reports the first and last items on screen.
     */
    public interface EndlessLayoutManager {
        /**
         * May return RecyclerView.NO_POSITION when no item is on screen.
         */
        int findFirstVisiblePosition();

        int findLastVisiblePosition();
    }
}
