/*
 * Binds the delegate_user_activity_comment layout: a FrameLayout root with a PostCommentView, a
 * FrameLayout post frame and a TextView. inflate feeds the inflated root to bind, which looks up
 * the three children in that order and builds the binding only if all are found. The first absent
 * child is named in the thrown NullPointerException. Callers reach the children through the public
 * final fields and the root through getRoot.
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
import com.pelbetra.base.views.PostCommentView;

public final class DelegateUserActivityCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PostCommentView delegateUserActivityCommentComment;

  /**
   * Typed only as a FrameLayout; whatever it contains gets no field in this binding.
   */
  @NonNull
  public final FrameLayout delegateUserActivityCommentPostFrame;

  @NonNull
  public final TextView delegateUserActivityCommentText;

  private DelegateUserActivityCommentBinding(@NonNull FrameLayout rootView,
      @NonNull PostCommentView delegateUserActivityCommentComment,
      @NonNull FrameLayout delegateUserActivityCommentPostFrame,
      @NonNull TextView delegateUserActivityCommentText) {
    this.rootView = rootView;
    this.delegateUserActivityCommentComment = delegateUserActivityCommentComment;
    this.delegateUserActivityCommentPostFrame = delegateUserActivityCommentPostFrame;
    this.delegateUserActivityCommentText = delegateUserActivityCommentText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateUserActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateUserActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the root itself; the parent, if given, only
    // shapes its layout params until addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.delegate_user_activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateUserActivityCommentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run comment, post frame, text; for example, if both the post frame and the text are
    // missing, the message names the post frame.
    missingId: {
      id = R.id.delegate_user_activity_comment_comment;
      PostCommentView delegateUserActivityCommentComment = ViewBindings.findChildViewById(rootView, id);
      if (delegateUserActivityCommentComment == null) {
        break missingId;
      }

      id = R.id.delegate_user_activity_comment_post_frame;
      FrameLayout delegateUserActivityCommentPostFrame = ViewBindings.findChildViewById(rootView, id);
      if (delegateUserActivityCommentPostFrame == null) {
        break missingId;
      }

      id = R.id.delegate_user_activity_comment_text;
      TextView delegateUserActivityCommentText = ViewBindings.findChildViewById(rootView, id);
      if (delegateUserActivityCommentText == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so a layout with another root type fails here.
      return new DelegateUserActivityCommentBinding((FrameLayout) rootView,
          delegateUserActivityCommentComment, delegateUserActivityCommentPostFrame,
          delegateUserActivityCommentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
