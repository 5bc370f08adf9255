/*
 * Binds the five child views of a HoneyInputImageView to its fields by resource ID and releases
 * them on unbind, throwing if unbind runs twice.
 */
package com.pelbetra.base.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

public class HoneyInputImageView_ViewBinding implements Unbinder {
  private HoneyInputImageView target;

  public HoneyInputImageView_ViewBinding(HoneyInputImageView target) {
    // The view is its own search root, which matches HoneyInputImageView inflating its layout into
    // itself before calling ButterKnife.bind(this, this).
    this(target, target);
  }

  public HoneyInputImageView_ViewBinding(HoneyInputImageView target, View source) {
    this.target = target;

    // A lookup that finds no view with the ID, or one of another class, throws with the quoted
    // field name in its message, so the layout must keep all five IDs and types.
    target.container = Utils.findRequiredViewAsType(source, R.id.view_honey_input_container, "field 'container'", RelativeLayout.class);
    target.imgUploaded = Utils.findRequiredViewAsType(source, R.id.view_honey_input_image, "field 'imgUploaded'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.view_honey_input_image_progress, "field 'progressBar'", ProgressBar.class);
    target.imgPlaceholder = Utils.findRequiredViewAsType(source, R.id.view_honey_input_image_placeholder_image, "field 'imgPlaceholder'", ImageView.class);
    target.txtPlaceholder = Utils.findRequiredViewAsType(source, R.id.view_honey_input_image_placeholder_text, "field 'txtPlaceholder'", TextView.class);
  }

  @Override
  public void unbind() {
    HoneyInputImageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.imgUploaded = null;
    target.progressBar = null;
    target.imgPlaceholder = null;
    target.txtPlaceholder = null;
  }
}
