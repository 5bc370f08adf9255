/*
 * Binds the fragment_likes layout, whose root is itself a SwipeRefreshLayout wrapping a
 * ZeroStateLayout. The swipe refresh field is the root, reached through a cast, so it and
 * getRoot() are the same object. Only the zero-state layout is looked up by id, and its absence is
 * the single failure bind can report.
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

public final class FragmentLikesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Same instance as rootView. bind never searches for it by id, so the layout needs no separate
   * id for it.
   */
  @NonNull
  public final SwipeRefreshLayout fragmentLikesSwipeRefresh;

  @NonNull
  public final ZeroStateLayout fragmentLikesZeroStateLayout;

  private FragmentLikesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout fragmentLikesSwipeRefresh,
      @NonNull ZeroStateLayout fragmentLikesZeroStateLayout) {
    this.rootView = rootView;
    this.fragmentLikesSwipeRefresh = fragmentLikesSwipeRefresh;
    this.fragmentLikesZeroStateLayout = fragmentLikesZeroStateLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the SwipeRefreshLayout as the returned view, as bind's cast needs.
    // addView then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Cast first, before the lookup, so a root of another type throws ClassCastException before
      // any missing-id check.
      SwipeRefreshLayout swipeRefreshLayout1 = (SwipeRefreshLayout) rootView;

      id = R.id.fragment_likes_zero_state_layout;
      ZeroStateLayout fragmentLikesZeroStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLikesZeroStateLayout == null) {
        break missingId;
      }

      // The root appears twice in the call, as rootView and as the swipe refresh field.
      return new FragmentLikesBinding((SwipeRefreshLayout) rootView, swipeRefreshLayout1,
          fragmentLikesZeroStateLayout);
    }
    // Only one id can reach here, so the message always names fragment_likes_zero_state_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
