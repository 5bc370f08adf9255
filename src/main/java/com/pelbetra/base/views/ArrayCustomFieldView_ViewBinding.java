/*
 * Binds ArrayCustomFieldView's inputTextView and routes clicks on it to onFocus. It keeps the
 * clicked view so that unbind can detach the listener, and unbind may run only once.
 */
package com.pelbetra.base.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

/** @exclude */
public class ArrayCustomFieldView_ViewBinding implements Unbinder {
    private ArrayCustomFieldView target;

    private View inputView;

    @UiThread
    public ArrayCustomFieldView_ViewBinding(ArrayCustomFieldView target) {
        this(target, target);
    }

    @UiThread
    public ArrayCustomFieldView_ViewBinding(final ArrayCustomFieldView target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler. castView throws if the view is
        // not a TextView.
        view = Utils.findRequiredView(source, R.id.view_custom_field_input, "field 'inputTextView' and method 'onFocus'");
        target.inputTextView = Utils.castView(view, R.id.view_custom_field_input, "field 'inputTextView'", TextView.class);
        inputView = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap calls onFocus
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFocus();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ArrayCustomFieldView target = this.target;
        // A repeat unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inputTextView = null;

        // Removing the listener drops its reference to the view being unbound.
        inputView.setOnClickListener(null);
        inputView = null;
    }
}
