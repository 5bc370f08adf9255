/*
 * Fills the five view fields of ActivityCommentViewHolder with views found by id in the row view,
 * and nulls them again on unbind. findRequiredViewAsType throws if a view is absent or of another
 * type, naming the field in its message.
 */
package com.pelbetra.base.adapters.delegates;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;
import com.pelbetra.base.views.ActivityActionView;
import com.pelbetra.base.views.ActivityBubbleView;
import com.pelbetra.base.views.UserViewRounded;

public class ActivityCommentDelegate$ActivityCommentViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and held only until unbind; null afterwards marks the binding as
   * cleared.
   */
  private ActivityCommentDelegate.ActivityCommentViewHolder target;

  public ActivityCommentDelegate$ActivityCommentViewHolder_ViewBinding(ActivityCommentDelegate.ActivityCommentViewHolder target,
      View source) {
    this.target = target;

    // The container is looked up as an ActivityBubbleView, so the layout must use that class for
    // this id.
    target.viewGroup = Utils.findRequiredViewAsType(source, R.id.delegate_activity_comment_view_group, "field 'viewGroup'", RelativeLayout.class);
    target.userView = Utils.findRequiredViewAsType(source, R.id.delegate_activity_comment_user_view, "field 'userView'", UserViewRounded.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.delegate_activity_comment_description, "field 'description'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.delegate_activity_comment_content_container, "field 'container'", ActivityBubbleView.class);
    target.actionView = Utils.findRequiredViewAsType(source, R.id.delegate_activity_comment_action_view, "field 'actionView'", ActivityActionView.class);
  }

  @Override
  public void unbind() {
    ActivityCommentDelegate.ActivityCommentViewHolder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewGroup = null;
    target.userView = null;
    target.description = null;
    target.container = null;
    target.actionView = null;
  }
}
