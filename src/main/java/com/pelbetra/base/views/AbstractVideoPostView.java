/*
 * Adds a layoutLive hook on top of the media post view for video posts. Every constructor simply
 * forwards to AbstractMediaPostView, so post setup and sizing are inherited unchanged.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.util.AttributeSet;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;

public abstract class AbstractVideoPostView extends AbstractMediaPostView {

	public AbstractVideoPostView(Context context, Community community, Post post, boolean canAccess) {
		super(context, community, post, canAccess);
	}

	public AbstractVideoPostView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AbstractVideoPostView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	protected abstract void layoutLive(Post post);

}
