/*
 * Binds UserFollowButtonView's three child views by id and clears them again on unbind.
 */
package com.pelbetra.base.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

public class UserFollowButtonView_ViewBinding implements Unbinder {
  private UserFollowButtonView target;

  public UserFollowButtonView_ViewBinding(UserFollowButtonView target) {
    this(target, target);
  }

  /**
   * source is the view searched for the ids; the one-argument constructor passes the target
   * itself. Each lookup throws if the id is missing or the view is not of the requested class.
   */
  public UserFollowButtonView_ViewBinding(UserFollowButtonView target, View source) {
    this.target = target;

    target.actionContainer = Utils.findRequiredViewAsType(source, R.id.view_user_follow_button_container, "field 'actionContainer'", RelativeLayout.class);
    target.actionIcon = Utils.findRequiredViewAsType(source, R.id.view_user_follow_button_icon, "field 'actionIcon'", ImageView.class);
    target.actionText = Utils.findRequiredViewAsType(source, R.id.view_user_follow_button_text, "field 'actionText'", TextView.class);
  }

  @Override
  public void unbind() {
    UserFollowButtonView target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionContainer = null;
    target.actionIcon = null;
    target.actionText = null;
  }
}
