/*
 * Attaches the three views of the comment activity row to the holder's fields and clears them
 * again. The constructor looks up the replied text, the post frame and the comment view by id and
 * type, each as a required view. unbind nulls all three and may run only once.
 */
package com.pelbetra.base.adapters.delegates;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;
import com.pelbetra.base.views.PostCommentView;

public class UserActivityCommentDelegate$ActivityCommentViewHolder_ViewBinding implements Unbinder {
  private UserActivityCommentDelegate.ActivityCommentViewHolder target;

  public UserActivityCommentDelegate$ActivityCommentViewHolder_ViewBinding(
      UserActivityCommentDelegate.ActivityCommentViewHolder target, View source) {
    this.target = target;

    // The quoted field description is used in the error raised when a view with this id is missing
    // or has a different type.
    target.repliedText = Utils.findRequiredViewAsType(source, R.id.delegate_user_activity_comment_text, "field 'repliedText'", TextView.class);
    target.postFrame = Utils.findRequiredViewAsType(source, R.id.delegate_user_activity_comment_post_frame, "field 'postFrame'", FrameLayout.class);
    target.commentView = Utils.findRequiredViewAsType(source, R.id.delegate_user_activity_comment_comment, "field 'commentView'", PostCommentView.class);
  }

  @Override
  public void unbind() {
    UserActivityCommentDelegate.ActivityCommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second call throw, not run the clearing again.
    this.target = null;

    target.repliedText = null;
    target.postFrame = null;
    target.commentView = null;
  }
}
