/*
 * Binds the activity_join_open_flow layout, a FrameLayout root with a single required
 * LanteniaViewPager child. The inflate overloads create the tree and forward it to bind. bind
 * looks up the pager by id and either builds the binding or throws an exception naming the missing
 * view.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.LanteniaViewPager;

public final class ActivityJoinOpenFlowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LanteniaViewPager activityJoinOpenFlowViewPager;

  private ActivityJoinOpenFlowBinding(@NonNull FrameLayout rootView,
      @NonNull LanteniaViewPager activityJoinOpenFlowViewPager) {
    this.rootView = rootView;
    this.activityJoinOpenFlowViewPager = activityJoinOpenFlowViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinOpenFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinOpenFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps bind working on this layout's root instead of the parent, and the
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_join_open_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinOpenFlowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before the lookup, so the code after the block can name this view if it is
      // absent.
      id = R.id.activity_join_open_flow_view_pager;
      LanteniaViewPager activityJoinOpenFlowViewPager = ViewBindings.findChildViewById(rootView, id);
      if (activityJoinOpenFlowViewPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a root of another class throws ClassCastException here,
      // but only after the pager has been found.
      return new ActivityJoinOpenFlowBinding((FrameLayout) rootView, activityJoinOpenFlowViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
