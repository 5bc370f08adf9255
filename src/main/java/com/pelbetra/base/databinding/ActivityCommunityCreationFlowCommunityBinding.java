/*
 * Ties the activity_community_creation_flow_community layout to typed references. inflate builds
 * the view tree and hands its root to bind. bind looks up the single LanteniaViewPager by id and
 * wraps the pager and the root in one instance. Callers then reach the pager through the public
 * field and the top view through getRoot.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.LanteniaViewPager;

public final class ActivityCommunityCreationFlowCommunityBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout because bind casts the inflated root to that class
   * before construction; getRoot returns it with that narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LanteniaViewPager activityCommunityCreationFlowViewPager;

  private ActivityCommunityCreationFlowCommunityBinding(
      @NonNull RelativeLayout rootView,
      @NonNull LanteniaViewPager activityCommunityCreationFlowViewPager) {
    this.rootView = rootView;
    this.activityCommunityCreationFlowViewPager = activityCommunityCreationFlowViewPager;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityCreationFlowCommunityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityCreationFlowCommunityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater use it for the root's layout parameters
    // without attaching. Attaching happens on the next line only when asked, so attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_community_creation_flow_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityCreationFlowCommunityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId:
    {
      id = R.id.activity_community_creation_flow_view_pager;
      LanteniaViewPager activityCommunityCreationFlowViewPager = ViewBindings.findChildViewById(rootView, id);
      if (activityCommunityCreationFlowViewPager == null) {
        break missingId;
      }

      return new ActivityCommunityCreationFlowCommunityBinding((RelativeLayout) rootView,
          activityCommunityCreationFlowViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
