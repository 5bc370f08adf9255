/*
 * Binds the container, button and settings views of a GroupActionButton to its fields, then clears
 * them on unbind. Each id is looked up under the source view and cast to the field's type. A
 * missing or mistyped view fails at binding, and the quoted field name appears in that error.
 * Unbind nulls the held target first, so a second call finds null and throws.
 */
package com.pelbetra.base.views;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

public class GroupActionButton_ViewBinding implements Unbinder {
  private GroupActionButton target;

  @UiThread
  public GroupActionButton_ViewBinding(GroupActionButton target) {
    // Without a separate source, the view itself is the root searched for each id.
    this(target, target);
  }

  @UiThread
  public GroupActionButton_ViewBinding(GroupActionButton target, View source) {
    this.target = target;

    target.buttonContainer = Utils.findRequiredViewAsType(source, R.id.view_group_action_button_container, "field 'buttonContainer'", RelativeLayout.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.view_group_action_button, "field 'button'", AppCompatImageView.class);
    target.settings = Utils.findRequiredViewAsType(source, R.id.view_group_action_settings, "field 'settings'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupActionButton target = this.target;
    // A null target means unbind already ran, so clearing twice is reported rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the child views go even if the binding object is still held.
    target.buttonContainer = null;
    target.button = null;
    target.settings = null;
  }
}
