/*
 * Enlarges a view's touch area by installing a TouchDelegate on its parent whose rectangle is the
 * view's hit rect grown by the half-space dimension on every side.
 */
package com.pelbetra.base.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

import com.pelbetra.base.R;

public class ViewUtils {

    private ViewUtils() {
        throw new AssertionError("No instances");
    }

    public static void expandTouchArea(final Context context, final View view) {
        if (View.class.isInstance(view.getParent())) {
            final View parentView = (View) view.getParent();
            // Posting defers reading the hit rect to a later turn of the UI thread; a parent holds
            // one delegate, so the last call per parent wins.
            parentView.post(() -> {
                Rect bounds = getViewRect(context, view);
                parentView.setTouchDelegate(new TouchDelegate(bounds, view));
            });
        }
    }

    static Rect getViewRect(Context context, View view) {
        Rect bounds = new Rect();
        // Truncated to whole pixels; an outset of 8 turns hit rect (10,20,50,60) into
        // (2,12,58,68).
        int outsetPx = (int) context.getResources().getDimension(R.dimen.space_half);
        view.getHitRect(bounds);
        bounds.left -= outsetPx;
        bounds.right += outsetPx;
        bounds.bottom += outsetPx;
        bounds.top -= outsetPx;
        return bounds;
    }
}
