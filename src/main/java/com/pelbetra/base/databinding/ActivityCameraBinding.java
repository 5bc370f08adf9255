/*
 * Binds the camera screen layout: thirteen child views under a RelativeLayout root. They are a
 * CameraX PreviewView, capture containers for photo and video with their CircleView controls, a
 * close control, facing and flash toggles each paired with an icon, a controls row and an info
 * label. inflate builds the tree and passes the root to bind. bind looks up the thirteen views one
 * after another in a fixed order. The first absent view ends the lookups with a
 * NullPointerException naming its ID, so a returned binding holds every view. The class keeps only
 * references and starts no camera or preview itself.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

import io.github.florent37.shapeofview.shapes.CircleView;

public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the given view to RelativeLayout, so the layout root must be that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The photo capture area is bound twice: as this RelativeLayout container and as the CircleView
   * controls inside the layout; the video capture area follows the same pattern.
   */
  @NonNull
  public final RelativeLayout activityCameraCapturePhoto;

  @NonNull
  public final CircleView activityCameraCapturePhotoControls;

  @NonNull
  public final RelativeLayout activityCameraCaptureVideo;

  @NonNull
  public final CircleView activityCameraCaptureVideoControls;

  /**
   * The close control is bound as a CircleView with a separate AppCompatImageView icon, so its
   * shape and its icon can be reached independently.
   */
  @NonNull
  public final CircleView activityCameraClose;

  @NonNull
  public final AppCompatImageView activityCameraCloseIcon;

  @NonNull
  public final LinearLayout activityCameraControls;

  @NonNull
  public final TextView activityCameraInfoLabel;

  /**
   * CameraX view that shows the camera preview; it is only referenced here, and attaching a camera
   * stream is left to code that uses the binding.
   */
  @NonNull
  public final PreviewView activityCameraPreview;

  /**
   * Facing and flash toggles are each split into a CircleView button and an AppCompatImageView
   * icon, like the close control.
   */
  @NonNull
  public final CircleView activityCameraToggleFacing;

  @NonNull
  public final AppCompatImageView activityCameraToggleFacingIcon;

  @NonNull
  public final CircleView activityCameraToggleFlash;

  @NonNull
  public final AppCompatImageView activityCameraToggleFlashIcon;

  /**
   * Private, so only bind creates instances; arguments arrive in the same order as the fields they
   * set.
   */
  private ActivityCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityCameraCapturePhoto,
      @NonNull CircleView activityCameraCapturePhotoControls,
      @NonNull RelativeLayout activityCameraCaptureVideo,
      @NonNull CircleView activityCameraCaptureVideoControls,
      @NonNull CircleView activityCameraClose, @NonNull AppCompatImageView activityCameraCloseIcon,
      @NonNull LinearLayout activityCameraControls, @NonNull TextView activityCameraInfoLabel,
      @NonNull PreviewView activityCameraPreview, @NonNull CircleView activityCameraToggleFacing,
      @NonNull AppCompatImageView activityCameraToggleFacingIcon,
      @NonNull CircleView activityCameraToggleFlash,
      @NonNull AppCompatImageView activityCameraToggleFlashIcon) {
    this.rootView = rootView;
    this.activityCameraCapturePhoto = activityCameraCapturePhoto;
    this.activityCameraCapturePhotoControls = activityCameraCapturePhotoControls;
    this.activityCameraCaptureVideo = activityCameraCaptureVideo;
    this.activityCameraCaptureVideoControls = activityCameraCaptureVideoControls;
    this.activityCameraClose = activityCameraClose;
    this.activityCameraCloseIcon = activityCameraCloseIcon;
    this.activityCameraControls = activityCameraControls;
    this.activityCameraInfoLabel = activityCameraInfoLabel;
    this.activityCameraPreview = activityCameraPreview;
    this.activityCameraToggleFacing = activityCameraToggleFacing;
    this.activityCameraToggleFacingIcon = activityCameraToggleFacingIcon;
    this.activityCameraToggleFlash = activityCameraToggleFlash;
    this.activityCameraToggleFlashIcon = activityCameraToggleFlashIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached through addView when attachToParent
    // is true, so it is never added twice.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared, and each one sets id first, so after a
    // break id holds the first view ID that was not found.
    missingId: {
      id = R.id.activity_camera_capture_photo;
      RelativeLayout activityCameraCapturePhoto = ViewBindings.findChildViewById(rootView, id);
      if (activityCameraCapturePhoto == null) {
        break missingId;
      }

      id = R.id.activity_camera_capture_photo_controls;
      CircleView activityCameraCapturePhotoControls = ViewBindings.findChildViewById(rootView, id);
      if (activityCameraCapturePhotoControls == null) {
        break missingId;
      }

      id = R.id.activity_camera_capture_video;
      RelativeLayout activityCameraCaptureVideo = ViewBindings.findChildViewById(rootView, id);
      if (activityCameraCaptureVideo == null) {
        break missingId;
      }

      id = R.id.activity_camera_capture_video_controls;
      CircleView activityCameraCaptureVideoControls = ViewBindings.findChildViewById(rootView, id);
      if (activityCameraCaptureVideoControls == null) {
        break missingId;
      }

      id = R.id.activity_camera_close;
      CircleView activityCameraClose = ViewBindings.findChildViewById(rootView, id);
      if (activityCameraClose == null) {
        break missingId;
      }

      id = R.id.activity_camera_close_icon;
      AppCompatImageView activityCameraCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityCameraCloseIcon == null) {
        break missingId;
      }

      id = R.id.activity_camera_controls;
      LinearLayout activityCameraControls = ViewBindings.findChildViewById(rootView, id);
      if (activityCameraControls == null) {
        break missingId;
      }

      id = R.id.activity_camera_info_label;
      TextView activityCameraInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityCameraInfoLabel == null) {
        break missingId;
      }

      // The preview is checked only after the eight earlier views were all found, so an exception
      // naming an earlier ID says nothing about whether the preview exists.
      id = R.id.activity_camera_preview;
      PreviewView activityCameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (activityCameraPreview == null) {
        break missingId;
      }

      id = R.id.activity_camera_toggle_facing;
      CircleView activityCameraToggleFacing = ViewBindings.findChildViewById(rootView, id);
      if (activityCameraToggleFacing == null) {
        break missingId;
      }

      id = R.id.activity_camera_toggle_facing_icon;
      AppCompatImageView activityCameraToggleFacingIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityCameraToggleFacingIcon == null) {
        break missingId;
      }

      id = R.id.activity_camera_toggle_flash;
      CircleView activityCameraToggleFlash = ViewBindings.findChildViewById(rootView, id);
      if (activityCameraToggleFlash == null) {
        break missingId;
      }

      id = R.id.activity_camera_toggle_flash_icon;
      AppCompatImageView activityCameraToggleFlashIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityCameraToggleFlashIcon == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded; the cast then requires the root to be a
      // RelativeLayout.
      return new ActivityCameraBinding((RelativeLayout) rootView, activityCameraCapturePhoto,
          activityCameraCapturePhotoControls, activityCameraCaptureVideo,
          activityCameraCaptureVideoControls, activityCameraClose, activityCameraCloseIcon,
          activityCameraControls, activityCameraInfoLabel, activityCameraPreview,
          activityCameraToggleFacing, activityCameraToggleFacingIcon, activityCameraToggleFlash,
          activityCameraToggleFlashIcon);
    }
    // For example, if every view through activity_camera_info_label is found but
    // activity_camera_preview is absent, id is R.id.activity_camera_preview and the message ends
    // with id/activity_camera_preview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
