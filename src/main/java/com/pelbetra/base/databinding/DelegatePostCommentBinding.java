/*
 * Holds direct references to a FrameLayout root with a PostCommentView and a LinearLayout from the
 * delegate_post_comment layout. Inflation always ends in bind. bind looks up both children by id
 * and builds the object only when both exist. Otherwise it throws a NullPointerException with the
 * missing view's resource name.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.PostCommentView;

public final class DelegatePostCommentBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts its argument to FrameLayout, so the layout root must be
   * one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PostCommentView delegatePostCommentCommentView;

  @NonNull
  public final LinearLayout delegatePostCommentReplyLayout;

  /**
   * Called only from bind once both lookups succeeded, so neither field is null.
   */
  private DelegatePostCommentBinding(@NonNull FrameLayout rootView,
      @NonNull PostCommentView delegatePostCommentCommentView,
      @NonNull LinearLayout delegatePostCommentReplyLayout) {
    this.rootView = rootView;
    this.delegatePostCommentCommentView = delegatePostCommentCommentView;
    this.delegatePostCommentReplyLayout = delegatePostCommentReplyLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegatePostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, so the caller must add the returned root
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegatePostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, but attachToRoot stays false so the call returns the
    // layout root, which bind requires.
    View root = inflater.inflate(R.layout.delegate_post_comment, parent, false);
    // Attaching is done by hand, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegatePostCommentBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so its value survives a break and names the failing lookup.
    int id;
    missingId: {
      id = R.id.delegate_post_comment_comment_view;
      // The assignment casts to PostCommentView. A different view class under this id throws
      // ClassCastException rather than breaking out.
      PostCommentView delegatePostCommentCommentView = ViewBindings.findChildViewById(rootView, id);
      if (delegatePostCommentCommentView == null) {
        break missingId;
      }

      id = R.id.delegate_post_comment_reply_layout;
      LinearLayout delegatePostCommentReplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (delegatePostCommentReplyLayout == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException for a root of any other type.
      return new DelegatePostCommentBinding((FrameLayout) rootView, delegatePostCommentCommentView,
          delegatePostCommentReplyLayout);
    }
    // Example: with the reply layout absent, id equals R.id.delegate_post_comment_reply_layout,
    // and the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
