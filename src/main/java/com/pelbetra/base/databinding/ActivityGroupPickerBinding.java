/*
 * Binds the activity_group_picker layout, whose root is a RelativeLayout, to final fields for a
 * recycler view, a save text view and the RoundRectView container named for it. Either inflate
 * overload creates the tree and passes it to bind. bind checks the three children in order and
 * throws a NullPointerException naming the first one absent, so a returned binding has no null
 * fields. No separate field points at the root; getRoot() is the only way to reach it.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class ActivityGroupPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView activityGroupPickerRecyclerView;

  @NonNull
  public final AppCompatTextView activityGroupPickerSave;

  @NonNull
  public final RoundRectView activityGroupPickerSaveContainer;

  private ActivityGroupPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView activityGroupPickerRecyclerView,
      @NonNull AppCompatTextView activityGroupPickerSave,
      @NonNull RoundRectView activityGroupPickerSaveContainer) {
    this.rootView = rootView;
    this.activityGroupPickerRecyclerView = activityGroupPickerRecyclerView;
    this.activityGroupPickerSave = activityGroupPickerSave;
    this.activityGroupPickerSaveContainer = activityGroupPickerSaveContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root is added only when asked.
    // parent must be non-null if attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_group_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activity_group_picker_recycler_view;
      // Each lookup searches every child's whole subtree, so how these views nest doesn't matter.
      // Each id only has to exist somewhere below the root.
      RecyclerView activityGroupPickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupPickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.activity_group_picker_save;
      AppCompatTextView activityGroupPickerSave = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupPickerSave == null) {
        break missingId;
      }

      id = R.id.activity_group_picker_save_container;
      // The generic lookup's result is cast on assignment. A view with this id that is not a
      // RoundRectView throws ClassCastException, not the missing-view exception.
      RoundRectView activityGroupPickerSaveContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupPickerSaveContainer == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after all three
      // lookups have succeeded.
      return new ActivityGroupPickerBinding((RelativeLayout) rootView,
          activityGroupPickerRecyclerView, activityGroupPickerSave,
          activityGroupPickerSaveContainer);
    }
    // Example: if the recycler view is found but the save view is not, id holds
    // R.id.activity_group_picker_save, and that is the name reported in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
