/*
 * Binds the connected accounts settings layout: a FrameLayout root holding a RelativeLayout and a
 * RecyclerView. The inflate overloads create the tree and pass its root to bind. bind looks up the
 * two views in that order and builds the binding only if both exist. If either is missing, the id
 * of the first one not found is turned into its resource name and thrown in a
 * NullPointerException.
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

public final class ActivitySettingsConnectedAccountsBinding implements ViewBinding {
  /**
   * Narrowed to FrameLayout by the cast in bind; getRoot returns it as that type so callers avoid
   * a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout activitySettingsConnectedAccountsProgress;

  @NonNull
  public final RecyclerView activitySettingsConnectedAccountsRecyclerView;

  private ActivitySettingsConnectedAccountsBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout activitySettingsConnectedAccountsProgress,
      @NonNull RecyclerView activitySettingsConnectedAccountsRecyclerView) {
    this.rootView = rootView;
    this.activitySettingsConnectedAccountsProgress = activitySettingsConnectedAccountsProgress;
    this.activitySettingsConnectedAccountsRecyclerView = activitySettingsConnectedAccountsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsConnectedAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsConnectedAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the root take layout params meant for that
    // parent, yet inflate still returns the layout root for bind.
    View root = inflater.inflate(R.layout.activity_settings_connected_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsConnectedAccountsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activity_settings_connected_accounts_progress;
      RelativeLayout activitySettingsConnectedAccountsProgress = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsConnectedAccountsProgress == null) {
        break missingId;
      }

      // Runs only once the RelativeLayout was found; if this lookup fails, id already holds the
      // list's id, so the message names the list and not the RelativeLayout.
      id = R.id.activity_settings_connected_accounts_recycler_view;
      RecyclerView activitySettingsConnectedAccountsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsConnectedAccountsRecyclerView == null) {
        break missingId;
      }

      return new ActivitySettingsConnectedAccountsBinding((FrameLayout) rootView,
          activitySettingsConnectedAccountsProgress, activitySettingsConnectedAccountsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
