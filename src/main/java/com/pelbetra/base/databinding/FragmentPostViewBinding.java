/*
 * Gives typed access to the eight named child views of the fragment_post_view layout. Among them
 * are a swipe-refresh container, a recycler, a comment bar, a floating header and a
 * group-restriction block with two text views. inflate builds the tree and defers to bind, which
 * resolves every child in a fixed order. The holder is constructed only when all eight are found;
 * any gap aborts with NullPointerException.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.CommentBarView;
import com.pelbetra.base.views.EndlessRecyclerView;
import com.pelbetra.base.views.FloatingUserPostHeader;

@SuppressWarnings("ALL")
public final class FragmentPostViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it receives, so the layout's top element
   * must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentPostViewBottomLayout;

  @NonNull
  public final CommentBarView fragmentPostViewCommentBar;

  @NonNull
  public final FloatingUserPostHeader fragmentPostViewFloatingHeader;

  @NonNull
  public final RelativeLayout fragmentPostViewGroupRestriction;

  @NonNull
  public final TextView fragmentPostViewGroupRestrictionDetail;

  @NonNull
  public final TextView fragmentPostViewGroupRestrictionGroup;

  @NonNull
  public final EndlessRecyclerView fragmentPostViewRecycler;

  @NonNull
  public final SwipeRefreshLayout fragmentPostViewSwipeRefresh;

  /**
   * Only bind calls this, so each of the eight references has passed a null check; they are final
   * and never reassigned.
   */
  private FragmentPostViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentPostViewBottomLayout,
      @NonNull CommentBarView fragmentPostViewCommentBar,
      @NonNull FloatingUserPostHeader fragmentPostViewFloatingHeader,
      @NonNull RelativeLayout fragmentPostViewGroupRestriction,
      @NonNull TextView fragmentPostViewGroupRestrictionDetail,
      @NonNull TextView fragmentPostViewGroupRestrictionGroup,
      @NonNull EndlessRecyclerView fragmentPostViewRecycler,
      @NonNull SwipeRefreshLayout fragmentPostViewSwipeRefresh) {
    this.rootView = rootView;
    this.fragmentPostViewBottomLayout = fragmentPostViewBottomLayout;
    this.fragmentPostViewCommentBar = fragmentPostViewCommentBar;
    this.fragmentPostViewFloatingHeader = fragmentPostViewFloatingHeader;
    this.fragmentPostViewGroupRestriction = fragmentPostViewGroupRestriction;
    this.fragmentPostViewGroupRestrictionDetail = fragmentPostViewGroupRestrictionDetail;
    this.fragmentPostViewGroupRestrictionGroup = fragmentPostViewGroupRestrictionGroup;
    this.fragmentPostViewRecycler = fragmentPostViewRecycler;
    this.fragmentPostViewSwipeRefresh = fragmentPostViewSwipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case; otherwise LayoutInflater would return parent
    // and bind would search the wrong root.
    View root = inflater.inflate(R.layout.fragment_post_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it holds the ID being checked at the moment the block is
    // left.
    int id;
    // Leaving this labeled block by break skips the return, which is how every failed lookup
    // reaches the throw below.
    missingId: {
      id = R.id.fragment_post_view_bottom_layout;
      // Searches beneath rootView and yields null rather than throwing when no view has the ID.
      FrameLayout fragmentPostViewBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPostViewBottomLayout == null) {
        break missingId;
      }

      id = R.id.fragment_post_view_comment_bar;
      CommentBarView fragmentPostViewCommentBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPostViewCommentBar == null) {
        break missingId;
      }

      id = R.id.fragment_post_view_floating_header;
      FloatingUserPostHeader fragmentPostViewFloatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPostViewFloatingHeader == null) {
        break missingId;
      }

      id = R.id.fragment_post_view_group_restriction;
      // Typed as RelativeLayout; if the view found under this ID is of another type, the
      // assignment throws ClassCastException.
      RelativeLayout fragmentPostViewGroupRestriction = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPostViewGroupRestriction == null) {
        break missingId;
      }

      id = R.id.fragment_post_view_group_restriction_detail;
      TextView fragmentPostViewGroupRestrictionDetail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPostViewGroupRestrictionDetail == null) {
        break missingId;
      }

      id = R.id.fragment_post_view_group_restriction_group;
      TextView fragmentPostViewGroupRestrictionGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPostViewGroupRestrictionGroup == null) {
        break missingId;
      }

      id = R.id.fragment_post_view_recycler;
      EndlessRecyclerView fragmentPostViewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPostViewRecycler == null) {
        break missingId;
      }

      id = R.id.fragment_post_view_swipe_refresh;
      SwipeRefreshLayout fragmentPostViewSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPostViewSwipeRefresh == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the argument order must match the
      // constructor's parameter order.
      return new FragmentPostViewBinding((RelativeLayout) rootView, fragmentPostViewBottomLayout,
          fragmentPostViewCommentBar, fragmentPostViewFloatingHeader,
          fragmentPostViewGroupRestriction, fragmentPostViewGroupRestrictionDetail,
          fragmentPostViewGroupRestrictionGroup, fragmentPostViewRecycler,
          fragmentPostViewSwipeRefresh);
    }
    // If both the recycler and the swipe container are absent, the recycler is reported because
    // its lookup runs first and breaks before the other is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
