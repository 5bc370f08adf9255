/*
 * Binds the rounded root and title of a HoneyActionView to their views by id and clears them on
 * unbind, which may happen once.
 */
package com.pelbetra.base.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public class HoneyActionView_ViewBinding implements Unbinder {
  private HoneyActionView target;

  @UiThread
  public HoneyActionView_ViewBinding(HoneyActionView target) {
    // The view serves as its own search root.
    this(target, target);
  }

  @UiThread
  public HoneyActionView_ViewBinding(HoneyActionView target, View source) {
    this.target = target;

    // A missing id or a wrong view class fails here, with the field name in the error.
    target.root = Utils.findRequiredViewAsType(source, R.id.view_honey_action_root, "field 'root'", RoundRectView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.view_honey_action_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HoneyActionView target = this.target;
    // Target is nulled on the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.title = null;
  }
}
