/*
 * Binds the delegate_user_activity_reply layout: a FrameLayout root with a PostCommentView, a
 * FrameLayout post frame, a PostReplyView and a TextView. inflate passes the inflated root to
 * bind, which resolves the four children in that order. It stops at the first one not found and
 * throws a NullPointerException naming its ID. When all are found it builds the binding, whose
 * public final fields and getRoot give callers the views.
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
import com.pelbetra.base.views.PostReplyView;

public final class DelegateUserActivityReplyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PostCommentView delegateUserActivityReplyComment;

  /**
   * Bound only as a FrameLayout; nothing inside it gets a field here.
   */
  @NonNull
  public final FrameLayout delegateUserActivityReplyPostFrame;

  @NonNull
  public final PostReplyView delegateUserActivityReplyReply;

  @NonNull
  public final TextView delegateUserActivityReplyText;

  private DelegateUserActivityReplyBinding(@NonNull FrameLayout rootView,
      @NonNull PostCommentView delegateUserActivityReplyComment,
      @NonNull FrameLayout delegateUserActivityReplyPostFrame,
      @NonNull PostReplyView delegateUserActivityReplyReply,
      @NonNull TextView delegateUserActivityReplyText) {
    this.rootView = rootView;
    this.delegateUserActivityReplyComment = delegateUserActivityReplyComment;
    this.delegateUserActivityReplyPostFrame = delegateUserActivityReplyPostFrame;
    this.delegateUserActivityReplyReply = delegateUserActivityReplyReply;
    this.delegateUserActivityReplyText = delegateUserActivityReplyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateUserActivityReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the caller receives a detached root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateUserActivityReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the result as the root itself for bind; the parent
    // only supplies layout params until addView below, which needs it non-null.
    View root = inflater.inflate(R.layout.delegate_user_activity_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateUserActivityReplyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Order is comment, post frame, reply, text; for example, with the reply and text both
    // missing, the reply's ID is reported since its check breaks first.
    missingId: {
      id = R.id.delegate_user_activity_reply_comment;
      PostCommentView delegateUserActivityReplyComment = ViewBindings.findChildViewById(rootView, id);
      if (delegateUserActivityReplyComment == null) {
        break missingId;
      }

      id = R.id.delegate_user_activity_reply_post_frame;
      FrameLayout delegateUserActivityReplyPostFrame = ViewBindings.findChildViewById(rootView, id);
      if (delegateUserActivityReplyPostFrame == null) {
        break missingId;
      }

      id = R.id.delegate_user_activity_reply_reply;
      PostReplyView delegateUserActivityReplyReply = ViewBindings.findChildViewById(rootView, id);
      if (delegateUserActivityReplyReply == null) {
        break missingId;
      }

      id = R.id.delegate_user_activity_reply_text;
      TextView delegateUserActivityReplyText = ViewBindings.findChildViewById(rootView, id);
      if (delegateUserActivityReplyText == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast.
      return new DelegateUserActivityReplyBinding((FrameLayout) rootView,
          delegateUserActivityReplyComment, delegateUserActivityReplyPostFrame,
          delegateUserActivityReplyReply, delegateUserActivityReplyText);
    }
    // id still holds the failed lookup's ID here; getResourceName expands it to package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
