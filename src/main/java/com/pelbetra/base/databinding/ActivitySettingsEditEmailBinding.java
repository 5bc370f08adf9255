/*
 * Binds the edit email settings layout: a FrameLayout root containing a LinearLayout, three
 * AppCompatTextViews and one AppCompatEditText. inflate creates the tree and hands the root to
 * bind. bind finds the five views by id in declaration order and constructs the binding only when
 * all are present. The first id that finds nothing is reported by resource name in a
 * NullPointerException, and the ids after it are not checked.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ActivitySettingsEditEmailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout activitySettingsEditEmailLayout;

  @NonNull
  public final AppCompatTextView activitySettingsEditEmailSave;

  /**
   * This field and the next two are named from ids with the activity_view prefix, unlike the two
   * fields above; the lookups in bind use those same ids.
   */
  @NonNull
  public final AppCompatEditText activityViewEditEmailFieldInput;

  @NonNull
  public final AppCompatTextView activityViewEditEmailFieldTitle;

  @NonNull
  public final AppCompatTextView activityViewEditEmailFieldValidations;

  private ActivitySettingsEditEmailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout activitySettingsEditEmailLayout,
      @NonNull AppCompatTextView activitySettingsEditEmailSave,
      @NonNull AppCompatEditText activityViewEditEmailFieldInput,
      @NonNull AppCompatTextView activityViewEditEmailFieldTitle,
      @NonNull AppCompatTextView activityViewEditEmailFieldValidations) {
    this.rootView = rootView;
    this.activitySettingsEditEmailLayout = activitySettingsEditEmailLayout;
    this.activitySettingsEditEmailSave = activitySettingsEditEmailSave;
    this.activityViewEditEmailFieldInput = activityViewEditEmailFieldInput;
    this.activityViewEditEmailFieldTitle = activityViewEditEmailFieldTitle;
    this.activityViewEditEmailFieldValidations = activityViewEditEmailFieldValidations;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with attach false keeps root as the layout's own root
    // view, which is what bind needs; with attach true the inflater would return the parent
    // instead.
    View root = inflater.inflate(R.layout.activity_settings_edit_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsEditEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activity_settings_edit_email_layout;
      LinearLayout activitySettingsEditEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsEditEmailLayout == null) {
        break missingId;
      }

      id = R.id.activity_settings_edit_email_save;
      AppCompatTextView activitySettingsEditEmailSave = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsEditEmailSave == null) {
        break missingId;
      }

      // The three activity_view lookups follow the two activity_settings ones, so when several
      // views are absent the message names the earliest one in this sequence.
      id = R.id.activity_view_edit_email_field_input;
      AppCompatEditText activityViewEditEmailFieldInput = ViewBindings.findChildViewById(rootView, id);
      if (activityViewEditEmailFieldInput == null) {
        break missingId;
      }

      id = R.id.activity_view_edit_email_field_title;
      AppCompatTextView activityViewEditEmailFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityViewEditEmailFieldTitle == null) {
        break missingId;
      }

      id = R.id.activity_view_edit_email_field_validations;
      AppCompatTextView activityViewEditEmailFieldValidations = ViewBindings.findChildViewById(rootView, id);
      if (activityViewEditEmailFieldValidations == null) {
        break missingId;
      }

      return new ActivitySettingsEditEmailBinding((FrameLayout) rootView,
          activitySettingsEditEmailLayout, activitySettingsEditEmailSave,
          activityViewEditEmailFieldInput, activityViewEditEmailFieldTitle,
          activityViewEditEmailFieldValidations);
    }
    // Resources.getResourceName throws Resources.NotFoundException if the id is unknown to the
    // root's resources, and that exception then replaces the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
