package com.pelbetra.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A carousel view pager that also detects over-swipe events.
 */
public class CarouselViewPager extends ViewPager {
    /**
     * Start position.
     */
    public static final int START = 0;
    /**
     * End position.
     */
    public static final int END = 1;

    /**
     * The initial X coordinate.
     */
    private float initialX;

    /**
     * The swipe listener.
     */
    private SwipeListener listener;

    /**
     * View constructor.
     *
     * @param context The context.
     */
    public CarouselViewPager(Context context) {
        this(context, null);
    }

    /**
     * View constructor.
     *
     * @param context The context.
     * @param attrs The attributes.
     */
    public CarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // The down position is recorded here, since a child may consume the down event before
            // onTouchEvent sees it.
            initialX = ev.getX();
        }

        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // The exception is treated as intercepted instead of crashing the gesture.
            return true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getAdapter() != null) {
            // With an adapter of one page both flags are true, so a swipe either way reports an
            // over-swipe.
            boolean atStart = getCurrentItem() == 0;
            boolean atEnd = getCurrentItem() == getAdapter().getCount() - 1;

            if (!atStart && !atEnd) {
                // Reset while between pages so a stale start position is not used at the ends.
                initialX = 0;
            } else if (ev.getAction() == MotionEvent.ACTION_UP) {
                // At the first page, releasing to the right of the down point reports an
                // over-swipe before the start.
                if (atStart && ev.getX() > initialX) {
                    // Throws if no listener has been set.
                    listener.overSwiped(START);
                }

                // At the last page, releasing to the left of the down point reports an over-swipe
                // past the end.
                if (atEnd && ev.getX() < initialX) {
                    listener.overSwiped(END);
                }
            }
        }

        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return true;
        }
    }

    /**
     * Set a response listener.
     *
     * @param listener The listener.
     */
    public void setListener(SwipeListener listener) {
        this.listener = listener;
    }

    /**
     * Listener for swipe events.
     */
    public interface SwipeListener {
        /**
         * Handle an over swipe.
         *
         * @param swipe The swipe direction.
         */
        void overSwiped(int swipe);
    }
}
