/*
 * Finds the image, title, remove label and drag icon views of a create-screen body row and stores
 * each on a CreateBodyDelegate.ViewHolder; unbind nulls all four so the holder no longer keeps the
 * views.
 */
package com.pelbetra.base.adapters.delegates;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

public class CreateBodyDelegate$ViewHolder_ViewBinding implements Unbinder {
  private CreateBodyDelegate.ViewHolder target;

  public CreateBodyDelegate$ViewHolder_ViewBinding(CreateBodyDelegate.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type, so the layout
    // and these four fields must stay in step.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.delegate_create_body_image_view, "field 'imageView'", ImageView.class);
    target.metaTitle = Utils.findRequiredViewAsType(source, R.id.delegate_create_body_meta_title, "field 'metaTitle'", TextView.class);
    target.metaRemove = Utils.findRequiredViewAsType(source, R.id.delegate_create_body_meta_remove, "field 'metaRemove'", TextView.class);
    target.dragIcon = Utils.findRequiredViewAsType(source, R.id.delegate_create_body_drag_icon, "field 'dragIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    CreateBodyDelegate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.metaTitle = null;
    target.metaRemove = null;
    target.dragIcon = null;
  }
}
