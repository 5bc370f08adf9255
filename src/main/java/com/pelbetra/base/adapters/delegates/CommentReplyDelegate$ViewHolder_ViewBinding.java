/*
 * Looks up the reply row's PostReplyView in the inflated item view and stores it on a
 * CommentReplyDelegate.ViewHolder, then clears that field again on unbind.
 */
package com.pelbetra.base.adapters.delegates;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;
import com.pelbetra.base.views.PostReplyView;

public class CommentReplyDelegate$ViewHolder_ViewBinding implements Unbinder {
  private CommentReplyDelegate.ViewHolder target;

  public CommentReplyDelegate$ViewHolder_ViewBinding(CommentReplyDelegate.ViewHolder target,
      View source) {
    this.target = target;

    target.postReplyView = Utils.findRequiredViewAsType(source, R.id.delegate_comment_reply_reply_view, "field 'postReplyView'", PostReplyView.class);
  }

  @Override
  public void unbind() {
    CommentReplyDelegate.ViewHolder target = this.target;
    // Unbind works once: the first call nulls target, so a second call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postReplyView = null;
  }
}
