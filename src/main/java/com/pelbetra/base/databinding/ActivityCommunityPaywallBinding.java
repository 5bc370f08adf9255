/*
 * Binds the activity_community_paywall layout. inflate creates the views and passes the root to
 * bind, which finds the GateView with id gate and returns an object holding it and the root
 * RelativeLayout.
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
import com.pelbetra.base.views.GateView;

public final class ActivityCommunityPaywallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GateView gate;

  private ActivityCommunityPaywallBinding(@NonNull RelativeLayout rootView,
      @NonNull GateView gate) {
    this.rootView = rootView;
    this.gate = gate;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; adding the root to it is done
    // by hand below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_community_paywall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityPaywallBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId:
    {
      id = R.id.gate;
      GateView gate = ViewBindings.findChildViewById(rootView, id);
      if (gate == null) {
        break missingId;
      }

      // The root is cast only after the lookup has succeeded. A layout whose top view is not a
      // RelativeLayout therefore fails with a ClassCastException, not the missing-view error.
      return new ActivityCommunityPaywallBinding((RelativeLayout) rootView, gate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
