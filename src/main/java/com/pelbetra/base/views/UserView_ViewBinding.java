/*
 * Looks up the icon, name and username views of a UserView by id and stores them in the target's
 * fields; unbind sets the target and all three fields back to null.
 */
package com.pelbetra.base.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

public class UserView_ViewBinding implements Unbinder {
  private UserView target;

  public UserView_ViewBinding(UserView target) {
    this(target, target);
  }

  public UserView_ViewBinding(UserView target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong class throws, and the field
    // name in the string appears in that error.
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.view_user_icon, "field 'userIcon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.view_user_name, "field 'name'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.view_user_username, "field 'username'", TextView.class);
  }

  @Override
  public void unbind() {
    UserView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means only the first unbind succeeds and any later call
    // throws.
    this.target = null;

    target.userIcon = null;
    target.name = null;
    target.username = null;
  }
}
