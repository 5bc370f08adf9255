/*
 * Gives typed access to the account data settings layout: a FrameLayout root holding one
 * RecyclerView found by id. The inflate overloads inflate the layout and pass the root to bind.
 * bind throws a NullPointerException naming the id if the list is absent, so a returned binding
 * always holds a non-null list.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ActivitySettingsAccountDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView activitySettingsAccountDataRecyclerView;

  private ActivitySettingsAccountDataBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView activitySettingsAccountDataRecyclerView) {
    this.rootView = rootView;
    this.activitySettingsAccountDataRecyclerView = activitySettingsAccountDataRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsAccountDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsAccountDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and is done by hand below, so inflate returns the layout root
    // rather than the parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_settings_account_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsAccountDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activity_settings_account_data_recycler_view;
      RecyclerView activitySettingsAccountDataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsAccountDataRecyclerView == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the layout's root is another view type.
      return new ActivitySettingsAccountDataBinding((FrameLayout) rootView,
          activitySettingsAccountDataRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
