/*
 * Gives typed access to the legal settings layout, a FrameLayout root with one RecyclerView. Both
 * inflate overloads end in bind, which returns a binding only if the list is found by id and
 * otherwise throws a NullPointerException carrying the id's resource name.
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

public final class ActivitySettingsLegalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView activitySettingsLegalRecyclerView;

  private ActivitySettingsLegalBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView activitySettingsLegalRecyclerView) {
    this.rootView = rootView;
    this.activitySettingsLegalRecyclerView = activitySettingsLegalRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsLegalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsLegalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // With a single lookup, id can only hold this list's id when the block is left, so the
      // exception always names it.
      id = R.id.activity_settings_legal_recycler_view;
      RecyclerView activitySettingsLegalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsLegalRecyclerView == null) {
        break missingId;
      }

      // Because the cast comes after the lookup, a root that is not a FrameLayout throws
      // ClassCastException only once the list was found.
      return new ActivitySettingsLegalBinding((FrameLayout) rootView, activitySettingsLegalRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
