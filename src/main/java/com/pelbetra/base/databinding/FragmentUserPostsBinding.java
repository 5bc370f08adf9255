/*
 * Binds the fragment_user_posts layout, whose root is a SwipeRefreshLayout holding one required
 * ZeroStateLayout child. inflate builds the tree and hands it to bind. bind takes the root by
 * cast, looks up the child by id, and then either returns the holder or throws an error naming
 * that id.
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

public final class FragmentUserPostsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns it from the root itself rather than
   * by lookup.
   */
  @NonNull
  public final SwipeRefreshLayout fragmentUserPostsSwipeRefresh;

  @NonNull
  public final ZeroStateLayout fragmentUserPostsZeroStateLayout;

  private FragmentUserPostsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout fragmentUserPostsSwipeRefresh,
      @NonNull ZeroStateLayout fragmentUserPostsZeroStateLayout) {
    this.rootView = rootView;
    this.fragmentUserPostsSwipeRefresh = fragmentUserPostsSwipeRefresh;
    this.fragmentUserPostsZeroStateLayout = fragmentUserPostsZeroStateLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation; with attachToParent true, it must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_user_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPostsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // The cast comes before the lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      SwipeRefreshLayout fragmentUserPostsSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.fragment_user_posts_zero_state_layout;
      ZeroStateLayout fragmentUserPostsZeroStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserPostsZeroStateLayout == null) {
        break missingId;
      }

      return new FragmentUserPostsBinding((SwipeRefreshLayout) rootView,
          fragmentUserPostsSwipeRefresh, fragmentUserPostsZeroStateLayout);
    }
    // Reached only when the zero-state lookup returns null, so id names that view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
