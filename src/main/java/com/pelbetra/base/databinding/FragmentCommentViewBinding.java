/*
 * Binds the fragment_comment_view layout, rooted at a RelativeLayout, to six required children: a
 * comment bar, a floating user post header, a group name text, a RecyclerView, a
 * SwipeRefreshLayout and a ProgressBar. inflate creates the tree and passes it to bind, which
 * finds each child by id in that order. bind builds the binding only when all six exist. The first
 * missing child ends bind with a NullPointerException carrying its resource name, so a returned
 * binding has no null field.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.CommentBarView;
import com.pelbetra.base.views.FloatingUserPostHeader;

public final class FragmentCommentViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommentBarView fragmentCommentViewCommentBar;

  @NonNull
  public final FloatingUserPostHeader fragmentCommentViewFloatingHeader;

  @NonNull
  public final TextView fragmentCommentViewGroupName;

  @NonNull
  public final RecyclerView fragmentCommentViewRecycler;

  @NonNull
  public final SwipeRefreshLayout fragmentCommentViewSwipeRefresh;

  /**
   * Unlike the other fields, this one is named after the bare id progress, without the
   * fragment_comment_view prefix.
   */
  @NonNull
  public final ProgressBar progress;

  private FragmentCommentViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CommentBarView fragmentCommentViewCommentBar,
      @NonNull FloatingUserPostHeader fragmentCommentViewFloatingHeader,
      @NonNull TextView fragmentCommentViewGroupName,
      @NonNull RecyclerView fragmentCommentViewRecycler,
      @NonNull SwipeRefreshLayout fragmentCommentViewSwipeRefresh, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.fragmentCommentViewCommentBar = fragmentCommentViewCommentBar;
    this.fragmentCommentViewFloatingHeader = fragmentCommentViewFloatingHeader;
    this.fragmentCommentViewGroupName = fragmentCommentViewGroupName;
    this.fragmentCommentViewRecycler = fragmentCommentViewRecycler;
    this.fragmentCommentViewSwipeRefresh = fragmentCommentViewSwipeRefresh;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the addView below attaches when asked.
    // A true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_comment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    // The six lookups run in fixed order. If the recycler and progress bar are both absent, the
    // message names the first one hit, fragment_comment_view_recycler.
    missingId: {
      id = R.id.fragment_comment_view_comment_bar;
      CommentBarView fragmentCommentViewCommentBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCommentViewCommentBar == null) {
        break missingId;
      }

      id = R.id.fragment_comment_view_floating_header;
      FloatingUserPostHeader fragmentCommentViewFloatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCommentViewFloatingHeader == null) {
        break missingId;
      }

      id = R.id.fragment_comment_view_group_name;
      TextView fragmentCommentViewGroupName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCommentViewGroupName == null) {
        break missingId;
      }

      id = R.id.fragment_comment_view_recycler;
      RecyclerView fragmentCommentViewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCommentViewRecycler == null) {
        break missingId;
      }

      id = R.id.fragment_comment_view_swipe_refresh;
      SwipeRefreshLayout fragmentCommentViewSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCommentViewSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException before
      // any binding exists.
      return new FragmentCommentViewBinding((RelativeLayout) rootView, fragmentCommentViewCommentBar,
          fragmentCommentViewFloatingHeader, fragmentCommentViewGroupName,
          fragmentCommentViewRecycler, fragmentCommentViewSwipeRefresh, progress);
    }
    // Converts the int id to its package:id/name resource string, so the message names the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
