/*
 * Wraps the fragment_discover_content layout, a LinearLayout root with a swipe-refresh container
 * and a zero-state layout, in a binding with one final field per view. inflate builds the tree and
 * passes it to bind. bind needs both children to be present below the root; if one is absent it
 * throws an exception naming that ID.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.ZeroStateLayout;

public final class FragmentDiscoverContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout fragmentDiscoverContentSwipeRefresh;

  @NonNull
  public final ZeroStateLayout fragmentDiscoverContentZeroStateLayout;

  /**
   * Private; bind calls it only after both lookups returned non-null views.
   */
  private FragmentDiscoverContentBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout fragmentDiscoverContentSwipeRefresh,
      @NonNull ZeroStateLayout fragmentDiscoverContentZeroStateLayout) {
    this.rootView = rootView;
    this.fragmentDiscoverContentSwipeRefresh = fragmentDiscoverContentSwipeRefresh;
    this.fragmentDiscoverContentZeroStateLayout = fragmentDiscoverContentZeroStateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching is left to the addView call below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_discover_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverContentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_discover_content_swipe_refresh;
      // Checked first, so if both views are missing, only this ID appears in the exception.
      SwipeRefreshLayout fragmentDiscoverContentSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDiscoverContentSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_discover_content_zero_state_layout;
      ZeroStateLayout fragmentDiscoverContentZeroStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDiscoverContentZeroStateLayout == null) {
        break missingId;
      }

      // The root is cast last, so a root of the wrong class throws ClassCastException only after
      // both children were found.
      return new FragmentDiscoverContentBinding((LinearLayout) rootView,
          fragmentDiscoverContentSwipeRefresh, fragmentDiscoverContentZeroStateLayout);
    }
    // Example: if only the zero-state layout is absent, id was last set to its ID, so the message
    // ends in id/fragment_discover_content_zero_state_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
