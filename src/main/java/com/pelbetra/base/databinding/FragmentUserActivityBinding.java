/*
 * Binds the fragment_user_activity layout, whose root is itself a SwipeRefreshLayout holding one
 * required ZeroStateLayout child. inflate builds the tree and delegates to bind. bind casts the
 * root, finds the child by id, and then either returns the holder or throws an error naming the
 * missing id.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.ZeroStateLayout;

public final class FragmentUserActivityBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Refers to the same object as rootView, because it is assigned from the root itself in bind
   * rather than found by id.
   */
  @NonNull
  public final SwipeRefreshLayout fragmentUserActivitySwipeRefresh;

  @NonNull
  public final ZeroStateLayout fragmentUserActivityZeroStateLayout;

  private FragmentUserActivityBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout fragmentUserActivitySwipeRefresh,
      @NonNull ZeroStateLayout fragmentUserActivityZeroStateLayout) {
    this.rootView = rootView;
    this.fragmentUserActivitySwipeRefresh = fragmentUserActivitySwipeRefresh;
    this.fragmentUserActivityZeroStateLayout = fragmentUserActivityZeroStateLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_user_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // instead of the missing-view error.
      SwipeRefreshLayout fragmentUserActivitySwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.fragment_user_activity_zero_state_layout;
      ZeroStateLayout fragmentUserActivityZeroStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserActivityZeroStateLayout == null) {
        break missingId;
      }

      return new FragmentUserActivityBinding((SwipeRefreshLayout) rootView,
          fragmentUserActivitySwipeRefresh, fragmentUserActivityZeroStateLayout);
    }
    // Reached only through the break, so id still holds the zero-state layout's id, the single
    // lookup in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
