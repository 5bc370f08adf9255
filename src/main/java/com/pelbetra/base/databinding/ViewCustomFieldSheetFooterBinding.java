/*
 * Binds the custom-field sheet footer layout, a LinearLayout root that also serves as the footer
 * field, and the done button inside it. Both inflate methods build the view tree and end in bind,
 * and a caller holding an already inflated root can call bind directly. bind throws a
 * NullPointerException naming the button's resource id when the button is not found, so any
 * binding it returns holds all its views.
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

public final class ViewCustomFieldSheetFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewCustomFieldSheetFooter;

  @NonNull
  public final AppCompatButton viewCustomFieldSheetFooterDone;

  private ViewCustomFieldSheetFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewCustomFieldSheetFooter,
      @NonNull AppCompatButton viewCustomFieldSheetFooterDone) {
    this.rootView = rootView;
    this.viewCustomFieldSheetFooter = viewCustomFieldSheetFooter;
    this.viewCustomFieldSheetFooterDone = viewCustomFieldSheetFooterDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomFieldSheetFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomFieldSheetFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root while still letting parent supply
    // layout params; attaching happens below only on request, and then parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.view_custom_field_sheet_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomFieldSheetFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    LinearLayout viewCustomFieldSheetFooter = (LinearLayout) rootView;

    // Holds the id tried last, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.view_custom_field_sheet_footer_done;
      // findChildViewById searches below rootView and infers the type from the assignment, so a
      // view of another type under this id fails with ClassCastException rather than returning
      // null.
      AppCompatButton viewCustomFieldSheetFooterDone = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomFieldSheetFooterDone == null) {
        break missingId;
      }

      // The root is passed twice, as rootView behind getRoot and as the public footer field, and
      // both refer to the same view.
      return new ViewCustomFieldSheetFooterBinding((LinearLayout) rootView,
          viewCustomFieldSheetFooter, viewCustomFieldSheetFooterDone);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
