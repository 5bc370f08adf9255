/*
 * Finds the switch and the on/off label of a BooleanCustomFieldView by id and assigns them to its
 * fields, then nulls them again on unbind. unbind may run only once per binding.
 */
package com.pelbetra.base.views;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

/** @exclude */
public class BooleanCustomFieldView_ViewBinding implements Unbinder {
  private BooleanCustomFieldView target;

  @UiThread
  public BooleanCustomFieldView_ViewBinding(BooleanCustomFieldView target) {
    this(target, target);
  }

  @UiThread
  public BooleanCustomFieldView_ViewBinding(BooleanCustomFieldView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so a layout
    // without these ids fails at bind time.
    target.switchView = Utils.findRequiredViewAsType(source, R.id.view_custom_field_boolean_switch, "field 'switchView'", Switch.class);
    target.onOffView = Utils.findRequiredViewAsType(source, R.id.view_custom_field_boolean_on_off_label, "field 'onOffView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BooleanCustomFieldView target = this.target;
    // Clearing target before the fields makes a repeat unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchView = null;
    target.onOffView = null;
  }
}
