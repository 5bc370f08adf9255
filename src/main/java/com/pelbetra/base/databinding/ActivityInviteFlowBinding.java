/*
 * Binds the activity_invite_flow layout, a FrameLayout root holding one required LanteniaViewPager
 * found by id. inflate creates the tree and passes it to bind. bind either returns a binding with
 * both references set or throws an exception that names the missing pager.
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

public final class ActivityInviteFlowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LanteniaViewPager activityInviteFlowViewPager;

  private ActivityInviteFlowBinding(@NonNull FrameLayout rootView,
      @NonNull LanteniaViewPager activityInviteFlowViewPager) {
    this.rootView = rootView;
    this.activityInviteFlowViewPager = activityInviteFlowViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that bind gets this layout's root; the addView call
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invite_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFlowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activity_invite_flow_view_pager;
      // The generic lookup casts at this assignment, so a view of another class under this id
      // throws ClassCastException instead of breaking out of the block.
      LanteniaViewPager activityInviteFlowViewPager = ViewBindings.findChildViewById(rootView, id);
      if (activityInviteFlowViewPager == null) {
        break missingId;
      }

      // The root cast happens only after the pager is found, so a missing pager is reported ahead
      // of a root of the wrong type.
      return new ActivityInviteFlowBinding((FrameLayout) rootView, activityInviteFlowViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
