/*
 * Butter Knife view binding for the like row's view holder. The constructor looks up five views in
 * the inflated row by resource id and stores each one in the matching holder field, and unbind
 * clears those fields again. It is created when the holder's constructor calls ButterKnife.bind,
 * and unbind can succeed only once.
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

public class ActivityLikeDelegate$ActivityLikeViewHolder_ViewBinding implements Unbinder {
  private ActivityLikeDelegate.ActivityLikeViewHolder target;

  public ActivityLikeDelegate$ActivityLikeViewHolder_ViewBinding(
      ActivityLikeDelegate.ActivityLikeViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is not in the row or the view has another class; the quoted
    // field name goes into that error message.
    target.viewGroup = Utils.findRequiredViewAsType(source, R.id.delegate_activity_like_view_group, "field 'viewGroup'", RelativeLayout.class);
    target.userView = Utils.findRequiredViewAsType(source, R.id.delegate_activity_like_user_view, "field 'userView'", UserViewRounded.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.delegate_activity_like_description, "field 'description'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.delegate_activity_like_content_container, "field 'container'", LinearLayout.class);
    target.actionView = Utils.findRequiredViewAsType(source, R.id.delegate_activity_like_action_view, "field 'actionView'", ActivityActionView.class);
  }

  @Override
  public void unbind() {
    ActivityLikeDelegate.ActivityLikeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above and throw.
    this.target = null;

    target.viewGroup = null;
    target.userView = null;
    target.description = null;
    target.container = null;
    target.actionView = null;
  }
}
