/*
 * Butter Knife binding for the reply row. Five reply views are found by id and written into the
 * holder, with the content container typed as ActivityBubbleView, and unbind sets each field back
 * to null. The holder's ButterKnife.bind call constructs it, and unbind can run only once.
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

public class ActivityReplyDelegate$ActivityReplyViewHolder_ViewBinding implements Unbinder {
  private ActivityReplyDelegate.ActivityReplyViewHolder target;

  public ActivityReplyDelegate$ActivityReplyViewHolder_ViewBinding(
      ActivityReplyDelegate.ActivityReplyViewHolder target, View source) {
    this.target = target;

    // Lookups throw when the id is not in the row or the view's class differs from the one given,
    // quoting the field name.
    target.viewGroup = Utils.findRequiredViewAsType(source, R.id.delegate_activity_reply_view_group, "field 'viewGroup'", RelativeLayout.class);
    target.userView = Utils.findRequiredViewAsType(source, R.id.delegate_activity_reply_user_view, "field 'userView'", UserViewRounded.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.delegate_activity_reply_description, "field 'description'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.delegate_activity_reply_content_container, "field 'container'", ActivityBubbleView.class);
    target.actionView = Utils.findRequiredViewAsType(source, R.id.delegate_activity_reply_action_view, "field 'actionView'", ActivityActionView.class);
  }

  @Override
  public void unbind() {
    ActivityReplyDelegate.ActivityReplyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind throws at the check above.
    this.target = null;

    target.viewGroup = null;
    target.userView = null;
    target.description = null;
    target.container = null;
    target.actionView = null;
  }
}
