/*
 * Connects a CreateHeaderView to its layout children through ButterKnife: the constructor stores
 * each required child in the target's fields, and unbind nulls them again. No click listeners are
 * attached here; the view sets its own in setListener.
 */
package com.pelbetra.base.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public class CreateHeaderView_ViewBinding implements Unbinder {
  private CreateHeaderView target;

  /**
   * For a view that is its own root, children are looked up inside target itself.
   */
  public CreateHeaderView_ViewBinding(CreateHeaderView target) {
    this(target, target);
  }

  public CreateHeaderView_ViewBinding(CreateHeaderView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing from source
    // or the view has another class, so an incomplete layout fails during construction.
    target.detailView = Utils.findRequiredViewAsType(source, R.id.view_create_header_user_view, "field 'detailView'", CircleDetailView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.view_create_header_title, "field 'title'", AutocompleteEditText.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.view_create_header_body, "field 'body'", AutocompleteEditText.class);
    target.containerPreview = Utils.findRequiredViewAsType(source, R.id.view_create_header_preview_container, "field 'containerPreview'", RelativeLayout.class);
    target.containerImage = Utils.findRequiredViewAsType(source, R.id.view_create_header_image_container, "field 'containerImage'", FrameLayout.class);
    target.previewImage = Utils.findRequiredViewAsType(source, R.id.view_create_header_image_view, "field 'previewImage'", ImageView.class);
    target.containerVideo = Utils.findRequiredViewAsType(source, R.id.view_create_header_video_container, "field 'containerVideo'", FrameLayout.class);
    target.previewVideo = Utils.findRequiredViewAsType(source, R.id.view_create_header_video_view, "field 'previewVideo'", VideoView.class);
    target.controlBanner = Utils.findRequiredViewAsType(source, R.id.view_create_header_controls_banner, "field 'controlBanner'", RoundRectView.class);
    target.controlRecapture = Utils.findRequiredViewAsType(source, R.id.view_create_header_controls_recapture, "field 'controlRecapture'", RoundRectView.class);
    target.controlRemove = Utils.findRequiredViewAsType(source, R.id.view_create_header_controls_remove, "field 'controlRemove'", RoundRectView.class);
    // controlIcons holds recapture, then remove. Both lookups are required, so the null filtering
    // never shortens the array, and the view's tinting loop sees two icons.
    target.controlIcons = Utils.arrayFilteringNull(
        Utils.<ImageView>findRequiredViewAsType(source, R.id.view_create_header_controls_recapture_image, "field 'controlIcons'", ImageView.class), 
        Utils.<ImageView>findRequiredViewAsType(source, R.id.view_create_header_controls_remove_image, "field 'controlIcons'", ImageView.class));
  }

  @Override
  public void unbind() {
    CreateHeaderView target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the target's references to its children.
    target.detailView = null;
    target.title = null;
    target.body = null;
    target.containerPreview = null;
    target.containerImage = null;
    target.previewImage = null;
    target.containerVideo = null;
    target.previewVideo = null;
    target.controlBanner = null;
    target.controlRecapture = null;
    target.controlRemove = null;
    target.controlIcons = null;
  }
}
