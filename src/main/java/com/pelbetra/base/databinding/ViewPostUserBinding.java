/*
 * Binds the post user layout, whose root is a RelativeLayout, to typed fields for its six child
 * views. Either inflate overload creates a detached root, adds it to a parent only on request, and
 * passes it to bind. bind finds each child in a fixed order and casts the root. If any lookup
 * comes back null, it fails with the missing view's resource name.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.roundedimageview.AppCompatRoundedImageView;

public final class ViewPostUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView viewPostUserFollow;

  @NonNull
  public final LinearLayout viewPostUserInfoContainer;

  @NonNull
  public final AppCompatTextView viewPostUserUserDescription;

  @NonNull
  public final AppCompatRoundedImageView viewPostUserUserIcon;

  @NonNull
  public final AppCompatTextView viewPostUserUserName;

  @NonNull
  public final AppCompatTextView viewPostUserUsername;

  private ViewPostUserBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView viewPostUserFollow,
      @NonNull LinearLayout viewPostUserInfoContainer,
      @NonNull AppCompatTextView viewPostUserUserDescription,
      @NonNull AppCompatRoundedImageView viewPostUserUserIcon,
      @NonNull AppCompatTextView viewPostUserUserName,
      @NonNull AppCompatTextView viewPostUserUsername) {
    this.rootView = rootView;
    this.viewPostUserFollow = viewPostUserFollow;
    this.viewPostUserInfoContainer = viewPostUserInfoContainer;
    this.viewPostUserUserDescription = viewPostUserUserDescription;
    this.viewPostUserUserIcon = viewPostUserUserIcon;
    this.viewPostUserUserName = viewPostUserUserName;
    this.viewPostUserUsername = viewPostUserUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this when the caller adds the view itself. With no parent, the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root. parent only supplies
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_post_user, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, so getRoot returns the layout's RelativeLayout whether or
    // not it was attached.
    return bind(root);
  }

  @NonNull
  public static ViewPostUserBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the error path and leaves id set to the view that was missing.
    missingId: {
      id = R.id.view_post_user_follow;
      AppCompatTextView viewPostUserFollow = ViewBindings.findChildViewById(rootView, id);
      if (viewPostUserFollow == null) {
        break missingId;
      }

      id = R.id.view_post_user_info_container;
      LinearLayout viewPostUserInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPostUserInfoContainer == null) {
        break missingId;
      }

      id = R.id.view_post_user_user_description;
      AppCompatTextView viewPostUserUserDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewPostUserUserDescription == null) {
        break missingId;
      }

      id = R.id.view_post_user_user_icon;
      AppCompatRoundedImageView viewPostUserUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewPostUserUserIcon == null) {
        break missingId;
      }

      id = R.id.view_post_user_user_name;
      AppCompatTextView viewPostUserUserName = ViewBindings.findChildViewById(rootView, id);
      if (viewPostUserUserName == null) {
        break missingId;
      }

      // This lookup runs after user_name, so a layout lacking both name views reports
      // view_post_user_user_name.
      id = R.id.view_post_user_username;
      AppCompatTextView viewPostUserUsername = ViewBindings.findChildViewById(rootView, id);
      if (viewPostUserUsername == null) {
        break missingId;
      }

      // The cast happens only after all six lookups pass. A root that is not a RelativeLayout then
      // fails with ClassCastException instead of the missing-ID message.
      return new ViewPostUserBinding((RelativeLayout) rootView, viewPostUserFollow,
          viewPostUserInfoContainer, viewPostUserUserDescription, viewPostUserUserIcon,
          viewPostUserUserName, viewPostUserUsername);
    }
    // Converts the failed numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
