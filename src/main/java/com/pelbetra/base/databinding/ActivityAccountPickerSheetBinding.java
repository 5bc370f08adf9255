/*
 * Wraps the account picker sheet layout, whose LinearLayout root must hold an EndlessRecyclerView
 * with the picker's recycler view ID. inflate builds the tree and calls bind. bind finds the list
 * among the root's children and returns a binding holding the root and the list. If the list is
 * absent, bind throws a NullPointerException naming that ID.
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

import com.pelbetra.base.R;
import com.pelbetra.base.views.EndlessRecyclerView;

public final class ActivityAccountPickerSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EndlessRecyclerView activityAccountPickerSheetRecyclerView;

  private ActivityAccountPickerSheetBinding(@NonNull LinearLayout rootView,
      @NonNull EndlessRecyclerView activityAccountPickerSheetRecyclerView) {
    this.rootView = rootView;
    this.activityAccountPickerSheetRecyclerView = activityAccountPickerSheetRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountPickerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountPickerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; when attachToParent is true, addView does the
    // attaching, so bind always receives the sheet's own root.
    View root = inflater.inflate(R.layout.activity_account_picker_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountPickerSheetBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break from this block always means the recycler view ID was absent.
    missingId: {
      id = R.id.activity_account_picker_sheet_recycler_view;
      EndlessRecyclerView activityAccountPickerSheetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountPickerSheetRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new ActivityAccountPickerSheetBinding((LinearLayout) rootView,
          activityAccountPickerSheetRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
