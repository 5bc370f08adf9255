/*
 * Wraps the delegate_activity_follow layout so callers reach its five named child views through
 * typed final fields instead of repeated lookups. A caller either inflates the layout with one of
 * the inflate methods, which always finish by calling bind, or passes an already inflated root
 * straight to bind. bind resolves every child in a fixed order and builds the binding only once
 * all five are found, so a constructed instance never holds a null view.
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
 * The constructor is private, so bind is the only way to obtain an instance, and no field changes
 * after construction.
 */
public final class DelegateActivityFollowBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a RelativeLayout rather than a
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActivityActionView delegateActivityFollowActionView;

  @NonNull
  public final LinearLayout delegateActivityFollowContentContainer;

  @NonNull
  public final TextView delegateActivityFollowDescription;

  @NonNull
  public final UserViewRounded delegateActivityFollowUserView;

  @NonNull
  public final RelativeLayout delegateActivityFollowViewGroup;

  /**
   * Receives views that bind has already checked for null and stores them without further checks.
   */
  private DelegateActivityFollowBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityActionView delegateActivityFollowActionView,
      @NonNull LinearLayout delegateActivityFollowContentContainer,
      @NonNull TextView delegateActivityFollowDescription,
      @NonNull UserViewRounded delegateActivityFollowUserView,
      @NonNull RelativeLayout delegateActivityFollowViewGroup) {
    this.rootView = rootView;
    this.delegateActivityFollowActionView = delegateActivityFollowActionView;
    this.delegateActivityFollowContentContainer = delegateActivityFollowContentContainer;
    this.delegateActivityFollowDescription = delegateActivityFollowDescription;
    this.delegateActivityFollowUserView = delegateActivityFollowUserView;
    this.delegateActivityFollowViewGroup = delegateActivityFollowViewGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static DelegateActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static DelegateActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params for that
    // parent type while keeping the root detached. The add is done separately so that bind always
    // receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.delegate_activity_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateActivityFollowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message names the missing view.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed, which
    // skips the return. For example, if only the description view is absent, the first two lookups
    // succeed and the third breaks out with id set to delegate_activity_follow_description.
    missingId: {
      id = R.id.delegate_activity_follow_action_view;
      ActivityActionView delegateActivityFollowActionView = ViewBindings.findChildViewById(rootView, id);
      if (delegateActivityFollowActionView == null) {
        break missingId;
      }

      id = R.id.delegate_activity_follow_content_container;
      LinearLayout delegateActivityFollowContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (delegateActivityFollowContentContainer == null) {
        break missingId;
      }

      id = R.id.delegate_activity_follow_description;
      TextView delegateActivityFollowDescription = ViewBindings.findChildViewById(rootView, id);
      if (delegateActivityFollowDescription == null) {
        break missingId;
      }

      id = R.id.delegate_activity_follow_user_view;
      UserViewRounded delegateActivityFollowUserView = ViewBindings.findChildViewById(rootView, id);
      if (delegateActivityFollowUserView == null) {
        break missingId;
      }

      id = R.id.delegate_activity_follow_view_group;
      RelativeLayout delegateActivityFollowViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (delegateActivityFollowViewGroup == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new DelegateActivityFollowBinding((RelativeLayout) rootView,
          delegateActivityFollowActionView, delegateActivityFollowContentContainer,
          delegateActivityFollowDescription, delegateActivityFollowUserView,
          delegateActivityFollowViewGroup);
    }
    // Turns the numeric id into its package:type/name resource string so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails immediately instead of returning a binding with an unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
