/*
 * Binds the two rounded image views of a UserViewRounded into the target's fields and clears them
 * on unbind; the one-argument constructor searches the target's own view tree.
 */
package com.pelbetra.base.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;
import com.pelbetra.base.views.roundedimageview.AppCompatRoundedImageView;

public class UserViewRounded_ViewBinding implements Unbinder {
  private UserViewRounded target;

  public UserViewRounded_ViewBinding(UserViewRounded target) {
    this(target, target);
  }

  public UserViewRounded_ViewBinding(UserViewRounded target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // a layout without these ids fails at bind time.
    target.icon = Utils.findRequiredViewAsType(source, R.id.view_user_rounded_icon, "field 'icon'", AppCompatRoundedImageView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.view_user_rounded_star, "field 'star'", AppCompatRoundedImageView.class);
  }

  @Override
  public void unbind() {
    UserViewRounded target = this.target;
    // target is nulled below, so a second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.star = null;
  }
}
