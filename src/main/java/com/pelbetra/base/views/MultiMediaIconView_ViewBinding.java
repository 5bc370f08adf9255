/*
 * Connects MultiMediaIconView's textView field to the TextView with id view_multi_media_icon_text
 * under a source view, and clears it on unbind.
 */
package com.pelbetra.base.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

public class MultiMediaIconView_ViewBinding implements Unbinder {
    private MultiMediaIconView target;

    public MultiMediaIconView_ViewBinding(MultiMediaIconView target) {
        this(target, target);
    }

    public MultiMediaIconView_ViewBinding(MultiMediaIconView target, View source) {
        this.target = target;

        // Throws if the view is missing or isn't a TextView, naming the field in the error.
        target.textView = Utils.findRequiredViewAsType(source, R.id.view_multi_media_icon_text, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        MultiMediaIconView target = this.target;
        // A second unbind throws, since the first one nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
    }
}
