/*
 * Binds the delegate_activity_comment layout, keeping typed references to an ActivityActionView,
 * an ActivityBubbleView, a TextView, a UserViewRounded and an inner RelativeLayout below a
 * RelativeLayout root. inflate creates the views and forwards the root to bind. bind looks up the
 * five ids in order and either returns a complete binding or throws a NullPointerException that
 * names the first id it could not find.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.ActivityActionView;
import com.pelbetra.base.views.ActivityBubbleView;
import com.pelbetra.base.views.UserViewRounded;

public final class DelegateActivityCommentBinding implements ViewBinding {
  /**
   * This is the layout's top view and is distinct from delegateActivityCommentViewGroup. That
   * field is a RelativeLayout found by id among the root's descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActivityActionView delegateActivityCommentActionView;

  @NonNull
  public final ActivityBubbleView delegateActivityCommentContentContainer;

  @NonNull
  public final TextView delegateActivityCommentDescription;

  @NonNull
  public final UserViewRounded delegateActivityCommentUserView;

  @NonNull
  public final RelativeLayout delegateActivityCommentViewGroup;

  /**
   * Private, so every binding comes from bind with all five children already resolved and
   * non-null.
   */
  private DelegateActivityCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityActionView delegateActivityCommentActionView,
      @NonNull ActivityBubbleView delegateActivityCommentContentContainer,
      @NonNull TextView delegateActivityCommentDescription,
      @NonNull UserViewRounded delegateActivityCommentUserView,
      @NonNull RelativeLayout delegateActivityCommentViewGroup) {
    this.rootView = rootView;
    this.delegateActivityCommentActionView = delegateActivityCommentActionView;
    this.delegateActivityCommentContentContainer = delegateActivityCommentContentContainer;
    this.delegateActivityCommentDescription = delegateActivityCommentDescription;
    this.delegateActivityCommentUserView = delegateActivityCommentUserView;
    this.delegateActivityCommentViewGroup = delegateActivityCommentViewGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so only the inflater is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the comment layout's root, the view that
    // bind expects.
    View root = inflater.inflate(R.layout.delegate_activity_comment, parent, false);
    // Attaching needs a parent. Passing true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateActivityCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in alphabetical field order. The first absent view stops the search, and
      // its id is the one reported.
      id = R.id.delegate_activity_comment_action_view;
      ActivityActionView delegateActivityCommentActionView = ViewBindings.findChildViewById(rootView, id);
      if (delegateActivityCommentActionView == null) {
        break missingId;
      }

      id = R.id.delegate_activity_comment_content_container;
      ActivityBubbleView delegateActivityCommentContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (delegateActivityCommentContentContainer == null) {
        break missingId;
      }

      id = R.id.delegate_activity_comment_description;
      TextView delegateActivityCommentDescription = ViewBindings.findChildViewById(rootView, id);
      if (delegateActivityCommentDescription == null) {
        break missingId;
      }

      id = R.id.delegate_activity_comment_user_view;
      UserViewRounded delegateActivityCommentUserView = ViewBindings.findChildViewById(rootView, id);
      if (delegateActivityCommentUserView == null) {
        break missingId;
      }

      id = R.id.delegate_activity_comment_view_group;
      // The search covers only the views under rootView. This id must be on an inner
      // RelativeLayout; if it were placed only on the root, it would be reported as missing.
      RelativeLayout delegateActivityCommentViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (delegateActivityCommentViewGroup == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout and throws ClassCastException for any other type.
      // The views are passed in the constructor's parameter order.
      return new DelegateActivityCommentBinding((RelativeLayout) rootView,
          delegateActivityCommentActionView, delegateActivityCommentContentContainer,
          delegateActivityCommentDescription, delegateActivityCommentUserView,
          delegateActivityCommentViewGroup);
    }
    // Example: if the action view and the bubble view resolve but the description does not, id
    // holds the description id, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
