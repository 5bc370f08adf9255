/*
 * Binds the two view fields of a PostCommentDelegate.ViewHolder to children of an inflated row,
 * and clears them again on unbind. The constructor looks up each id in source and casts the view
 * to the field's type. Unbind nulls both fields and can run only once per binding.
 */
package com.pelbetra.base.adapters.delegates;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;
import com.pelbetra.base.views.PostCommentView;

public class PostCommentDelegate$ViewHolder_ViewBinding implements Unbinder {
  private PostCommentDelegate.ViewHolder target;

  public PostCommentDelegate$ViewHolder_ViewBinding(PostCommentDelegate.ViewHolder target,
      View source) {
    this.target = target;

    target.postReplyView = Utils.findRequiredViewAsType(source, R.id.delegate_post_comment_comment_view, "field 'postReplyView'", PostCommentView.class);
    target.replyLayout = Utils.findRequiredViewAsType(source, R.id.delegate_post_comment_reply_layout, "field 'replyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PostCommentDelegate.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of succeeding silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so even the first call leaves this
    // binding unusable for another unbind.
    this.target = null;

    target.postReplyView = null;
    target.replyLayout = null;
  }
}
