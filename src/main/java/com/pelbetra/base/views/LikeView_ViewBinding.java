/*
 * Finds the single UserView by id, stores it in a LikeView's userView field, and clears it on
 * unbind(). The one-argument constructor searches the LikeView itself.
 */
package com.pelbetra.base.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

public class LikeView_ViewBinding implements Unbinder {
	private LikeView target;

	@UiThread
	public LikeView_ViewBinding(LikeView target) {
		this(target, target);
	}

	@UiThread
	public LikeView_ViewBinding(LikeView target, View source) {
		this.target = target;

		target.userView = Utils.findRequiredViewAsType(source, R.id.view_like_user_view, "field 'userView'", UserView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		LikeView target = this.target;
		// Unbinding twice throws, because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.userView = null;
	}
}
