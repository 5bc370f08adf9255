/*
 * Binds the delegate_comment_view layout, whose root is a ConstraintLayout, to its one required
 * PostCommentView child. Inflating always ends in bind, which looks up the child, throws if it is
 * missing and otherwise wraps the root and the child.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.PostCommentView;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class DelegateCommentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PostCommentView delegateCommentViewCommentView;

  private DelegateCommentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PostCommentView delegateCommentViewCommentView) {
    this.rootView = rootView;
    this.delegateCommentViewCommentView = delegateCommentViewCommentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the caller must attach getRoot.
   */
  @NonNull
  public static DelegateCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static DelegateCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only to produce matching layout params. The explicit add after it keeps the
    // ConstraintLayout root as the view passed to bind.
    View root = inflater.inflate(R.layout.delegate_comment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateCommentViewBinding bind(@NonNull View rootView) {
    // Searches below rootView for the comment view; null means the layout lacks that id.
    PostCommentView delegateCommentViewCommentView = ViewBindings.findChildViewById(rootView, R.id.delegate_comment_view_comment_view);
    if (delegateCommentViewCommentView == null) {
      // Builds a readable resource name for the error rather than reporting the raw integer.
      String missingId = rootView.getResources().getResourceName(R.id.delegate_comment_view_comment_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires rootView to be a ConstraintLayout, or the cast throws.
    return new DelegateCommentViewBinding((ConstraintLayout) rootView,
        delegateCommentViewCommentView);
  }
}
