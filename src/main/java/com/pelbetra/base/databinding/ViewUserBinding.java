/*
 * Binds the view_user layout: the ConstraintLayout root and four children, namely an icon, its
 * RoundRectView container, a name and a username text view. inflate creates the hierarchy and
 * delegates to bind, which finds each child by id and throws naming the first absent one.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class ViewUserBinding implements ViewBinding {
  /**
   * Root of the hierarchy, returned by getRoot with its ConstraintLayout type.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView viewUserIcon;

  public final RoundRectView viewUserIconContainer;

  public final AppCompatTextView viewUserName;

  public final AppCompatTextView viewUserUsername;

  private ViewUserBinding(ConstraintLayout rootView, AppCompatImageView viewUserIcon,
      RoundRectView viewUserIconContainer, AppCompatTextView viewUserName,
      AppCompatTextView viewUserUsername) {
    this.rootView = rootView;
    this.viewUserIcon = viewUserIcon;
    this.viewUserIconContainer = viewUserIconContainer;
    this.viewUserName = viewUserName;
    this.viewUserUsername = viewUserUsername;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the returned view is this layout's root. Attaching
    // happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.view_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run icon, container, name, username; on the first null the break leaves id set to
    // that view's id for the error message.
    missingId: {
      id = R.id.view_user_icon;
      AppCompatImageView viewUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewUserIcon == null) {
        break missingId;
      }

      id = R.id.view_user_icon_container;
      RoundRectView viewUserIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewUserIconContainer == null) {
        break missingId;
      }

      id = R.id.view_user_name;
      AppCompatTextView viewUserName = ViewBindings.findChildViewById(rootView, id);
      if (viewUserName == null) {
        break missingId;
      }

      id = R.id.view_user_username;
      AppCompatTextView viewUserUsername = ViewBindings.findChildViewById(rootView, id);
      if (viewUserUsername == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException if the layout's root
      // is some other type.
      return new ViewUserBinding((ConstraintLayout) rootView, viewUserIcon, viewUserIconContainer,
          viewUserName, viewUserUsername);
    }
    // Reached only through a break; the resource name makes the failing id readable in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
