/*
 * Exposes the circular bubble and the image button of the view_badge_image layout as typed fields.
 * inflate builds the layout and calls bind on its root. bind finds the bubble and then the button
 * by id, and returns a binding only if both are present; otherwise it throws, naming the missing
 * id.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

import io.github.florent37.shapeofview.shapes.CircleView;

public final class ViewBadgeImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleView viewBadgeImageBubble;

  @NonNull
  public final AppCompatImageButton viewBadgeImageImage;

  /**
   * Private; only bind calls it, once both children are known to exist.
   */
  private ViewBadgeImageBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleView viewBadgeImageBubble,
      @NonNull AppCompatImageButton viewBadgeImageImage) {
    this.rootView = rootView;
    this.viewBadgeImageBubble = viewBadgeImageBubble;
    this.viewBadgeImageImage = viewBadgeImageImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBadgeImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent available to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBadgeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_badge_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBadgeImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the bubble is missing, id still holds view_badge_image_bubble, the image lookup is
    // skipped, and that id is reported.
    missingId: {
      id = R.id.view_badge_image_bubble;
      CircleView viewBadgeImageBubble = ViewBindings.findChildViewById(rootView, id);
      if (viewBadgeImageBubble == null) {
        break missingId;
      }

      id = R.id.view_badge_image_image;
      AppCompatImageButton viewBadgeImageImage = ViewBindings.findChildViewById(rootView, id);
      if (viewBadgeImageImage == null) {
        break missingId;
      }

      // A non-RelativeLayout root throws ClassCastException here.
      return new ViewBadgeImageBinding((RelativeLayout) rootView, viewBadgeImageBubble,
          viewBadgeImageImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
