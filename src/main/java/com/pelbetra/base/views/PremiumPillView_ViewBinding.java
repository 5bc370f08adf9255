/*
 * Assigns PremiumPillView's label field from the view with its id and clears it on unbind.
 */
package com.pelbetra.base.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

public class PremiumPillView_ViewBinding implements Unbinder {
  private PremiumPillView target;

  public PremiumPillView_ViewBinding(PremiumPillView target) {
    this(target, target);
  }

  public PremiumPillView_ViewBinding(PremiumPillView target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a TextView.
    target.textView = Utils.findRequiredViewAsType(source, R.id.view_premium_pill_text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    PremiumPillView target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
