/*
 * Declares what the post detail adapter can ask of its header delegate after binding: swap in a
 * newer copy of the post, toggle the empty state, draw a radius animation, and reach the video
 * controls.
 */
package com.pelbetra.base.adapters.delegates;

import android.content.Context;

import com.pelbetra.base.views.MediaControllable;

/**
 * Delegate for the header post of the post detail screen; it keeps the bound header so the
 * adapter can refresh and animate it without a rebind.
 */
public abstract class AbstractPostHeaderDelegate<T> extends AdapterDelegate<T> {

    public AbstractPostHeaderDelegate(Context context) {
        super(context);
    }

    /**
     * Shows a newer copy of the header post in the bound header.
     *
     * @return false when no header has been bound yet
     */
    public abstract boolean updateHeaderView(T item);

    /**
     * True shows the empty state and false hides it.
     */
    public abstract void drawEmptyState(boolean show);

    public abstract void drawRadiusAnimation(int radius);

    /**
     * The header's media controls, or null when the header has no video.
     */
    public abstract MediaControllable getVideoHeader();
}
