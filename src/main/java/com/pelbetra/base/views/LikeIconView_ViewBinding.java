/*
 * Finds the like icon and like count by id, stores them in a LikeIconView's fields, and clears
 * them on unbind(). The one-argument constructor uses the view itself as source. This matches
 * LikeIconView.init(), which binds against the view returned by inflating into itself.
 */
package com.pelbetra.base.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

public class LikeIconView_ViewBinding implements Unbinder {
	private LikeIconView target;

	@UiThread
	public LikeIconView_ViewBinding(LikeIconView target) {
		this(target, target);
	}

	@UiThread
	public LikeIconView_ViewBinding(LikeIconView target, View source) {
		this.target = target;

		target.likeIcon = Utils.findRequiredViewAsType(source, R.id.view_like_icon_likes_icon, "field 'likeIcon'", AppCompatImageView.class);
		target.likeCount = Utils.findRequiredViewAsType(source, R.id.view_like_icon_likes_count, "field 'likeCount'", AppCompatTextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		LikeIconView target = this.target;
		// A second unbind() throws, because the first call cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.likeIcon = null;
		target.likeCount = null;
	}
}
