/*
 * Binds the delegate_user_activity_like layout: a FrameLayout root with a FrameLayout post frame
 * and a TextView. inflate hands the inflated root to bind, which looks up the post frame, then the
 * text, and constructs the binding only when both exist. Otherwise it throws with the missing
 * view's resource name.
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

public final class DelegateUserActivityLikeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound only as a FrameLayout; its contents get no fields here.
   */
  @NonNull
  public final FrameLayout delegateUserActivityLikePostFrame;

  @NonNull
  public final TextView delegateUserActivityLikeText;

  private DelegateUserActivityLikeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout delegateUserActivityLikePostFrame,
      @NonNull TextView delegateUserActivityLikeText) {
    this.rootView = rootView;
    this.delegateUserActivityLikePostFrame = delegateUserActivityLikePostFrame;
    this.delegateUserActivityLikeText = delegateUserActivityLikeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateUserActivityLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached, for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateUserActivityLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the root itself, which bind needs; a true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.delegate_user_activity_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateUserActivityLikeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Post frame first, then text: if only the text is missing, the message names the text's ID.
    missingId: {
      id = R.id.delegate_user_activity_like_post_frame;
      FrameLayout delegateUserActivityLikePostFrame = ViewBindings.findChildViewById(rootView, id);
      if (delegateUserActivityLikePostFrame == null) {
        break missingId;
      }

      id = R.id.delegate_user_activity_like_text;
      TextView delegateUserActivityLikeText = ViewBindings.findChildViewById(rootView, id);
      if (delegateUserActivityLikeText == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout.
      return new DelegateUserActivityLikeBinding((FrameLayout) rootView,
          delegateUserActivityLikePostFrame, delegateUserActivityLikeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
