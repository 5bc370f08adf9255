/*
 * Builds a solid rounded-rectangle GradientDrawable whose corner radius is given in dp and
 * converted to pixels.
 */
package com.pelbetra.base.utils;

import android.graphics.drawable.GradientDrawable;

public class DrawableUtils {

    /**
     * Throws even when called by a subclass, so no instance can exist.
     */
    protected DrawableUtils() {
        throw new AssertionError("No instances");
    }

    public static GradientDrawable getShape(int radius, int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(AndroidUtils.dpToPx(radius));
        shape.setColor(color);
        return shape;
    }
}
