/*
 * Binds the activity_sign_in_picker_sheet layout, a LinearLayout root with three text views and
 * two RelativeLayout rows, to final public fields. inflate produces the root view, and bind checks
 * the five children by id in alphabetical order of their field names, stopping at the first that
 * is absent. The class sets no listeners or text; it only stores the references it resolved.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ActivitySignInPickerSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView activitySignInPickerSheetCancel;

  @NonNull
  public final AppCompatTextView activitySignInPickerSheetEmail;

  @NonNull
  public final RelativeLayout activitySignInPickerSheetFacebook;

  @NonNull
  public final AppCompatTextView activitySignInPickerSheetTitle;

  @NonNull
  public final RelativeLayout activitySignInPickerSheetTwitter;

  /**
   * Private, so instances come only from bind, which passes this constructor only non-null views.
   */
  private ActivitySignInPickerSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView activitySignInPickerSheetCancel,
      @NonNull AppCompatTextView activitySignInPickerSheetEmail,
      @NonNull RelativeLayout activitySignInPickerSheetFacebook,
      @NonNull AppCompatTextView activitySignInPickerSheetTitle,
      @NonNull RelativeLayout activitySignInPickerSheetTwitter) {
    this.rootView = rootView;
    this.activitySignInPickerSheetCancel = activitySignInPickerSheetCancel;
    this.activitySignInPickerSheetEmail = activitySignInPickerSheetEmail;
    this.activitySignInPickerSheetFacebook = activitySignInPickerSheetFacebook;
    this.activitySignInPickerSheetTitle = activitySignInPickerSheetTitle;
    this.activitySignInPickerSheetTwitter = activitySignInPickerSheetTwitter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInPickerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInPickerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that container without
    // adding it. The manual addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_in_picker_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInPickerSheetBinding bind(@NonNull View rootView) {
    int id;
    // If the first three lookups succeed and the title returns null, id holds
    // R.id.activity_sign_in_picker_sheet_title and the last lookup never runs. The exception then
    // names only the title.
    missingId: {
      id = R.id.activity_sign_in_picker_sheet_cancel;
      AppCompatTextView activitySignInPickerSheetCancel = ViewBindings.findChildViewById(rootView, id);
      if (activitySignInPickerSheetCancel == null) {
        break missingId;
      }

      id = R.id.activity_sign_in_picker_sheet_email;
      AppCompatTextView activitySignInPickerSheetEmail = ViewBindings.findChildViewById(rootView, id);
      if (activitySignInPickerSheetEmail == null) {
        break missingId;
      }

      id = R.id.activity_sign_in_picker_sheet_facebook;
      RelativeLayout activitySignInPickerSheetFacebook = ViewBindings.findChildViewById(rootView, id);
      if (activitySignInPickerSheetFacebook == null) {
        break missingId;
      }

      id = R.id.activity_sign_in_picker_sheet_title;
      AppCompatTextView activitySignInPickerSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (activitySignInPickerSheetTitle == null) {
        break missingId;
      }

      id = R.id.activity_sign_in_picker_sheet_twitter;
      RelativeLayout activitySignInPickerSheetTwitter = ViewBindings.findChildViewById(rootView, id);
      if (activitySignInPickerSheetTwitter == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed, and throws ClassCastException if the root is not
      // a LinearLayout.
      return new ActivitySignInPickerSheetBinding((LinearLayout) rootView,
          activitySignInPickerSheetCancel, activitySignInPickerSheetEmail,
          activitySignInPickerSheetFacebook, activitySignInPickerSheetTitle,
          activitySignInPickerSheetTwitter);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
