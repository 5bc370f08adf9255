/*
 * Connects LiveTransmuxingView's root field to the RelativeLayout with id
 * view_live_transmuxing_root under a source view, and clears it on unbind.
 */
package com.pelbetra.base.views;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

public class LiveTransmuxingView_ViewBinding implements Unbinder {
    private LiveTransmuxingView target;

    public LiveTransmuxingView_ViewBinding(LiveTransmuxingView target) {
        this(target, target);
    }

    public LiveTransmuxingView_ViewBinding(LiveTransmuxingView target, View source) {
        this.target = target;

        // Throws if the view is missing or isn't a RelativeLayout, naming the field in the error.
        target.root = Utils.findRequiredViewAsType(source, R.id.view_live_transmuxing_root, "field 'root'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        LiveTransmuxingView target = this.target;
        // A second unbind throws, since the first one nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
    }
}
