/*
 * Gives typed access to the delegate_half_post_text layout: a FrameLayout root with a pinned tag
 * view, a post text view and a user view from the project's views package. The inflate overloads
 * create the tree and call bind, which finds the three children once and builds the instance,
 * throwing a NullPointerException naming the first one missing.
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
import com.pelbetra.base.views.HalfPostTextView;
import com.pelbetra.base.views.HalfUserView;
import com.pelbetra.base.views.PinnedTagView;

public final class DelegateHalfPostTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PinnedTagView delegateHalfPostTextPinnedTagView;

  @NonNull
  public final HalfPostTextView delegateHalfPostTextTextView;

  @NonNull
  public final HalfUserView delegateHalfPostTextUserView;

  private DelegateHalfPostTextBinding(@NonNull FrameLayout rootView,
      @NonNull PinnedTagView delegateHalfPostTextPinnedTagView,
      @NonNull HalfPostTextView delegateHalfPostTextTextView,
      @NonNull HalfUserView delegateHalfPostTextUserView) {
    this.rootView = rootView;
    this.delegateHalfPostTextPinnedTagView = delegateHalfPostTextPinnedTagView;
    this.delegateHalfPostTextTextView = delegateHalfPostTextTextView;
    this.delegateHalfPostTextUserView = delegateHalfPostTextUserView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static DelegateHalfPostTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static DelegateHalfPostTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attaching happens through addView, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.delegate_half_post_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static DelegateHalfPostTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is pinned tag, text, user; if only the user view is absent, id ends on
    // delegate_half_post_text_user_view and that name is reported.
    missingId: {
      id = R.id.delegate_half_post_text_pinned_tag_view;
      PinnedTagView delegateHalfPostTextPinnedTagView = ViewBindings.findChildViewById(rootView, id);
      if (delegateHalfPostTextPinnedTagView == null) {
        break missingId;
      }

      id = R.id.delegate_half_post_text_text_view;
      HalfPostTextView delegateHalfPostTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (delegateHalfPostTextTextView == null) {
        break missingId;
      }

      id = R.id.delegate_half_post_text_user_view;
      HalfUserView delegateHalfPostTextUserView = ViewBindings.findChildViewById(rootView, id);
      if (delegateHalfPostTextUserView == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, which is what backs the fields'
      // @NonNull annotations.
      return new DelegateHalfPostTextBinding((FrameLayout) rootView,
          delegateHalfPostTextPinnedTagView, delegateHalfPostTextTextView,
          delegateHalfPostTextUserView);
    }
    // getResourceName maps the failing numeric ID to its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
