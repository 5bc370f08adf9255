/*
 * Binds the activity_text_custom_field_sheet layout, a LinearLayout root with description, title
 * and validations text views plus one edit text. inflate creates the views, and bind resolves the
 * four children by id in field order. Three of the ids use the activity_custom_field_ prefix while
 * the input uses activity_text_custom_field_input, so the layout must declare exactly those ids
 * for bind to succeed.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ActivityTextCustomFieldSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView activityCustomFieldDescription;

  @NonNull
  public final AppCompatTextView activityCustomFieldTitle;

  @NonNull
  public final AppCompatTextView activityCustomFieldValidations;

  @NonNull
  public final AppCompatEditText activityTextCustomFieldInput;

  /**
   * Private: bind is the only caller, and it supplies the four children after checking each one
   * for null.
   */
  private ActivityTextCustomFieldSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView activityCustomFieldDescription,
      @NonNull AppCompatTextView activityCustomFieldTitle,
      @NonNull AppCompatTextView activityCustomFieldValidations,
      @NonNull AppCompatEditText activityTextCustomFieldInput) {
    this.rootView = rootView;
    this.activityCustomFieldDescription = activityCustomFieldDescription;
    this.activityCustomFieldTitle = activityCustomFieldTitle;
    this.activityCustomFieldValidations = activityCustomFieldValidations;
    this.activityTextCustomFieldInput = activityTextCustomFieldInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextCustomFieldSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextCustomFieldSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here, and attaching is manual below. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_text_custom_field_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextCustomFieldSheetBinding bind(@NonNull View rootView) {
    int id;
    // If description and title resolve but validations does not, id holds
    // R.id.activity_custom_field_validations when the break fires. The input lookup is skipped,
    // and the exception names the validations resource.
    missingId: {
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

      id = R.id.activity_text_custom_field_input;
      AppCompatEditText activityTextCustomFieldInput = ViewBindings.findChildViewById(rootView, id);
      if (activityTextCustomFieldInput == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. Any root type other than
      // LinearLayout causes ClassCastException here.
      return new ActivityTextCustomFieldSheetBinding((LinearLayout) rootView,
          activityCustomFieldDescription, activityCustomFieldTitle, activityCustomFieldValidations,
          activityTextCustomFieldInput);
    }
    // Only reached by a break, so id always names a child that was searched and returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
