/*
 * Binds the delegate_comment_reply layout, whose FrameLayout root holds one required
 * PostReplyView. The inflate overloads build the view tree and pass its root to bind, which can
 * also be called directly with a root inflated elsewhere.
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
import com.pelbetra.base.views.PostReplyView;

/**
 * The private constructor leaves bind as the only way to create an instance.
 */
public final class DelegateCommentReplyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PostReplyView delegateCommentReplyReplyView;

  private DelegateCommentReplyBinding(@NonNull FrameLayout rootView,
      @NonNull PostReplyView delegateCommentReplyReplyView) {
    this.rootView = rootView;
    this.delegateCommentReplyReplyView = delegateCommentReplyReplyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller places getRoot itself.
   */
  @NonNull
  public static DelegateCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent.
   */
  @NonNull
  public static DelegateCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and attachment is done on the next
    // step so that bind still receives the FrameLayout root.
    View root = inflater.inflate(R.layout.delegate_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateCommentReplyBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block: the null check sits inline.
    PostReplyView delegateCommentReplyReplyView = ViewBindings.findChildViewById(rootView, R.id.delegate_comment_reply_reply_view);
    if (delegateCommentReplyReplyView == null) {
      // Turns the id into its resource name so the exception identifies the view.
      String missingId = rootView.getResources().getResourceName(R.id.delegate_comment_reply_reply_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new DelegateCommentReplyBinding((FrameLayout) rootView, delegateCommentReplyReplyView);
  }
}
