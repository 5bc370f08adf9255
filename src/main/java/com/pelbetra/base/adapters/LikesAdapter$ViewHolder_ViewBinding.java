/*
 * Fills in and clears the LikeView field of a LikesAdapter.ViewHolder. The constructor finds the
 * view by id in the inflated row and stores it on the holder, and unbind drops both the holder and
 * the view.
 */
package com.pelbetra.base.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;
import com.pelbetra.base.views.LikeView;

public class LikesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LikesAdapter.ViewHolder target;

  public LikesAdapter$ViewHolder_ViewBinding(LikesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.likeView = Utils.findRequiredViewAsType(source, R.id.adapter_likes_like_view, "field 'likeView'", LikeView.class);
  }

  @Override
  public void unbind() {
    LikesAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.likeView = null;
  }
}
