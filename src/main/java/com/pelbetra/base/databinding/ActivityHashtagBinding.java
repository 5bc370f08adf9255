/*
 * Binds the activity_hashtag layout, whose root is a SwipeRefreshLayout holding one required
 * ZeroStateLayout child. inflate builds the tree and passes it to bind. bind casts the root, finds
 * the child by id and stores both, and it throws if the child is missing.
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

public final class ActivityHashtagBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final SwipeRefreshLayout activityHashtagSwipeRefresh;

  @NonNull
  public final ZeroStateLayout activityHashtagZeroStateLayout;

  private ActivityHashtagBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout activityHashtagSwipeRefresh,
      @NonNull ZeroStateLayout activityHashtagZeroStateLayout) {
    this.rootView = rootView;
    this.activityHashtagSwipeRefresh = activityHashtagSwipeRefresh;
    this.activityHashtagZeroStateLayout = activityHashtagZeroStateLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so bind gets this layout's root and not the
    // parent; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hashtag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHashtagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

    // The root cast above runs before any lookup, so a root of the wrong class throws
    // ClassCastException before a missing child could be reported.
    int id;
    missingId: {
      id = R.id.activity_hashtag_zero_state_layout;
      ZeroStateLayout activityHashtagZeroStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityHashtagZeroStateLayout == null) {
        break missingId;
      }

      return new ActivityHashtagBinding((SwipeRefreshLayout) rootView, swipeRefreshLayout,
          activityHashtagZeroStateLayout);
    }
    // With a single lookup, a failure here always names activity_hashtag_zero_state_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
