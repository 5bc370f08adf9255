/*
 * Binds the fragment_group_feed layout, a FrameLayout root holding a SwipeRefreshLayout and a
 * ZeroStateLayout, one final field each. Each inflate overload ends in bind, which resolves the
 * ids in a fixed order: swipe refresh first, then the zero-state layout. It stops at the first one
 * missing and throws, so a built instance never carries a null view.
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

public final class FragmentGroupFeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout fragmentGroupFeedSwipeRefresh;

  @NonNull
  public final ZeroStateLayout fragmentGroupFeedZeroStateLayout;

  private FragmentGroupFeedBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout fragmentGroupFeedSwipeRefresh,
      @NonNull ZeroStateLayout fragmentGroupFeedZeroStateLayout) {
    this.rootView = rootView;
    this.fragmentGroupFeedSwipeRefresh = fragmentGroupFeedSwipeRefresh;
    this.fragmentGroupFeedZeroStateLayout = fragmentGroupFeedZeroStateLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the inflated root has no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach false so that bind receives the layout's own root. Returning
    // the parent would make the FrameLayout cast in bind fail. Attaching is then done by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_group_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupFeedBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.fragment_group_feed_swipe_refresh;
      // The lookup's return type follows the variable. A view with this id that is not a
      // SwipeRefreshLayout fails with ClassCastException here rather than yielding null.
      SwipeRefreshLayout fragmentGroupFeedSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGroupFeedSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_group_feed_zero_state_layout;
      ZeroStateLayout fragmentGroupFeedZeroStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGroupFeedZeroStateLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both children are found, so a missing child is
      // reported before a wrong root type is.
      return new FragmentGroupFeedBinding((FrameLayout) rootView, fragmentGroupFeedSwipeRefresh,
          fragmentGroupFeedZeroStateLayout);
    }
    // Turns the numeric id into its package:type/name resource name. With the swipe refresh
    // absent, the message ends in fragment_group_feed_swipe_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
