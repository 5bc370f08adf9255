/*
 * Gives the policy screens a nested scroll view whose overscroll glow is on for every content
 * size, including text short enough that nothing scrolls.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll view of the policy screens that always shows the overscroll glow at its edges, even when
 * its text fits on screen.
 */
public class OverScrollView extends NestedScrollView {

    public OverScrollView(Context context) {
        this(context, null);
    }

    public OverScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // OVER_SCROLL_ALWAYS shows the glow even when the content fits on screen, unlike the
        // default setting.
        setOverScrollMode(OVER_SCROLL_ALWAYS);
    }
}
