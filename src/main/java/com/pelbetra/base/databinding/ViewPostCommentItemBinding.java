/*
 * Gives typed access to the view_post_comment_item layout. It has a FrameLayout root with a
 * PostActionView, a content FrameLayout, a processing text, a PostTextView, a UrlView and a
 * PostUserView. The inflate methods end in bind, which looks up the six children by ID in field
 * order. It creates the instance through the private constructor only when each child is found;
 * otherwise it throws, naming the first missing one. Beyond these view references the binding
 * holds no state.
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

public final class ViewPostCommentItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PostActionView viewChildPostAction;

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

  /**
   * Private, so every instance comes from bind with all six views already resolved.
   */
  private ViewPostCommentItemBinding(@NonNull FrameLayout rootView,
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
  public static ViewPostCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; the parent, if any, only supplies layout params,
    // and a true attachToParent needs it to be non-null.
    View root = inflater.inflate(R.layout.view_post_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostCommentItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // id follows the lookup in progress; if the URL and user views are both missing, the break
    // happens at the URL view and the message names view_child_post_url_view.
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
      // As with every lookup here, a view of another class at this ID fails with
      // ClassCastException at the assignment instead of reaching the null check.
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

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new ViewPostCommentItemBinding((FrameLayout) rootView, viewChildPostAction,
          viewChildPostContent, viewChildPostProcessing, viewChildPostText, viewChildPostUrlView,
          viewChildPostUserView);
    }
    // getResourceName turns the int ID into the readable package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
