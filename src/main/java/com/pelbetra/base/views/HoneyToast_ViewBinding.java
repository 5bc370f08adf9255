/*
 * Finds the toast's three child views by id in a source view, stores them in the HoneyToast
 * fields, and clears them again on unbind(). The one-argument constructor uses the toast itself as
 * source, matching ButterKnife.bind(this, this) in HoneyToast.init().
 */
package com.pelbetra.base.views;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

public class HoneyToast_ViewBinding implements Unbinder {
	private HoneyToast target;

	@UiThread
	public HoneyToast_ViewBinding(HoneyToast target) {
		this(target, target);
	}

	@UiThread
	public HoneyToast_ViewBinding(HoneyToast target, View source) {
		this.target = target;

		// Each lookup fails if the id is absent from the inflated layout or the view is of another
		// class.
		target.toastRoot = Utils.findRequiredViewAsType(source, R.id.view_honey_toast_loaf_root, "field 'toastRoot'", RelativeLayout.class);
		target.toastWrap = Utils.findRequiredViewAsType(source, R.id.view_honey_toast_loaf_wrap, "field 'toastWrap'", RelativeLayout.class);
		target.toastText = Utils.findRequiredViewAsType(source, R.id.view_honey_toast_loaf_text, "field 'toastText'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		HoneyToast target = this.target;
		// A second unbind() throws, because target was set to null by the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toastRoot = null;
		target.toastWrap = null;
		target.toastText = null;
	}
}
