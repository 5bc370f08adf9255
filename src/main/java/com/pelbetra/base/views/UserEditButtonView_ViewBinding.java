/*
 * Fills a UserEditButtonView's container, icon and text fields from the views with the matching
 * ids and clears them on unbind. A missing id or a view of the wrong type makes the lookup throw.
 */
package com.pelbetra.base.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

public class UserEditButtonView_ViewBinding implements Unbinder {
  private UserEditButtonView target;

  /**
   * With no separate source, the target view itself is searched for its children.
   */
  public UserEditButtonView_ViewBinding(UserEditButtonView target) {
    this(target, target);
  }

  public UserEditButtonView_ViewBinding(UserEditButtonView target, View source) {
    this.target = target;

    target.actionContainer = Utils.findRequiredViewAsType(source, R.id.view_user_edit_button_container, "field 'actionContainer'", RelativeLayout.class);
    target.actionIcon = Utils.findRequiredViewAsType(source, R.id.view_user_edit_button_icon, "field 'actionIcon'", ImageView.class);
    target.actionText = Utils.findRequiredViewAsType(source, R.id.view_user_edit_button_text, "field 'actionText'", TextView.class);
  }

  @Override
  public void unbind() {
    UserEditButtonView target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionContainer = null;
    target.actionIcon = null;
    target.actionText = null;
  }
}
