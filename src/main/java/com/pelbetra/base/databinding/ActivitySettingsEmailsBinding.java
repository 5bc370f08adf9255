/*
 * Typed holder for the emails settings layout: a FrameLayout root with a RelativeLayout and a
 * RecyclerView. inflate builds the tree and calls bind, which looks up both views by id in turn.
 * It throws a NullPointerException naming the first one missing; otherwise it returns a binding
 * whose root and two fields are all non-null.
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

public final class ActivitySettingsEmailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout activitySettingsEmailsProgress;

  @NonNull
  public final RecyclerView activitySettingsEmailsRecyclerView;

  /**
   * Only bind calls this, after both lookups succeed, so the fields are never null.
   */
  private ActivitySettingsEmailsBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout activitySettingsEmailsProgress,
      @NonNull RecyclerView activitySettingsEmailsRecyclerView) {
    this.rootView = rootView;
    this.activitySettingsEmailsProgress = activitySettingsEmailsProgress;
    this.activitySettingsEmailsRecyclerView = activitySettingsEmailsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsEmailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsEmailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params, but attaching is left to the check below so that
    // inflate returns the layout root.
    View root = inflater.inflate(R.layout.activity_settings_emails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsEmailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activity_settings_emails_progress;
      RelativeLayout activitySettingsEmailsProgress = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsEmailsProgress == null) {
        break missingId;
      }

      id = R.id.activity_settings_emails_recycler_view;
      RecyclerView activitySettingsEmailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsEmailsRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a FrameLayout; this check runs
      // only after both children were found.
      return new ActivitySettingsEmailsBinding((FrameLayout) rootView,
          activitySettingsEmailsProgress, activitySettingsEmailsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
