/*
 * Binds the array custom field sheet layout, which holds a LinearLayout group, a RadioGroup and
 * three text views for title, description and validations. inflate creates the tree and passes its
 * root to bind. bind looks up the five views in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException that names it. A returned binding therefore holds all five
 * views. The class only keeps the references and sets no text, visibility or checked state on
 * them.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ActivityArrayCustomFieldSheetBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires this group and the radio group below both to be present in the layout; a layout
   * holding only one of them fails to bind.
   */
  @NonNull
  public final LinearLayout activityArrayCustomFieldMultiGroup;

  @NonNull
  public final RadioGroup activityArrayCustomFieldRadioGroup;

  /**
   * These three text view fields use the activity_custom_field prefix rather than
   * activity_array_custom_field, matching the IDs bind looks up for them.
   */
  @NonNull
  public final AppCompatTextView activityCustomFieldDescription;

  @NonNull
  public final AppCompatTextView activityCustomFieldTitle;

  @NonNull
  public final AppCompatTextView activityCustomFieldValidations;

  private ActivityArrayCustomFieldSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityArrayCustomFieldMultiGroup,
      @NonNull RadioGroup activityArrayCustomFieldRadioGroup,
      @NonNull AppCompatTextView activityCustomFieldDescription,
      @NonNull AppCompatTextView activityCustomFieldTitle,
      @NonNull AppCompatTextView activityCustomFieldValidations) {
    this.rootView = rootView;
    this.activityArrayCustomFieldMultiGroup = activityArrayCustomFieldMultiGroup;
    this.activityArrayCustomFieldRadioGroup = activityArrayCustomFieldRadioGroup;
    this.activityCustomFieldDescription = activityCustomFieldDescription;
    this.activityCustomFieldTitle = activityCustomFieldTitle;
    this.activityCustomFieldValidations = activityCustomFieldValidations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArrayCustomFieldSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArrayCustomFieldSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is left to the addView call so it
    // happens once and only when requested.
    View root = inflater.inflate(R.layout.activity_array_custom_field_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArrayCustomFieldSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is multi group, radio group, description, title, validations; if both the radio
    // group and the title are absent, the exception names the radio group because it is checked
    // first.
    missingId: {
      id = R.id.activity_array_custom_field_multi_group;
      LinearLayout activityArrayCustomFieldMultiGroup = ViewBindings.findChildViewById(rootView, id);
      if (activityArrayCustomFieldMultiGroup == null) {
        break missingId;
      }

      id = R.id.activity_array_custom_field_radio_group;
      RadioGroup activityArrayCustomFieldRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (activityArrayCustomFieldRadioGroup == null) {
        break missingId;
      }

      id = R.id.activity_custom_field_description;
      AppCompatTextView activityCustomFieldDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityCustomFieldDescription == null) {
        break missingId;
      }

      id = R.id.activity_custom_field_title;
      AppCompatTextView activityCustomFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityCustomFieldTitle == null) {
        break missingId;
      }

      id = R.id.activity_custom_field_validations;
      AppCompatTextView activityCustomFieldValidations = ViewBindings.findChildViewById(rootView, id);
      if (activityCustomFieldValidations == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityArrayCustomFieldSheetBinding((LinearLayout) rootView,
          activityArrayCustomFieldMultiGroup, activityArrayCustomFieldRadioGroup,
          activityCustomFieldDescription, activityCustomFieldTitle, activityCustomFieldValidations);
    }
    // id still holds the ID that caused the break, so the message names exactly the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
