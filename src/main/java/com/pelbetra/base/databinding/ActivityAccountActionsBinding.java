/*
 * Binds the account actions layout to typed fields: a FrameLayout container and a
 * HoneyNavigationView under a LinearLayout root. inflate builds the view tree from
 * R.layout.activity_account_actions and passes its root to bind. bind looks up both children by ID
 * and wraps them with the root. A binding is returned only when every view was found, so all its
 * fields are non-null. Callers that already hold an inflated view can call bind directly.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.HoneyNavigationView;

public final class ActivityAccountActionsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the given view to LinearLayout, so
   * a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout activityAccountActionsContainer;

  @NonNull
  public final HoneyNavigationView activityAccountActionsNav;

  private ActivityAccountActionsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activityAccountActionsContainer,
      @NonNull HoneyNavigationView activityAccountActionsNav) {
    this.rootView = rootView;
    this.activityAccountActionsContainer = activityAccountActionsContainer;
    this.activityAccountActionsNav = activityAccountActionsNav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the new root, while false stops the inflater
    // from attaching it, so the view is added at most once, by addView below.
    View root = inflater.inflate(R.layout.activity_account_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountActionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs, so after a break id holds the first view ID that was not
    // found.
    missingId: {
      id = R.id.activity_account_actions_container;
      FrameLayout activityAccountActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountActionsContainer == null) {
        break missingId;
      }

      id = R.id.activity_account_actions_nav;
      HoneyNavigationView activityAccountActionsNav = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountActionsNav == null) {
        break missingId;
      }

      return new ActivityAccountActionsBinding((LinearLayout) rootView,
          activityAccountActionsContainer, activityAccountActionsNav);
    }
    // Reached only through a break; getResourceName gives the readable package:type/name form of
    // id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
