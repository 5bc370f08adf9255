/*
 * Binds the activity_post_sheet layout, whose LinearLayout root must hold a post text view and a
 * post user view. The inflate overloads create the tree and pass it to bind. bind checks the text
 * view first and then the user view, and throws an exception naming whichever is missing first.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.PostTextView;
import com.pelbetra.base.views.PostUserView;

public final class ActivityPostSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PostTextView postTextView;

  @NonNull
  public final PostUserView postUserView;

  private ActivityPostSheetBinding(@NonNull LinearLayout rootView,
      @NonNull PostTextView postTextView, @NonNull PostUserView postUserView) {
    this.rootView = rootView;
    this.postTextView = postTextView;
    this.postUserView = postUserView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but stays detached here. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_post_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.post_text_view;
      PostTextView postTextView = ViewBindings.findChildViewById(rootView, id);
      if (postTextView == null) {
        break missingId;
      }

      // Checked second, so if both views are absent, the exception names post_text_view and not
      // this one.
      id = R.id.post_user_view;
      PostUserView postUserView = ViewBindings.findChildViewById(rootView, id);
      if (postUserView == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass. A non-LinearLayout root with both children
      // present throws ClassCastException here.
      return new ActivityPostSheetBinding((LinearLayout) rootView, postTextView, postUserView);
    }
    // id holds whichever lookup failed, and getResourceName turns it into a readable
    // "<package>:id/<name>" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
