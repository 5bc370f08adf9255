/*
 * Binds the fragment_activity layout to its LinearLayout root, a SwipeRefreshLayout and a
 * ZeroStateLayout, both found by id under the root. inflate creates the tree and hands it to bind.
 * bind returns a binding only when both views are present, and otherwise throws naming the missing
 * id.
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

public final class FragmentActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout fragmentActivitySwipeRefresh;

  @NonNull
  public final ZeroStateLayout fragmentActivityZeroStateLayout;

  private FragmentActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout fragmentActivitySwipeRefresh,
      @NonNull ZeroStateLayout fragmentActivityZeroStateLayout) {
    this.rootView = rootView;
    this.fragmentActivitySwipeRefresh = fragmentActivitySwipeRefresh;
    this.fragmentActivityZeroStateLayout = fragmentActivityZeroStateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The optional addView below does that after the parent has
    // shaped the root's layout params. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    // The swipe refresh view is checked before the zero-state layout, so if both are missing the
    // message names fragment_activity_swipe_refresh.
    missingId: {
      id = R.id.fragment_activity_swipe_refresh;
      SwipeRefreshLayout fragmentActivitySwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActivitySwipeRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_activity_zero_state_layout;
      ZeroStateLayout fragmentActivityZeroStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActivityZeroStateLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentActivityBinding((LinearLayout) rootView, fragmentActivitySwipeRefresh,
          fragmentActivityZeroStateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
