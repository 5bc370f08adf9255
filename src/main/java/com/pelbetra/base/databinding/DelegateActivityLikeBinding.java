/*
 * Gives typed access to the five required child views of the delegate_activity_like layout. Either
 * inflate overload creates the view tree and hands its root to bind, and a caller that already
 * holds an inflated root can call bind directly. bind checks that every required child exists
 * before it builds the binding. A missing view raises an exception that names it, so callers never
 * receive a partly filled binding.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.ActivityActionView;
import com.pelbetra.base.views.UserViewRounded;

/**
 * Instances are reachable only through bind because the constructor is private, and every view
 * field is final.
 */
public final class DelegateActivityLikeBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActivityActionView delegateActivityLikeActionView;

  @NonNull
  public final LinearLayout delegateActivityLikeContentContainer;

  @NonNull
  public final TextView delegateActivityLikeDescription;

  @NonNull
  public final UserViewRounded delegateActivityLikeUserView;

  @NonNull
  public final RelativeLayout delegateActivityLikeViewGroup;

  /**
   * Assumes all arguments are non-null; bind guarantees this before it calls the constructor.
   */
  private DelegateActivityLikeBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityActionView delegateActivityLikeActionView,
      @NonNull LinearLayout delegateActivityLikeContentContainer,
      @NonNull TextView delegateActivityLikeDescription,
      @NonNull UserViewRounded delegateActivityLikeUserView,
      @NonNull RelativeLayout delegateActivityLikeViewGroup) {
    this.rootView = rootView;
    this.delegateActivityLikeActionView = delegateActivityLikeActionView;
    this.delegateActivityLikeContentContainer = delegateActivityLikeContentContainer;
    this.delegateActivityLikeDescription = delegateActivityLikeDescription;
    this.delegateActivityLikeUserView = delegateActivityLikeUserView;
    this.delegateActivityLikeViewGroup = delegateActivityLikeViewGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attachment, so the caller must add getRoot
   * to a hierarchy itself.
   */
  @NonNull
  public static DelegateActivityLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails when addView is called, so the two arguments
   * must agree.
   */
  @NonNull
  public static DelegateActivityLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still applies that parent's layout params to the
    // root. Attaching afterwards keeps root, not parent, as the view that bind receives.
    View root = inflater.inflate(R.layout.delegate_activity_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateActivityLikeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message names the missing view.
    int id;
    // Each lookup that returns null jumps past the return to the code after the block, and id then
    // identifies the view that was not found. For instance, when only the user view is missing,
    // three lookups succeed and the fourth breaks out with id set to
    // delegate_activity_like_user_view.
    missingId: {
      id = R.id.delegate_activity_like_action_view;
      ActivityActionView delegateActivityLikeActionView = ViewBindings.findChildViewById(rootView, id);
      if (delegateActivityLikeActionView == null) {
        break missingId;
      }

      id = R.id.delegate_activity_like_content_container;
      LinearLayout delegateActivityLikeContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (delegateActivityLikeContentContainer == null) {
        break missingId;
      }

      id = R.id.delegate_activity_like_description;
      TextView delegateActivityLikeDescription = ViewBindings.findChildViewById(rootView, id);
      if (delegateActivityLikeDescription == null) {
        break missingId;
      }

      id = R.id.delegate_activity_like_user_view;
      UserViewRounded delegateActivityLikeUserView = ViewBindings.findChildViewById(rootView, id);
      if (delegateActivityLikeUserView == null) {
        break missingId;
      }

      id = R.id.delegate_activity_like_view_group;
      RelativeLayout delegateActivityLikeViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (delegateActivityLikeViewGroup == null) {
        break missingId;
      }

      // Runs only after all five children were found; rootView must be a RelativeLayout, or this
      // cast throws.
      return new DelegateActivityLikeBinding((RelativeLayout) rootView,
          delegateActivityLikeActionView, delegateActivityLikeContentContainer,
          delegateActivityLikeDescription, delegateActivityLikeUserView,
          delegateActivityLikeViewGroup);
    }
    // Resolves the id to its full resource name, such as package:id/name, for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a binding that has a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
