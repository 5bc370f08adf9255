/*
 * Binds the background, lock icon and label of a GroupJoinButton to its fields, then clears them
 * on unbind. Each id is looked up under the source view and cast to the field's type. A missing or
 * mistyped view fails at binding, naming the field. Unbind nulls the target first, so a second
 * call throws.
 */
package com.pelbetra.base.views;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

public class GroupJoinButton_ViewBinding implements Unbinder {
  private GroupJoinButton target;

  @UiThread
  public GroupJoinButton_ViewBinding(GroupJoinButton target) {
    // Uses the button itself as the root searched for each id.
    this(target, target);
  }

  @UiThread
  public GroupJoinButton_ViewBinding(GroupJoinButton target, View source) {
    this.target = target;

    target.backgroundLayout = Utils.findRequiredViewAsType(source, R.id.view_group_join_background, "field 'backgroundLayout'", RelativeLayout.class);
    target.lockIcon = Utils.findRequiredViewAsType(source, R.id.view_group_join_lock, "field 'lockIcon'", AppCompatImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.view_group_join_text, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupJoinButton target = this.target;
    // A second unbind finds no target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backgroundLayout = null;
    target.lockIcon = null;
    target.textView = null;
  }
}
