/*
 * Looks up the icon, username and description views of a HalfUserView by id and stores them in its
 * fields; unbind clears them and may run only once.
 */
package com.pelbetra.base.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;
import com.pelbetra.base.views.roundedimageview.AppCompatRoundedImageView;

public class HalfUserView_ViewBinding implements Unbinder {
  private HalfUserView target;

  @UiThread
  public HalfUserView_ViewBinding(HalfUserView target) {
    // The view is both target and source, since its children were inflated into itself.
    this(target, target);
  }

  @UiThread
  public HalfUserView_ViewBinding(HalfUserView target, View source) {
    this.target = target;

    // A missing or mistyped view fails here, with the field name in the error.
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.view_half_user_icon, "field 'userIcon'", AppCompatRoundedImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.view_half_user_username, "field 'username'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.view_half_user_description, "field 'description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HalfUserView target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userIcon = null;
    target.username = null;
    target.description = null;
  }
}
