/*
 * Binds the view_holder_user layout: a RelativeLayout root with five required children, which are
 * an action container, a divider, a ChatUserView icon and two text views for name and username.
 * Either inflate overload builds the tree and hands it to bind, which can also wrap a tree
 * inflated elsewhere. bind finds the children by id in that order and builds the binding through
 * the private constructor, or throws naming the first missing child. This way each public field
 * refers to a view from the layout.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.ChatUserView;

public final class ViewHolderUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout viewHolderUserActionContainer;

  @NonNull
  public final View viewHolderUserDivider;

  @NonNull
  public final ChatUserView viewHolderUserIcon;

  @NonNull
  public final AppCompatTextView viewHolderUserName;

  @NonNull
  public final AppCompatTextView viewHolderUserUsername;

  private ViewHolderUserBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout viewHolderUserActionContainer, @NonNull View viewHolderUserDivider,
      @NonNull ChatUserView viewHolderUserIcon, @NonNull AppCompatTextView viewHolderUserName,
      @NonNull AppCompatTextView viewHolderUserUsername) {
    this.rootView = rootView;
    this.viewHolderUserActionContainer = viewHolderUserActionContainer;
    this.viewHolderUserDivider = viewHolderUserDivider;
    this.viewHolderUserIcon = viewHolderUserIcon;
    this.viewHolderUserName = viewHolderUserName;
    this.viewHolderUserUsername = viewHolderUserUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes give no layout params until the
    // view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are built for the given parent, while attaching is left to addView. An
    // attachToParent of true with a null parent fails there.
    View root = inflater.inflate(R.layout.view_holder_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The five lookups run in sequence. If only the username is absent, the first four succeed and
    // id ends at view_holder_user_username.
    missingId: {
      id = R.id.view_holder_user_action_container;
      RelativeLayout viewHolderUserActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderUserActionContainer == null) {
        break missingId;
      }

      id = R.id.view_holder_user_divider;
      View viewHolderUserDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderUserDivider == null) {
        break missingId;
      }

      id = R.id.view_holder_user_icon;
      ChatUserView viewHolderUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderUserIcon == null) {
        break missingId;
      }

      id = R.id.view_holder_user_name;
      AppCompatTextView viewHolderUserName = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderUserName == null) {
        break missingId;
      }

      id = R.id.view_holder_user_username;
      AppCompatTextView viewHolderUserUsername = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderUserUsername == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new ViewHolderUserBinding((RelativeLayout) rootView, viewHolderUserActionContainer,
          viewHolderUserDivider, viewHolderUserIcon, viewHolderUserName, viewHolderUserUsername);
    }
    // Reached only through a break, since the labeled block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
