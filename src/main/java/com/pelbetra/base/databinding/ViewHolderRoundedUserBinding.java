/*
 * Holds typed references to the root RelativeLayout and the four child views of the
 * view_holder_rounded_user layout. Both inflate overloads build the view tree and pass it to bind,
 * which finds each child by id and calls the private constructor. bind also accepts a view tree
 * inflated elsewhere. A missing child makes bind throw, so an instance exists only when all four
 * fields are set.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.roundedimageview.AppCompatRoundedImageView;

public final class ViewHolderRoundedUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView viewHolderRoundedUserButton;

  @NonNull
  public final AppCompatRoundedImageView viewHolderRoundedUserIcon;

  @NonNull
  public final AppCompatTextView viewHolderRoundedUserName;

  @NonNull
  public final AppCompatTextView viewHolderRoundedUserUsername;

  private ViewHolderRoundedUserBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView viewHolderRoundedUserButton,
      @NonNull AppCompatRoundedImageView viewHolderRoundedUserIcon,
      @NonNull AppCompatTextView viewHolderRoundedUserName,
      @NonNull AppCompatTextView viewHolderRoundedUserUsername) {
    this.rootView = rootView;
    this.viewHolderRoundedUserButton = viewHolderRoundedUserButton;
    this.viewHolderRoundedUserIcon = viewHolderRoundedUserIcon;
    this.viewHolderRoundedUserName = viewHolderRoundedUserName;
    this.viewHolderRoundedUserUsername = viewHolderRoundedUserUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderRoundedUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not turned into layout params
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderRoundedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout params are built for that parent type, but attaching is
    // left to the explicit addView below. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_rounded_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderRoundedUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Children are checked in field order, and the first null exits the block with id still naming
    // that child. If the icon is absent, id holds view_holder_rounded_user_icon and the name and
    // username lookups never run.
    missingId: {
      id = R.id.view_holder_rounded_user_button;
      AppCompatImageView viewHolderRoundedUserButton = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderRoundedUserButton == null) {
        break missingId;
      }

      id = R.id.view_holder_rounded_user_icon;
      AppCompatRoundedImageView viewHolderRoundedUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderRoundedUserIcon == null) {
        break missingId;
      }

      id = R.id.view_holder_rounded_user_name;
      AppCompatTextView viewHolderRoundedUserName = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderRoundedUserName == null) {
        break missingId;
      }

      id = R.id.view_holder_rounded_user_username;
      AppCompatTextView viewHolderRoundedUserUsername = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderRoundedUserUsername == null) {
        break missingId;
      }

      // Throws ClassCastException when the view given to bind is not a RelativeLayout.
      return new ViewHolderRoundedUserBinding((RelativeLayout) rootView, viewHolderRoundedUserButton,
          viewHolderRoundedUserIcon, viewHolderRoundedUserName, viewHolderRoundedUserUsername);
    }
    // Reached only through a break, since the block otherwise ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
