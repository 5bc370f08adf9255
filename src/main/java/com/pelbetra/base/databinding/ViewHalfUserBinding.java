/*
 * Binds the half-user layout's icon, username and description under a ConstraintLayout root.
 * inflate builds the tree from R.layout.view_half_user, attaches it to the parent only on request,
 * and passes the root to bind. bind finds each child by id and either returns a binding with all
 * three set or throws naming the first missing id.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.roundedimageview.AppCompatRoundedImageView;

public final class ViewHalfUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewHalfUserDescription;

  @NonNull
  public final AppCompatRoundedImageView viewHalfUserIcon;

  @NonNull
  public final TextView viewHalfUserUsername;

  private ViewHalfUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView viewHalfUserDescription,
      @NonNull AppCompatRoundedImageView viewHalfUserIcon,
      @NonNull TextView viewHalfUserUsername) {
    this.rootView = rootView;
    this.viewHalfUserDescription = viewHalfUserDescription;
    this.viewHalfUserIcon = viewHalfUserIcon;
    this.viewHalfUserUsername = viewHalfUserUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHalfUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHalfUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachment happens at most once, through the addView call
    // that follows.
    View root = inflater.inflate(R.layout.view_half_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHalfUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order description, icon, username. For example, a layout missing only the
    // username passes two checks, leaves id at R.id.view_half_user_username and breaks.
    missingId: {
      id = R.id.view_half_user_description;
      TextView viewHalfUserDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewHalfUserDescription == null) {
        break missingId;
      }

      id = R.id.view_half_user_icon;
      AppCompatRoundedImageView viewHalfUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewHalfUserIcon == null) {
        break missingId;
      }

      id = R.id.view_half_user_username;
      TextView viewHalfUserUsername = ViewBindings.findChildViewById(rootView, id);
      if (viewHalfUserUsername == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fixes the root type that getRoot exposes; a root of another
      // type fails here.
      return new ViewHalfUserBinding((ConstraintLayout) rootView, viewHalfUserDescription,
          viewHalfUserIcon, viewHalfUserUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
