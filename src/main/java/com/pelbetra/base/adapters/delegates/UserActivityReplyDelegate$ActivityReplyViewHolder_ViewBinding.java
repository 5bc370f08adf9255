/*
 * Assigns the reply-activity view holder's four fields (the caption text, the post frame, the
 * comment view and the reply view) from an item layout by id, and nulls them all on unbind. Each
 * lookup fails fast if its view is missing or of another type, so a layout lacking any of the four
 * ids cannot be bound. A second unbind throws because the first one clears the target.
 */
package com.pelbetra.base.adapters.delegates;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;
import com.pelbetra.base.views.PostCommentView;
import com.pelbetra.base.views.PostReplyView;

public class UserActivityReplyDelegate$ActivityReplyViewHolder_ViewBinding implements Unbinder {
  private UserActivityReplyDelegate.ActivityReplyViewHolder target;

  public UserActivityReplyDelegate$ActivityReplyViewHolder_ViewBinding(
      UserActivityReplyDelegate.ActivityReplyViewHolder target, View source) {
    this.target = target;

    target.repliedText = Utils.findRequiredViewAsType(source, R.id.delegate_user_activity_reply_text, "field 'repliedText'", TextView.class);
    target.postFrame = Utils.findRequiredViewAsType(source, R.id.delegate_user_activity_reply_post_frame, "field 'postFrame'", FrameLayout.class);
    target.commentView = Utils.findRequiredViewAsType(source, R.id.delegate_user_activity_reply_comment, "field 'commentView'", PostCommentView.class);
    target.replyView = Utils.findRequiredViewAsType(source, R.id.delegate_user_activity_reply_reply, "field 'replyView'", PostReplyView.class);
  }

  @Override
  public void unbind() {
    UserActivityReplyDelegate.ActivityReplyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.repliedText = null;
    target.postFrame = null;
    target.commentView = null;
    target.replyView = null;
  }
}
