/*
 * Binds the view_chat_user layout to typed references: a RelativeLayout root with an
 * AppCompatRoundedImageView icon and a nested RelativeLayout for status. Both inflate overloads
 * end in bind, which finds the icon and then the status view by id. If either is absent, bind
 * throws an exception that names the first missing one.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.roundedimageview.AppCompatRoundedImageView;

public final class ViewChatUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatRoundedImageView viewChatUserIcon;

  @NonNull
  public final RelativeLayout viewChatUserStatus;

  private ViewChatUserBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatRoundedImageView viewChatUserIcon,
      @NonNull RelativeLayout viewChatUserStatus) {
    this.rootView = rootView;
    this.viewChatUserIcon = viewChatUserIcon;
    this.viewChatUserStatus = viewChatUserStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does it and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_chat_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatUserBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // If both children are absent, only the icon is reported, because it is checked first.
    missingId: {
      id = R.id.view_chat_user_icon;
      AppCompatRoundedImageView viewChatUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewChatUserIcon == null) {
        break missingId;
      }

      id = R.id.view_chat_user_status;
      RelativeLayout viewChatUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewChatUserStatus == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other type fails this cast with
      // ClassCastException.
      return new ViewChatUserBinding((RelativeLayout) rootView, viewChatUserIcon,
          viewChatUserStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
