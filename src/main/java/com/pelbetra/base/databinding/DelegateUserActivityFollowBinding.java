/*
 * Binds the delegate_user_activity_follow layout, a FrameLayout root with a TextView and a
 * UserActivityFollowView. Both inflate overloads inflate the layout and call bind. bind finds the
 * text first and then the follow view by ID, throwing with the first missing ID or else returning
 * a binding that holds all three views.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.UserActivityFollowView;

public final class DelegateUserActivityFollowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView delegateUserActivityFollowText;

  @NonNull
  public final UserActivityFollowView delegateUserActivityFollowView;

  private DelegateUserActivityFollowBinding(@NonNull FrameLayout rootView,
      @NonNull TextView delegateUserActivityFollowText,
      @NonNull UserActivityFollowView delegateUserActivityFollowView) {
    this.rootView = rootView;
    this.delegateUserActivityFollowText = delegateUserActivityFollowText;
    this.delegateUserActivityFollowView = delegateUserActivityFollowView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateUserActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the caller receives a detached root to add itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateUserActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root because attachToRoot is false; the parent contributes only
    // layout params, and attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.delegate_user_activity_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateUserActivityFollowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The text is checked before the follow view, so if both are absent the text's ID appears in
    // the message.
    missingId: {
      id = R.id.delegate_user_activity_follow_text;
      TextView delegateUserActivityFollowText = ViewBindings.findChildViewById(rootView, id);
      if (delegateUserActivityFollowText == null) {
        break missingId;
      }

      id = R.id.delegate_user_activity_follow_view;
      UserActivityFollowView delegateUserActivityFollowView = ViewBindings.findChildViewById(rootView, id);
      if (delegateUserActivityFollowView == null) {
        break missingId;
      }

      return new DelegateUserActivityFollowBinding((FrameLayout) rootView,
          delegateUserActivityFollowText, delegateUserActivityFollowView);
    }
    // Only reached through a break; id then holds the failed lookup's ID, which getResourceName
    // turns into package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
