/*
 * Binds the view_account_picker_sheet_footer layout, whose LinearLayout root holds one required
 * text view. inflate creates the tree, optionally attaches it to a parent, and calls bind. bind
 * casts the root, looks up the text view by id, and either returns the holder or throws an error
 * naming that id.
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

public final class ViewAccountPickerSheetFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns it from the root itself rather than by id lookup.
   */
  @NonNull
  public final LinearLayout viewAccountPickerSheetFooter;

  @NonNull
  public final AppCompatTextView viewAccountPickerSheetFooterText;

  private ViewAccountPickerSheetFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewAccountPickerSheetFooter,
      @NonNull AppCompatTextView viewAccountPickerSheetFooterText) {
    this.rootView = rootView;
    this.viewAccountPickerSheetFooter = viewAccountPickerSheetFooter;
    this.viewAccountPickerSheetFooterText = viewAccountPickerSheetFooterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountPickerSheetFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountPickerSheetFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; if attachToParent is true, it must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_account_picker_sheet_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountPickerSheetFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // The cast comes before the lookup, so a root that is not a LinearLayout throws
      // ClassCastException before the text view is searched for.
      LinearLayout viewAccountPickerSheetFooter = (LinearLayout) rootView;

      id = R.id.view_account_picker_sheet_footer_text;
      AppCompatTextView viewAccountPickerSheetFooterText = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountPickerSheetFooterText == null) {
        break missingId;
      }

      return new ViewAccountPickerSheetFooterBinding((LinearLayout) rootView,
          viewAccountPickerSheetFooter, viewAccountPickerSheetFooterText);
    }
    // Reached only when the footer text lookup fails, so the message names that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
