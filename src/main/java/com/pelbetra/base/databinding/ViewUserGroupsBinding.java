/*
 * Binds the view_user_groups layout to typed fields, so callers reach its three LinearLayouts and
 * its TextView without repeated lookups. Both inflate overloads inflate the layout and pass the
 * root to bind. bind looks up each child by id and builds the object only when every one is found;
 * otherwise it throws, naming the first missing id. All fields are final and are set once in the
 * private constructor.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ViewUserGroupsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout viewUserGroupsContainer;

  @NonNull
  public final LinearLayout viewUserGroupsExtraContainer;

  @NonNull
  public final LinearLayout viewUserGroupsMainContainer;

  @NonNull
  public final TextView viewUserGroupsViewMore;

  private ViewUserGroupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout viewUserGroupsContainer,
      @NonNull LinearLayout viewUserGroupsExtraContainer,
      @NonNull LinearLayout viewUserGroupsMainContainer, @NonNull TextView viewUserGroupsViewMore) {
    this.rootView = rootView;
    this.viewUserGroupsContainer = viewUserGroupsContainer;
    this.viewUserGroupsExtraContainer = viewUserGroupsExtraContainer;
    this.viewUserGroupsMainContainer = viewUserGroupsMainContainer;
    this.viewUserGroupsViewMore = viewUserGroupsViewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false stops it from
    // attaching the view. Attaching happens below, so bind receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.view_user_groups, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserGroupsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out with id still holding that view's
    // id, so only the first missing view is reported. For example, if the container is found but
    // the extra container is not, id holds R.id.view_user_groups_extra_container when control
    // reaches the throw.
    missingId: {
      id = R.id.view_user_groups_container;
      LinearLayout viewUserGroupsContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewUserGroupsContainer == null) {
        break missingId;
      }

      id = R.id.view_user_groups_extra_container;
      LinearLayout viewUserGroupsExtraContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewUserGroupsExtraContainer == null) {
        break missingId;
      }

      id = R.id.view_user_groups_main_container;
      LinearLayout viewUserGroupsMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewUserGroupsMainContainer == null) {
        break missingId;
      }

      id = R.id.view_user_groups_view_more;
      TextView viewUserGroupsViewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewUserGroupsViewMore == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of another type throws
      // ClassCastException here, even after all four children were found.
      return new ViewUserGroupsBinding((ConstraintLayout) rootView, viewUserGroupsContainer,
          viewUserGroupsExtraContainer, viewUserGroupsMainContainer, viewUserGroupsViewMore);
    }
    // getResourceName returns the full name in package:type/entry form, such as
    // <package>:id/view_user_groups_view_more, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
