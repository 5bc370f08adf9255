/*
 * Connects PlaceholderTextView's root field to the LinearLayout with id view_placeholder_text_root
 * under a source view, and clears it on unbind.
 */
package com.pelbetra.base.views;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

public class PlaceholderTextView_ViewBinding implements Unbinder {
    private PlaceholderTextView target;

    public PlaceholderTextView_ViewBinding(PlaceholderTextView target) {
        this(target, target);
    }

    public PlaceholderTextView_ViewBinding(PlaceholderTextView target, View source) {
        this.target = target;

        // Throws if the view is missing or isn't a LinearLayout, naming the field in the error.
        target.root = Utils.findRequiredViewAsType(source, R.id.view_placeholder_text_root, "field 'root'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PlaceholderTextView target = this.target;
        // A second unbind throws, since the first one nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
    }
}
