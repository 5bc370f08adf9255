/*
 * Holds typed references to the activity_sign_in_flow layout: a FrameLayout root and a single
 * LanteniaViewPager child. inflate loads the layout and passes its root to bind, which looks up
 * the pager by id and throws with that id's resource name if the pager is absent.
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

public final class ActivitySignInFlowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LanteniaViewPager activitySignInFlowViewPager;

  private ActivitySignInFlowBinding(@NonNull FrameLayout rootView,
      @NonNull LanteniaViewPager activitySignInFlowViewPager) {
    this.rootView = rootView;
    this.activitySignInFlowViewPager = activitySignInFlowViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attaching is done by hand. A null parent is
    // allowed unless attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_in_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInFlowBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, id can only be the pager's id when the break reaches the throw
    // below.
    missingId: {
      id = R.id.activity_sign_in_flow_view_pager;
      LanteniaViewPager activitySignInFlowViewPager = ViewBindings.findChildViewById(rootView, id);
      if (activitySignInFlowViewPager == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails with ClassCastException here rather than with the
      // missing-view message.
      return new ActivitySignInFlowBinding((FrameLayout) rootView, activitySignInFlowViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
