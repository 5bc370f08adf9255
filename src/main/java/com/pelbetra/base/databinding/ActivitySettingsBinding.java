/*
 * Typed holder for the settings layout, a FrameLayout root with one RecyclerView. inflate builds
 * the view tree and delegates to bind, which is also the entry point for a view inflated
 * elsewhere. bind either returns a binding whose list is non-null or throws a NullPointerException
 * naming the missing id.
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

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView activitySettingsRecyclerView;

  private ActivitySettingsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView activitySettingsRecyclerView) {
    this.rootView = rootView;
    this.activitySettingsRecyclerView = activitySettingsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activity_settings_recycler_view;
      // findChildViewById infers RecyclerView from the assignment, so a view with this id but a
      // different type fails here with ClassCastException rather than returning null.
      RecyclerView activitySettingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsRecyclerView == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((FrameLayout) rootView, activitySettingsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
