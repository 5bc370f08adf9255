/*
 * Binds the view_user_picker_sheet_footer layout, whose LinearLayout root doubles as the footer
 * container, to typed fields alongside its one AppCompatButton. inflate inflates the layout and
 * hands the root to bind. bind looks up only the button by id and throws naming that id if it is
 * absent.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ViewUserPickerSheetFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field refers to the same object as rootView; it is filled by casting the root, not by an
   * id lookup.
   */
  @NonNull
  public final LinearLayout viewUserPickerSheetFooter;

  @NonNull
  public final AppCompatButton viewUserPickerSheetFooterStart;

  private ViewUserPickerSheetFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewUserPickerSheetFooter,
      @NonNull AppCompatButton viewUserPickerSheetFooterStart) {
    this.rootView = rootView;
    this.viewUserPickerSheetFooter = viewUserPickerSheetFooter;
    this.viewUserPickerSheetFooterStart = viewUserPickerSheetFooterStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserPickerSheetFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserPickerSheetFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_user_picker_sheet_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserPickerSheetFooterBinding bind(@NonNull View rootView) {
    // The root view itself is the footer container.
    LinearLayout viewUserPickerSheetFooter = (LinearLayout) rootView;

    int id;
    // With a single lookup, the only id this block can report is
    // view_user_picker_sheet_footer_start.
    missingId: {
      id = R.id.view_user_picker_sheet_footer_start;
      AppCompatButton viewUserPickerSheetFooterStart = ViewBindings.findChildViewById(rootView, id);
      if (viewUserPickerSheetFooterStart == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as the public footer field, so
      // getRoot() and viewUserPickerSheetFooter return the same view.
      return new ViewUserPickerSheetFooterBinding((LinearLayout) rootView,
          viewUserPickerSheetFooter, viewUserPickerSheetFooterStart);
    }
    // getResourceName turns the stored id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
