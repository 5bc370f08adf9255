/*
 * Connects LiveBadgeView's badgeText field to the view with id view_live_badge_text found under a
 * source view, and clears it on unbind.
 */
package com.pelbetra.base.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

public class LiveBadgeView_ViewBinding implements Unbinder {
    private LiveBadgeView target;

    public LiveBadgeView_ViewBinding(LiveBadgeView target) {
        this(target, target);
    }

    public LiveBadgeView_ViewBinding(LiveBadgeView target, View source) {
        this.target = target;

        // Throws if the view is missing or isn't an AppCompatTextView; the string names the field
        // in that error.
        target.badgeText = Utils.findRequiredViewAsType(source, R.id.view_live_badge_text, "field 'badgeText'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        LiveBadgeView target = this.target;
        // A second unbind throws, since the first one nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.badgeText = null;
    }
}
