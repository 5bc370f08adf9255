/*
 * Binds the input field, image and detail text of a HoneyInputView by resource ID and nulls them
 * on unbind.
 */
package com.pelbetra.base.views;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

public class HoneyInputView_ViewBinding implements Unbinder {
  private HoneyInputView target;

  public HoneyInputView_ViewBinding(HoneyInputView target) {
    // The one-argument form searches the target's own children for the IDs.
    this(target, target);
  }

  public HoneyInputView_ViewBinding(HoneyInputView target, View source) {
    this.target = target;

    // Throws, with the field name in its message, if the ID is missing or the view is not an
    // EditText.
    target.input = Utils.findRequiredViewAsType(source, R.id.view_honey_input_input, "field 'input'", EditText.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.view_honey_input_drawable, "field 'image'", ImageView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.view_honey_input_detail, "field 'detail'", TextView.class);
  }

  @Override
  public void unbind() {
    HoneyInputView target = this.target;
    // Unbinding twice throws, because the first call already cleared the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input = null;
    target.image = null;
    target.detail = null;
  }
}
