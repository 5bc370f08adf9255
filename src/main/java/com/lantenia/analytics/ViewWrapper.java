package com.lantenia.analytics;

import android.util.DisplayMetrics;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 ****************************************************************************************************
 * Wrap View with a WeakReference to prevent reference loop with the Activity.
 * Using WeakReference, the View will automatically be garbage collected once the activity is destroyed.
 ****************************************************************************************************
 */
class ViewWrapper {

    /**
     * Weak, so once the view has been collected, isVisible is false, equals is false, and hashCode
     * is 0.
     */
    private WeakReference<View> view;

    ViewWrapper(View view) {
        this.view = new WeakReference<View>(view);
    }

    /**
     * Check if the tracked view is visible on screen.
     * @return True if impression is visible on screen.
     */
    boolean isVisible() {
        // The view may already be collected, and a collected view is never visible.
        View v = view.get();
        if (v != null) {

            if (!isAttachedAndVisible(v)) {
                return false;
            }

            // Get screen height and width
            DisplayMetrics metrics = v.getContext().getResources().getDisplayMetrics();
            int screenHeight = metrics.heightPixels;
            int screenWidth = metrics.widthPixels;

            int[] position = new int[2];
            v.getLocationOnScreen(position);

            // Failing this check ends the test. The height checks below only decide how much is
            // shown vertically.
            if (!isOnScreen(position, screenWidth)) {
                return false;
            }

            // The three checks are tried in order, and the first match counts the view as visible.
            if (isCompletelyOnScreen(v, position, screenHeight)) {
                return true;
            }

            if (isViewLargerThanScreen(v, position, screenHeight)) {
                return true;
            }

            if (isPartiallyVisible(v, position, screenHeight)) {
                return true;
            }

        }
        return false;
    }

    /**
     * Check if this view has already been garbage collected
     * @return true if view has already been garbage collected
     */
    boolean wasGarbageCollected() {
        return view.get() == null;
    }

    @Override
    public boolean equals(Object o) {
        boolean isEqual = false;

        if (o instanceof ViewWrapper) {
            ViewWrapper other = (ViewWrapper) o;
            View v1 = view.get();
            View v2 = other.view.get();

            // Two wrappers whose views are both collected are not equal, and such a wrapper is not
            // equal even to itself.
            if (v1 != null && v1.equals(v2)) {
                isEqual = true;
            }
        }

        return isEqual;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        View v = view.get();
        if (v != null) {
            hashCode = v.hashCode();
        }
        return hashCode;
    }

    /**
     * -----------------------
     *     Private Methods
     * ------------------------
     */

    /**
     * Check if View is visible, has a parent, has window focus and a non-zero alpha.
     * @param view Tracked view
     * @return True if view is attached and visible.
     */
    private boolean isAttachedAndVisible(View view) {
        boolean isVisible = view.getVisibility() == View.VISIBLE;
        boolean isAttached = view.getParent() != null;
        boolean hasWindowFocus = view.hasWindowFocus();
        boolean hasAlpha = view.getAlpha() > 0;

        Logger.log("isAttachedAndVisible(). hashCode=%s visible=%b attached=%b hasWindowFocus=%b alpha=%b",
                view.hashCode(),
                isVisible,
                isAttached,
                hasWindowFocus,
                hasAlpha);

        // Visible only when all four conditions hold, including window focus, so views in an
        // unfocused window never count.
        return !(!isVisible || !isAttached || !hasWindowFocus || !hasAlpha);
    }

    /**
     * Check if View has a valid position and its x coordinate lies within the screen width.
     * @param position x and y indicate the top left corner of the view.
     * @param screenWidth Width of screen
     * @return True if View has a valid position within the screen width.
     */
    private boolean isOnScreen(int[] position, int screenWidth) {
        // A position of exactly (0,0) is treated as not laid out, so a view really at the top-left
        // corner is rejected.
        boolean viewOnScreen = position[0] != 0 || position[1] != 0;
        // Only the left edge is tested. A view starting at x = -1 fails even if most of it is
        // shown.
        boolean viewOnTab = position[0] >= 0 && position[0] < screenWidth;

        Logger.log("isOnScreen(). position[x]=%d position[y]=%d viewOnScreen=%b, viewOnTab=%b",
                position[0],
                position[1],
                viewOnScreen,
                viewOnTab);

        return viewOnScreen && viewOnTab;
    }

    /**
     * Check if the View is completely visible on the screen, judged by the height of the screen.
     * @param view Tracked view
     * @param position Position of the view on screen
     * @param screenHeight Height of screen
     * @return True if View is completely visible.
     */
    private boolean isCompletelyOnScreen(View view, int[] position, int screenHeight) {
        boolean viewBelowTop = position[1] >= 0;
        // Example: top = 100, height = 500, screen = 1920 gives 600, which fits completely.
        boolean viewAboveheight = position[1] + view.getHeight() <= screenHeight;
        Logger.log("isCompletelyOnScreen(). hashCode=%s viewHeight=%d belowTop=%b aboveBottom=%b",
                view.hashCode(),
                view.getHeight(),
                viewBelowTop,
                viewAboveheight);
        return viewBelowTop && viewAboveheight;
    }

    /**
     * Check if View is larger than the screen by checking if it starts above the top of the screen and ends below the bottom of the screen.
     * @param view Tracked view
     * @param position Position of the view on screen
     * @param screenHeight Height of screen
     * @return True if View is larger than the screen.
     */
    private boolean isViewLargerThanScreen(View view, int[] position, int screenHeight) {
        // The view must be at least as tall as the screen and span both edges. Example: top = -50,
        // height = 2000, screen = 1920.
        boolean isViewLargerThanScreen = view.getHeight() >= screenHeight;
        boolean viewAboveTop = position[1] <= 0;
        boolean viewBelowBottom = position[1] + view.getHeight() >= screenHeight;
        Logger.log("isViewLargerThanScreen(). hashCode=%s displayHeight=%d viewLargerThanScreenHeight=%b viewAboveTop=%b viewBelowBottom=%b",
                view.hashCode(),
                screenHeight,
                isViewLargerThanScreen,
                viewAboveTop,
                viewBelowBottom);
        return isViewLargerThanScreen && viewAboveTop && viewBelowBottom;
    }

    /**
     * Check if the view is at least partially visible.
     * Checks if the view is at least half on screen from the top or bottom.
     * @param view Tracked view
     * @param position Position relative to top of screen
     * @param screenHeight Height of screen
     * @return True if percentage of view on screen is at least 50%.
     */
    private boolean isPartiallyVisible(View view, int[] position, int screenHeight) {

        // Work with the top value to see if at least half is showing at top or bottom of screen
        int top = position[1];

        // Used to get the total height of visible screen
        int visibleHeight = 0;

        // For views with an y position greater than 0, subtract shown portion from screen height
        if (top > 0) {
            // For a view starting below the top, this counts the screen space under its top, not
            // the view's own height. Example: top = 1500, screen = 1920 gives 420, and height 600
            // gives 70%.
            visibleHeight =  screenHeight - top;
        } else {
            // For views with a y position less than or equal to 0, subtract absolute value of distance from top of screen from the height of the view
            visibleHeight = view.getHeight() - Math.abs(top);
        }

        // A height of 0 yields NaN or infinity here. NaN fails the check below.
        double visiblePct = visibleHeight / (double) view.getHeight();

        // If impression is at least half on screen, will return true
        Logger.log("isPartiallyVisible(). top=%d, visiblePct=%d", top, (int) (visiblePct * 100));

        // At least half, measured by the formula above. Example: top = -300, height = 500 gives
        // 200/500 = 40%, which is rejected.
        return visiblePct >= 0.50;
    }
}
