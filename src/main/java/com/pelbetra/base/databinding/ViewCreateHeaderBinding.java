/*
 * Binds the create header layout: a LinearLayout root holding title and body inputs, a user view,
 * image and video previews, and rounded control frames with their images. inflate either leaves
 * the inflated layout detached or adds it to a parent, and then hands it to bind. bind looks up
 * thirteen child ids in a fixed order and builds the binding only when all are present. Otherwise
 * it throws with the resource name of the first id it could not find. The public fields are final,
 * so they keep pointing at the views found at bind time.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.AutocompleteEditText;
import com.pelbetra.base.views.CircleDetailView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class ViewCreateHeaderBinding implements ViewBinding {
  /**
   * The LinearLayout root. bind casts the view it receives to this type, so getRoot can return it
   * without widening.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutocompleteEditText viewCreateHeaderBody;

  @NonNull
  public final RoundRectView viewCreateHeaderControlsBanner;

  @NonNull
  public final RoundRectView viewCreateHeaderControlsRecapture;

  @NonNull
  public final AppCompatImageView viewCreateHeaderControlsRecaptureImage;

  @NonNull
  public final RoundRectView viewCreateHeaderControlsRemove;

  @NonNull
  public final AppCompatImageView viewCreateHeaderControlsRemoveImage;

  @NonNull
  public final FrameLayout viewCreateHeaderImageContainer;

  @NonNull
  public final AppCompatImageView viewCreateHeaderImageView;

  @NonNull
  public final RelativeLayout viewCreateHeaderPreviewContainer;

  @NonNull
  public final AutocompleteEditText viewCreateHeaderTitle;

  @NonNull
  public final CircleDetailView viewCreateHeaderUserView;

  @NonNull
  public final FrameLayout viewCreateHeaderVideoContainer;

  @NonNull
  public final VideoView viewCreateHeaderVideoView;

  /**
   * Reachable only from bind, after every argument has been checked for null; it just stores each
   * reference once.
   */
  private ViewCreateHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AutocompleteEditText viewCreateHeaderBody,
      @NonNull RoundRectView viewCreateHeaderControlsBanner,
      @NonNull RoundRectView viewCreateHeaderControlsRecapture,
      @NonNull AppCompatImageView viewCreateHeaderControlsRecaptureImage,
      @NonNull RoundRectView viewCreateHeaderControlsRemove,
      @NonNull AppCompatImageView viewCreateHeaderControlsRemoveImage,
      @NonNull FrameLayout viewCreateHeaderImageContainer,
      @NonNull AppCompatImageView viewCreateHeaderImageView,
      @NonNull RelativeLayout viewCreateHeaderPreviewContainer,
      @NonNull AutocompleteEditText viewCreateHeaderTitle,
      @NonNull CircleDetailView viewCreateHeaderUserView,
      @NonNull FrameLayout viewCreateHeaderVideoContainer,
      @NonNull VideoView viewCreateHeaderVideoView) {
    this.rootView = rootView;
    this.viewCreateHeaderBody = viewCreateHeaderBody;
    this.viewCreateHeaderControlsBanner = viewCreateHeaderControlsBanner;
    this.viewCreateHeaderControlsRecapture = viewCreateHeaderControlsRecapture;
    this.viewCreateHeaderControlsRecaptureImage = viewCreateHeaderControlsRecaptureImage;
    this.viewCreateHeaderControlsRemove = viewCreateHeaderControlsRemove;
    this.viewCreateHeaderControlsRemoveImage = viewCreateHeaderControlsRemoveImage;
    this.viewCreateHeaderImageContainer = viewCreateHeaderImageContainer;
    this.viewCreateHeaderImageView = viewCreateHeaderImageView;
    this.viewCreateHeaderPreviewContainer = viewCreateHeaderPreviewContainer;
    this.viewCreateHeaderTitle = viewCreateHeaderTitle;
    this.viewCreateHeaderUserView = viewCreateHeaderUserView;
    this.viewCreateHeaderVideoContainer = viewCreateHeaderVideoContainer;
    this.viewCreateHeaderVideoView = viewCreateHeaderVideoView;
  }

  /**
   * Covariant return of LinearLayout, which spares callers a cast when they add or reorder
   * children of the header.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. The caller owns placing the
   * returned root into a hierarchy.
   */
  @NonNull
  public static ViewCreateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is supplied. The parent only
    // shapes the root's layout params, and the addView call below does the attaching, so root is
    // always this layout's own top view.
    View root = inflater.inflate(R.layout.view_create_header, parent, false);
    // attachToParent true needs a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs thirteen lookups under rootView in the order below. Any null sends control out of the
   * labelled block to the throw, so a binding exists only when every view was found.
   */
  @NonNull
  public static ViewCreateHeaderBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a break it still identifies the view whose lookup returned
    // null.
    int id;
    missingId: {
      id = R.id.view_create_header_body;
      // The lookup's generic return takes the type of this variable; a matching id on a view of
      // another class fails with a ClassCastException rather than a null.
      AutocompleteEditText viewCreateHeaderBody = ViewBindings.findChildViewById(rootView, id);
      if (viewCreateHeaderBody == null) {
        break missingId;
      }

      id = R.id.view_create_header_controls_banner;
      RoundRectView viewCreateHeaderControlsBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewCreateHeaderControlsBanner == null) {
        break missingId;
      }

      id = R.id.view_create_header_controls_recapture;
      RoundRectView viewCreateHeaderControlsRecapture = ViewBindings.findChildViewById(rootView, id);
      if (viewCreateHeaderControlsRecapture == null) {
        break missingId;
      }

      id = R.id.view_create_header_controls_recapture_image;
      AppCompatImageView viewCreateHeaderControlsRecaptureImage = ViewBindings.findChildViewById(rootView, id);
      if (viewCreateHeaderControlsRecaptureImage == null) {
        break missingId;
      }

      id = R.id.view_create_header_controls_remove;
      RoundRectView viewCreateHeaderControlsRemove = ViewBindings.findChildViewById(rootView, id);
      if (viewCreateHeaderControlsRemove == null) {
        break missingId;
      }

      id = R.id.view_create_header_controls_remove_image;
      AppCompatImageView viewCreateHeaderControlsRemoveImage = ViewBindings.findChildViewById(rootView, id);
      if (viewCreateHeaderControlsRemoveImage == null) {
        break missingId;
      }

      id = R.id.view_create_header_image_container;
      FrameLayout viewCreateHeaderImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewCreateHeaderImageContainer == null) {
        break missingId;
      }

      id = R.id.view_create_header_image_view;
      AppCompatImageView viewCreateHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (viewCreateHeaderImageView == null) {
        break missingId;
      }

      id = R.id.view_create_header_preview_container;
      RelativeLayout viewCreateHeaderPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewCreateHeaderPreviewContainer == null) {
        break missingId;
      }

      id = R.id.view_create_header_title;
      AutocompleteEditText viewCreateHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewCreateHeaderTitle == null) {
        break missingId;
      }

      id = R.id.view_create_header_user_view;
      CircleDetailView viewCreateHeaderUserView = ViewBindings.findChildViewById(rootView, id);
      if (viewCreateHeaderUserView == null) {
        break missingId;
      }

      id = R.id.view_create_header_video_container;
      FrameLayout viewCreateHeaderVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewCreateHeaderVideoContainer == null) {
        break missingId;
      }

      id = R.id.view_create_header_video_view;
      VideoView viewCreateHeaderVideoView = ViewBindings.findChildViewById(rootView, id);
      if (viewCreateHeaderVideoView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all thirteen lookups succeed, so a root of the wrong
      // type is reported as a ClassCastException, not as a missing id.
      return new ViewCreateHeaderBinding((LinearLayout) rootView, viewCreateHeaderBody,
          viewCreateHeaderControlsBanner, viewCreateHeaderControlsRecapture,
          viewCreateHeaderControlsRecaptureImage, viewCreateHeaderControlsRemove,
          viewCreateHeaderControlsRemoveImage, viewCreateHeaderImageContainer,
          viewCreateHeaderImageView, viewCreateHeaderPreviewContainer, viewCreateHeaderTitle,
          viewCreateHeaderUserView, viewCreateHeaderVideoContainer, viewCreateHeaderVideoView);
    }
    // The message carries the full resource name rather than the number. For example, if both
    // preview containers are absent, the image container is checked first and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
