/*
 * Maps the delegate_activity_reply layout onto a binding with five required child views, where the
 * content container is an ActivityBubbleView. The inflate overloads differ only in whether a
 * parent is supplied and the root is attached. Both finish in bind, which also accepts a root
 * inflated elsewhere. bind resolves the children one by one and constructs the binding only when
 * none are missing; otherwise it throws an exception that names the first absent view.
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

/**
 * Created only through bind because the constructor is private, and every view reference is final.
 */
public final class DelegateActivityReplyBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActivityActionView delegateActivityReplyActionView;

  @NonNull
  public final ActivityBubbleView delegateActivityReplyContentContainer;

  @NonNull
  public final TextView delegateActivityReplyDescription;

  @NonNull
  public final UserViewRounded delegateActivityReplyUserView;

  @NonNull
  public final RelativeLayout delegateActivityReplyViewGroup;

  /**
   * Takes views already checked for null by bind and assigns them unchanged.
   */
  private DelegateActivityReplyBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityActionView delegateActivityReplyActionView,
      @NonNull ActivityBubbleView delegateActivityReplyContentContainer,
      @NonNull TextView delegateActivityReplyDescription,
      @NonNull UserViewRounded delegateActivityReplyUserView,
      @NonNull RelativeLayout delegateActivityReplyViewGroup) {
    this.rootView = rootView;
    this.delegateActivityReplyActionView = delegateActivityReplyActionView;
    this.delegateActivityReplyContentContainer = delegateActivityReplyContentContainer;
    this.delegateActivityReplyDescription = delegateActivityReplyDescription;
    this.delegateActivityReplyUserView = delegateActivityReplyUserView;
    this.delegateActivityReplyViewGroup = delegateActivityReplyViewGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the inflated root has no parent-specific layout
   * params.
   */
  @NonNull
  public static DelegateActivityReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because it receives addView.
   */
  @NonNull
  public static DelegateActivityReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params fit it, while attachment is left false here.
    // The later addView keeps bind working on the layout root rather than on the parent.
    View root = inflater.inflate(R.layout.delegate_activity_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateActivityReplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message names the missing view.
    int id;
    // Leaving this block through break means a lookup returned null, and id holds that lookup's
    // id. For example, if only the view group is absent, four lookups succeed and the fifth breaks
    // out with id set to delegate_activity_reply_view_group.
    missingId: {
      id = R.id.delegate_activity_reply_action_view;
      ActivityActionView delegateActivityReplyActionView = ViewBindings.findChildViewById(rootView, id);
      if (delegateActivityReplyActionView == null) {
        break missingId;
      }

      id = R.id.delegate_activity_reply_content_container;
      ActivityBubbleView delegateActivityReplyContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (delegateActivityReplyContentContainer == null) {
        break missingId;
      }

      id = R.id.delegate_activity_reply_description;
      TextView delegateActivityReplyDescription = ViewBindings.findChildViewById(rootView, id);
      if (delegateActivityReplyDescription == null) {
        break missingId;
      }

      id = R.id.delegate_activity_reply_user_view;
      UserViewRounded delegateActivityReplyUserView = ViewBindings.findChildViewById(rootView, id);
      if (delegateActivityReplyUserView == null) {
        break missingId;
      }

      id = R.id.delegate_activity_reply_view_group;
      RelativeLayout delegateActivityReplyViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (delegateActivityReplyViewGroup == null) {
        break missingId;
      }

      // Executed only after every lookup succeeded; the cast needs rootView to be a
      // RelativeLayout.
      return new DelegateActivityReplyBinding((RelativeLayout) rootView,
          delegateActivityReplyActionView, delegateActivityReplyContentContainer,
          delegateActivityReplyDescription, delegateActivityReplyUserView,
          delegateActivityReplyViewGroup);
    }
    // Converts the failing id into its resource name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    // Refuses to build a binding that has a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
