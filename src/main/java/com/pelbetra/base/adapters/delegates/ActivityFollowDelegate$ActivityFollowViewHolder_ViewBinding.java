/*
 * Fills the five view fields of ActivityFollowViewHolder with views found by id in the row view,
 * and nulls them again on unbind. findRequiredViewAsType throws if a view is absent or of another
 * type, naming the field in its message.
 */
package com.pelbetra.base.adapters.delegates;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;
import com.pelbetra.base.views.ActivityActionView;
import com.pelbetra.base.views.UserViewRounded;

public class ActivityFollowDelegate$ActivityFollowViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and held only until unbind; null afterwards marks the binding as
   * cleared.
   */
  private ActivityFollowDelegate.ActivityFollowViewHolder target;

  public ActivityFollowDelegate$ActivityFollowViewHolder_ViewBinding(
      ActivityFollowDelegate.ActivityFollowViewHolder target, View source) {
    this.target = target;

    target.viewGroup = Utils.findRequiredViewAsType(source, R.id.delegate_activity_follow_view_group, "field 'viewGroup'", RelativeLayout.class);
    target.userView = Utils.findRequiredViewAsType(source, R.id.delegate_activity_follow_user_view, "field 'userView'", UserViewRounded.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.delegate_activity_follow_description, "field 'description'", TextView.class);
    // The container must be a LinearLayout, because the follow delegate adds avatar views to it.
    target.container = Utils.findRequiredViewAsType(source, R.id.delegate_activity_follow_content_container, "field 'container'", LinearLayout.class);
    target.actionView = Utils.findRequiredViewAsType(source, R.id.delegate_activity_follow_action_view, "field 'actionView'", ActivityActionView.class);
  }

  @Override
  public void unbind() {
    ActivityFollowDelegate.ActivityFollowViewHolder target = this.target;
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
