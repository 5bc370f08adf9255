/*
 * Looks up the three child views of an ActivityBubbleView by id and assigns them to its icon, text
 * and iconTiny fields, then nulls those fields again on unbind. The two-argument constructor does
 * the lookups against a source view, and each binding can be unbound only once.
 */
package com.pelbetra.base.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

/** @exclude */
public class ActivityBubbleView_ViewBinding implements Unbinder {
  private ActivityBubbleView target;

  @UiThread
  public ActivityBubbleView_ViewBinding(ActivityBubbleView target) {
    this(target, target);
  }

  @UiThread
  public ActivityBubbleView_ViewBinding(ActivityBubbleView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has a different type. The
    // quoted string names the field in that error message.
    target.icon = Utils.findRequiredViewAsType(source, R.id.view_activity_bubble_view_icon, "field 'icon'", AppCompatImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.view_activity_bubble_view_text, "field 'text'", AppCompatTextView.class);
    target.iconTiny = Utils.findRequiredViewAsType(source, R.id.view_activity_bubble_view_icon_tiny, "field 'iconTiny'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityBubbleView target = this.target;
    // Clearing target before the fields makes a second unbind throw, so fields are never nulled
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.text = null;
    target.iconTiny = null;
  }
}
