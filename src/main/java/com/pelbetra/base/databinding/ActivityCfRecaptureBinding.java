/*
 * Binds the recapture layout, whose root is a KeyboardRelativeLayout. The root contains a detail
 * text view, a fields container, a save text view inside a save container and a settings text
 * view. inflate builds the tree and passes its root to bind. bind looks up the children by ID, the
 * root itself excepted, and stops at the first absent one with a NullPointerException naming it.
 * The root is exposed twice, through getRoot and the activityCfRecaptureRoot field, and both refer
 * to the same object.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.KeyboardRelativeLayout;

public final class ActivityCfRecaptureBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts the given view to KeyboardRelativeLayout.
   */
  @NonNull
  private final KeyboardRelativeLayout rootView;

  @NonNull
  public final AppCompatTextView activityCfRecaptureDetail;

  @NonNull
  public final LinearLayout activityCfRecaptureFieldsContainer;

  /**
   * Always the same object as rootView, since bind fills both from the view it was given.
   */
  @NonNull
  public final KeyboardRelativeLayout activityCfRecaptureRoot;

  @NonNull
  public final AppCompatTextView activityCfRecaptureSave;

  @NonNull
  public final LinearLayout activityCfRecaptureSaveContainer;

  @NonNull
  public final AppCompatTextView activityCfRecaptureSettings;

  /**
   * Private, so bind is the only way to create an instance; rootView and activityCfRecaptureRoot
   * receive the same view.
   */
  private ActivityCfRecaptureBinding(@NonNull KeyboardRelativeLayout rootView,
      @NonNull AppCompatTextView activityCfRecaptureDetail,
      @NonNull LinearLayout activityCfRecaptureFieldsContainer,
      @NonNull KeyboardRelativeLayout activityCfRecaptureRoot,
      @NonNull AppCompatTextView activityCfRecaptureSave,
      @NonNull LinearLayout activityCfRecaptureSaveContainer,
      @NonNull AppCompatTextView activityCfRecaptureSettings) {
    this.rootView = rootView;
    this.activityCfRecaptureDetail = activityCfRecaptureDetail;
    this.activityCfRecaptureFieldsContainer = activityCfRecaptureFieldsContainer;
    this.activityCfRecaptureRoot = activityCfRecaptureRoot;
    this.activityCfRecaptureSave = activityCfRecaptureSave;
    this.activityCfRecaptureSaveContainer = activityCfRecaptureSaveContainer;
    this.activityCfRecaptureSettings = activityCfRecaptureSettings;
  }

  @Override
  @NonNull
  public KeyboardRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCfRecaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCfRecaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView attaches the root when attachToParent is true,
    // so attachment happens at most once.
    View root = inflater.inflate(R.layout.activity_cf_recapture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCfRecaptureBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is detail, fields container, save, save container, settings; each step sets id
    // first so a break reports the view that was not found.
    missingId: {
      id = R.id.activity_cf_recapture_detail;
      AppCompatTextView activityCfRecaptureDetail = ViewBindings.findChildViewById(rootView, id);
      if (activityCfRecaptureDetail == null) {
        break missingId;
      }

      id = R.id.activity_cf_recapture_fields_container;
      LinearLayout activityCfRecaptureFieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityCfRecaptureFieldsContainer == null) {
        break missingId;
      }

      // The root is taken by a cast, not a lookup, because ViewBindings.findChildViewById searches
      // only the root's children. A root of the wrong type throws ClassCastException here, but
      // only after the detail and fields container lookups succeed.
      KeyboardRelativeLayout activityCfRecaptureRoot = (KeyboardRelativeLayout) rootView;

      id = R.id.activity_cf_recapture_save;
      AppCompatTextView activityCfRecaptureSave = ViewBindings.findChildViewById(rootView, id);
      if (activityCfRecaptureSave == null) {
        break missingId;
      }

      id = R.id.activity_cf_recapture_save_container;
      LinearLayout activityCfRecaptureSaveContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityCfRecaptureSaveContainer == null) {
        break missingId;
      }

      id = R.id.activity_cf_recapture_settings;
      AppCompatTextView activityCfRecaptureSettings = ViewBindings.findChildViewById(rootView, id);
      if (activityCfRecaptureSettings == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so no field of the binding is null.
      return new ActivityCfRecaptureBinding((KeyboardRelativeLayout) rootView,
          activityCfRecaptureDetail, activityCfRecaptureFieldsContainer, activityCfRecaptureRoot,
          activityCfRecaptureSave, activityCfRecaptureSaveContainer, activityCfRecaptureSettings);
    }
    // For example, with detail, fields container and save found but the save container absent, id
    // is R.id.activity_cf_recapture_save_container and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
