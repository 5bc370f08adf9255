/*
 * Fills the icon, text and menu fields of ActivityActionView from their ids in a source view and
 * nulls them on unbind, which may run only once.
 */
package com.pelbetra.base.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

public class ActivityActionView_ViewBinding implements Unbinder {
  private ActivityActionView target;

  public ActivityActionView_ViewBinding(ActivityActionView target) {
    this(target, target);
  }

  public ActivityActionView_ViewBinding(ActivityActionView target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view is not of the declared AppCompat image or
    // text type.
    target.icon = Utils.findRequiredViewAsType(source, R.id.view_activity_action_view_icon, "field 'icon'", AppCompatImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.view_activity_action_view_text, "field 'text'", AppCompatTextView.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.view_activity_action_view_menu, "field 'menu'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ActivityActionView target = this.target;
    // A cleared target marks the binding as spent, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.text = null;
    target.menu = null;
  }
}
