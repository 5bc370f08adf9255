/*
 * Binds the blocks screen layout, a FrameLayout root holding a SwipeRefreshLayout and a
 * ZeroStateLayout. inflate builds the tree and passes its root to bind. bind locates both children
 * by ID, the swipe refresh first. It returns a binding only when both exist; otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.ZeroStateLayout;

public final class ActivityBlocksBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the given view to FrameLayout, so the layout must use that root
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout activityBlocksSwipeRefresh;

  @NonNull
  public final ZeroStateLayout activityBlocksZeroStateLayout;

  private ActivityBlocksBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout activityBlocksSwipeRefresh,
      @NonNull ZeroStateLayout activityBlocksZeroStateLayout) {
    this.rootView = rootView;
    this.activityBlocksSwipeRefresh = activityBlocksSwipeRefresh;
    this.activityBlocksZeroStateLayout = activityBlocksZeroStateLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlocksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached by addView and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_blocks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlocksBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets either failed lookup jump to the shared error path with id still set
    // to that lookup's ID.
    missingId: {
      id = R.id.activity_blocks_swipe_refresh;
      SwipeRefreshLayout activityBlocksSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (activityBlocksSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.activity_blocks_zero_state_layout;
      ZeroStateLayout activityBlocksZeroStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityBlocksZeroStateLayout == null) {
        break missingId;
      }

      // Only reached when both lookups returned views, so the binding never holds a null field.
      return new ActivityBlocksBinding((FrameLayout) rootView, activityBlocksSwipeRefresh,
          activityBlocksZeroStateLayout);
    }
    // If the swipe refresh is absent, the message names activity_blocks_swipe_refresh even when
    // the zero state layout is also absent, since that lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
