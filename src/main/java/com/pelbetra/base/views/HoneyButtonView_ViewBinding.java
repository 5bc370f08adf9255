/*
 * Wires the four child views of a HoneyButtonView into its fields by resource ID and clears them
 * again on unbind. A lookup throws, with the quoted field name in its message, if the view is
 * missing or is of the wrong type.
 */
package com.pelbetra.base.views;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public class HoneyButtonView_ViewBinding implements Unbinder {
  private HoneyButtonView target;

  public HoneyButtonView_ViewBinding(HoneyButtonView target) {
    // With no separate source given, the target itself is the root searched for the child IDs.
    this(target, target);
  }

  public HoneyButtonView_ViewBinding(HoneyButtonView target, View source) {
    this.target = target;

    target.bubble = Utils.findRequiredViewAsType(source, R.id.view_honey_button_bubble, "field 'bubble'", RoundRectView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.view_honey_button_container, "field 'container'", RelativeLayout.class);
    target.dot = Utils.findRequiredView(source, R.id.view_honey_button_dot, "field 'dot'");
    target.title = Utils.findRequiredViewAsType(source, R.id.view_honey_button_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    HoneyButtonView target = this.target;
    // A second unbind call throws here, because the first call already nulled the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bubble = null;
    target.container = null;
    target.dot = null;
    target.title = null;
  }
}
