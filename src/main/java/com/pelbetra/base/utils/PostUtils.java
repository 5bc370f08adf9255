/*
 * Post UI helpers: a short pulse animation for the like icon, and a wider tap area for the likes
 * count delegated through its parent.
 */
package com.pelbetra.base.utils;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.TextView;

import com.pelbetra.base.R;

public class PostUtils {
    public static void like(final View likesIcon) {
        // Scales from 1 to 1.3 and back to 1 on both axes over 200 ms.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.3f, 1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.3f, 1f);
        ObjectAnimator likeAnimation = ObjectAnimator.ofPropertyValuesHolder(
            likesIcon, scaleX, scaleY);
        likeAnimation.setDuration(200);
        likeAnimation.start();
    }

    public static void expandLikesCountTouchArea(final Context context, final TextView likesCount) {
        // Does nothing unless the parent is a View, since only a View can hold a TouchDelegate.
        if (View.class.isInstance(likesCount.getParent())) {

            final View parent = (View) likesCount.getParent();

            // Posted so the hit rect is read after the parent has been laid out.
            parent.post(() -> {
                Rect rect = new Rect();
                int delta = (int) context.getResources().getDimension(
                    R.dimen.space_full);
                likesCount.getHitRect(rect);

                // Widens the area by space_full on the right, bottom and top, with the left edge
                // unchanged. The parent holds a single delegate, so this replaces any earlier one.
                rect.right += delta;
                rect.bottom += delta;
                rect.top -= delta;

                parent.setTouchDelegate(new TouchDelegate(rect, likesCount));
            });
        }
    }
}
