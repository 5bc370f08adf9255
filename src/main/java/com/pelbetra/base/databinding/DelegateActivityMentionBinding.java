/*
 * Binds the delegate_activity_mention layout's root RelativeLayout and five required descendants
 * into final typed fields. Unlike the follow and like layouts, the content container here is typed
 * as ActivityBubbleView instead of LinearLayout. Both inflate overloads create the view tree and
 * pass its root to bind, and bind can also take a root the caller inflated elsewhere. bind looks
 * up the children in a fixed order and builds the object only after every lookup succeeds, so each
 * field a caller reads is non-null.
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
 * No setters and a private constructor: bind is the single entry point, and the held views stay
 * fixed for the binding's lifetime.
 */
public final class DelegateActivityMentionBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout; the field itself is private.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActivityActionView delegateActivityMentionActionView;

  /**
   * Must be an ActivityBubbleView in the layout; a view with this id but a different class would
   * fail when findChildViewById's result is assigned.
   */
  @NonNull
  public final ActivityBubbleView delegateActivityMentionContentContainer;

  @NonNull
  public final TextView delegateActivityMentionDescription;

  @NonNull
  public final UserViewRounded delegateActivityMentionUserView;

  @NonNull
  public final RelativeLayout delegateActivityMentionViewGroup;

  /**
   * Stores the views bind located; it does no null checks itself and relies on bind for them.
   */
  private DelegateActivityMentionBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityActionView delegateActivityMentionActionView,
      @NonNull ActivityBubbleView delegateActivityMentionContentContainer,
      @NonNull TextView delegateActivityMentionDescription,
      @NonNull UserViewRounded delegateActivityMentionUserView,
      @NonNull RelativeLayout delegateActivityMentionViewGroup) {
    this.rootView = rootView;
    this.delegateActivityMentionActionView = delegateActivityMentionActionView;
    this.delegateActivityMentionContentContainer = delegateActivityMentionContentContainer;
    this.delegateActivityMentionDescription = delegateActivityMentionDescription;
    this.delegateActivityMentionUserView = delegateActivityMentionUserView;
    this.delegateActivityMentionViewGroup = delegateActivityMentionViewGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent-derived layout params; attaching the root is then the
   * caller's job.
   */
  @NonNull
  public static DelegateActivityMentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, since parent.addView is called on it.
   */
  @NonNull
  public static DelegateActivityMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here, with attach false, gives the root layout params that match the parent
    // type. The explicit addView that follows keeps the returned root as the layout's own root for
    // bind.
    View root = inflater.inflate(R.layout.delegate_activity_mention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateActivityMentionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message names the missing view.
    int id;
    // The first null lookup breaks out of this block, skipping the return, and id is left naming
    // the failed view. For example, if the content container is missing, the first lookup succeeds
    // and the second breaks out with id set to delegate_activity_mention_content_container.
    missingId: {
      id = R.id.delegate_activity_mention_action_view;
      ActivityActionView delegateActivityMentionActionView = ViewBindings.findChildViewById(rootView, id);
      if (delegateActivityMentionActionView == null) {
        break missingId;
      }

      id = R.id.delegate_activity_mention_content_container;
      ActivityBubbleView delegateActivityMentionContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (delegateActivityMentionContentContainer == null) {
        break missingId;
      }

      id = R.id.delegate_activity_mention_description;
      TextView delegateActivityMentionDescription = ViewBindings.findChildViewById(rootView, id);
      if (delegateActivityMentionDescription == null) {
        break missingId;
      }

      id = R.id.delegate_activity_mention_user_view;
      UserViewRounded delegateActivityMentionUserView = ViewBindings.findChildViewById(rootView, id);
      if (delegateActivityMentionUserView == null) {
        break missingId;
      }

      id = R.id.delegate_activity_mention_view_group;
      RelativeLayout delegateActivityMentionViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (delegateActivityMentionViewGroup == null) {
        break missingId;
      }

      // Only reached when all five views exist; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new DelegateActivityMentionBinding((RelativeLayout) rootView,
          delegateActivityMentionActionView, delegateActivityMentionContentContainer,
          delegateActivityMentionDescription, delegateActivityMentionUserView,
          delegateActivityMentionViewGroup);
    }
    // Gets the readable package:type/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Stops binding at the first missing view instead of returning a partial result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
