/*
 * Binds the activity_user_picker_sheet layout: a LinearLayout root, a ChipsInput search field and
 * a ZeroStateLayout. Callers get a binding from inflate, which builds the tree and delegates to
 * bind, or from bind on a tree they already hold. Either way both children are found by id before
 * the binding exists, and its fields are final, so they stay non-null for its lifetime.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pchmn.materialchips.ChipsInput;
import com.pelbetra.base.R;
import com.pelbetra.base.views.ZeroStateLayout;

public final class ActivityUserPickerSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipsInput activityUserPickerSheetSearch;

  @NonNull
  public final ZeroStateLayout activityUserPickerSheetZeroStateLayout;

  private ActivityUserPickerSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ChipsInput activityUserPickerSheetSearch,
      @NonNull ZeroStateLayout activityUserPickerSheetZeroStateLayout) {
    this.rootView = rootView;
    this.activityUserPickerSheetSearch = activityUserPickerSheetSearch;
    this.activityUserPickerSheetZeroStateLayout = activityUserPickerSheetZeroStateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPickerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPickerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout parameters here; attaching is left to addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_picker_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPickerSheetBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.activity_user_picker_sheet_search;
      ChipsInput activityUserPickerSheetSearch = ViewBindings.findChildViewById(rootView, id);
      if (activityUserPickerSheetSearch == null) {
        break missingId;
      }

      // id is overwritten only after the search field was found, so at the break it names the
      // lookup that failed.
      id = R.id.activity_user_picker_sheet_zero_state_layout;
      ZeroStateLayout activityUserPickerSheetZeroStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityUserPickerSheetZeroStateLayout == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException instead of the
      // missing-view exception.
      return new ActivityUserPickerSheetBinding((LinearLayout) rootView,
          activityUserPickerSheetSearch, activityUserPickerSheetZeroStateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
