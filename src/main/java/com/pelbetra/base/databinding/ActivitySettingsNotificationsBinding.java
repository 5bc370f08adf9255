/*
 * Binds the notifications settings layout: a FrameLayout root with a RelativeLayout and a
 * RecyclerView, both found by id. inflate produces the view tree and passes it to bind, which may
 * also be called on a root inflated elsewhere. bind checks the RelativeLayout first and the list
 * second. The first absent id is named in a NullPointerException, so a returned binding never
 * holds a null view.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ActivitySettingsNotificationsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout activitySettingsNotificationsProgress;

  @NonNull
  public final RecyclerView activitySettingsNotificationsRecyclerView;

  private ActivitySettingsNotificationsBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout activitySettingsNotificationsProgress,
      @NonNull RecyclerView activitySettingsNotificationsRecyclerView) {
    this.rootView = rootView;
    this.activitySettingsNotificationsProgress = activitySettingsNotificationsProgress;
    this.activitySettingsNotificationsRecyclerView = activitySettingsNotificationsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings_notifications, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activity_settings_notifications_progress;
      RelativeLayout activitySettingsNotificationsProgress = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsNotificationsProgress == null) {
        break missingId;
      }

      // If the RelativeLayout lookup failed, this line never runs; for example, with both views
      // absent, only the RelativeLayout's id is reported.
      id = R.id.activity_settings_notifications_recycler_view;
      RecyclerView activitySettingsNotificationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsNotificationsRecyclerView == null) {
        break missingId;
      }

      return new ActivitySettingsNotificationsBinding((FrameLayout) rootView,
          activitySettingsNotificationsProgress, activitySettingsNotificationsRecyclerView);
    }
    // getResourceName gives the full package:type/entry form, which concat appends to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
