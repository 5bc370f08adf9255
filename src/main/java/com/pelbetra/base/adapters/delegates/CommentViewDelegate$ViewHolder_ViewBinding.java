/*
 * Looks up the comment row's PostCommentView in the inflated item view and stores it on a
 * CommentViewDelegate.ViewHolder, then clears that field again on unbind.
 */
package com.pelbetra.base.adapters.delegates;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;
import com.pelbetra.base.views.PostCommentView;

public class CommentViewDelegate$ViewHolder_ViewBinding implements Unbinder {
  private CommentViewDelegate.ViewHolder target;

  public CommentViewDelegate$ViewHolder_ViewBinding(CommentViewDelegate.ViewHolder target,
      View source) {
    this.target = target;

    target.postCommentView = Utils.findRequiredViewAsType(source, R.id.delegate_comment_view_comment_view, "field 'postCommentView'", PostCommentView.class);
  }

  @Override
  public void unbind() {
    CommentViewDelegate.ViewHolder target = this.target;
    // Unbind works once: the first call nulls target, so any later call throws here instead of
    // touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postCommentView = null;
  }
}
