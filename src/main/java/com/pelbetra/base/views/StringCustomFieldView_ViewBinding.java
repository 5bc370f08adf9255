/*
 * Assigns StringCustomFieldView's input field from the view with its id and clears it on unbind.
 */
package com.pelbetra.base.views;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

public class StringCustomFieldView_ViewBinding implements Unbinder {
  private StringCustomFieldView target;

  public StringCustomFieldView_ViewBinding(StringCustomFieldView target) {
    this(target, target);
  }

  public StringCustomFieldView_ViewBinding(StringCustomFieldView target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not an EditText.
    target.inputEditText = Utils.findRequiredViewAsType(source, R.id.view_custom_field_input, "field 'inputEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    StringCustomFieldView target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputEditText = null;
  }
}
