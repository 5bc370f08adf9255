/*
 * Holds typed references to the action, content frame, processing text, post text, URL and user
 * views of an inflated reply item whose root is a FrameLayout. The inflate overloads create the
 * layout, attach it to the parent only when asked, and pass the inflated root to bind. bind checks
 * the six children by id in order and throws a NullPointerException naming the first missing one.
 * It returns a binding only when all six are present.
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
import com.pelbetra.base.views.PostActionView;
import com.pelbetra.base.views.PostTextView;
import com.pelbetra.base.views.PostUserView;
import com.pelbetra.base.views.UrlView;

public final class ViewPostReplyItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PostActionView viewChildPostAction;

  /**
   * This FrameLayout is a separate child found by its own id among the root's descendants, not the
   * root itself.
   */
  @NonNull
  public final FrameLayout viewChildPostContent;

  @NonNull
  public final TextView viewChildPostProcessing;

  @NonNull
  public final PostTextView viewChildPostText;

  @NonNull
  public final UrlView viewChildPostUrlView;

  @NonNull
  public final PostUserView viewChildPostUserView;

  private ViewPostReplyItemBinding(@NonNull FrameLayout rootView,
      @NonNull PostActionView viewChildPostAction, @NonNull FrameLayout viewChildPostContent,
      @NonNull TextView viewChildPostProcessing, @NonNull PostTextView viewChildPostText,
      @NonNull UrlView viewChildPostUrlView, @NonNull PostUserView viewChildPostUserView) {
    this.rootView = rootView;
    this.viewChildPostAction = viewChildPostAction;
    this.viewChildPostContent = viewChildPostContent;
    this.viewChildPostProcessing = viewChildPostProcessing;
    this.viewChildPostText = viewChildPostText;
    this.viewChildPostUrlView = viewChildPostUrlView;
    this.viewChildPostUserView = viewChildPostUserView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent to supply layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so bind always receives the inflated FrameLayout. A
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_post_reply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostReplyItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The block ends at the return when all six lookups succeed; any break falls through to the
    // throw with id set to the missing view. For example, a missing URL view is reported after the
    // action, content, processing and text views were found.
    missingId: {
      id = R.id.view_child_post_action;
      PostActionView viewChildPostAction = ViewBindings.findChildViewById(rootView, id);
      if (viewChildPostAction == null) {
        break missingId;
      }

      id = R.id.view_child_post_content;
      FrameLayout viewChildPostContent = ViewBindings.findChildViewById(rootView, id);
      if (viewChildPostContent == null) {
        break missingId;
      }

      id = R.id.view_child_post_processing;
      TextView viewChildPostProcessing = ViewBindings.findChildViewById(rootView, id);
      if (viewChildPostProcessing == null) {
        break missingId;
      }

      id = R.id.view_child_post_text;
      PostTextView viewChildPostText = ViewBindings.findChildViewById(rootView, id);
      if (viewChildPostText == null) {
        break missingId;
      }

      id = R.id.view_child_post_url_view;
      UrlView viewChildPostUrlView = ViewBindings.findChildViewById(rootView, id);
      if (viewChildPostUrlView == null) {
        break missingId;
      }

      id = R.id.view_child_post_user_view;
      PostUserView viewChildPostUserView = ViewBindings.findChildViewById(rootView, id);
      if (viewChildPostUserView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ViewPostReplyItemBinding((FrameLayout) rootView, viewChildPostAction,
          viewChildPostContent, viewChildPostProcessing, viewChildPostText, viewChildPostUrlView,
          viewChildPostUserView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
