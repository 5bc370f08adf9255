/*
 * Looks up the three child views of a ToggleView by id and stores them in its fields, and unbind
 * drops those references again. Each lookup throws when the id is missing or the view has another
 * type.
 */
package com.pelbetra.base.views;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

public class ToggleView_ViewBinding implements Unbinder {
  private ToggleView target;

  public ToggleView_ViewBinding(ToggleView target) {
    this(target, target);
  }

  public ToggleView_ViewBinding(ToggleView target, View source) {
    this.target = target;

    target.labelView = Utils.findRequiredViewAsType(source, R.id.view_toggle_label, "field 'labelView'", TextView.class);
    target.toggleSwitch = Utils.findRequiredViewAsType(source, R.id.view_toggle_switch, "field 'toggleSwitch'", SwitchCompat.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.view_toggle_progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ToggleView target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelView = null;
    target.toggleSwitch = null;
    target.progressBar = null;
  }
}
