/*
 * Binds the views of the activity_group_permissions layout to final typed fields: a back image,
 * three text views and the root CoordinatorLayout. Callers reach them without doing their own
 * lookups. Either inflate overload builds the view tree and hands it to bind. Callers may also
 * call bind directly on a tree they inflated themselves. bind resolves each required child by id
 * in a fixed order and builds the object through the private constructor. A missing child stops
 * binding with a NullPointerException, so a returned instance never holds a null field.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ActivityGroupPermissionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView activityGroupPermissionsBack;

  @NonNull
  public final TextView activityGroupPermissionsGroupText;

  @NonNull
  public final TextView activityGroupPermissionsJoinType;

  @NonNull
  public final TextView activityGroupPermissionsNameType;

  /**
   * Not looked up by id: bind sets it to the root itself, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final CoordinatorLayout content;

  private ActivityGroupPermissionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView activityGroupPermissionsBack,
      @NonNull TextView activityGroupPermissionsGroupText,
      @NonNull TextView activityGroupPermissionsJoinType,
      @NonNull TextView activityGroupPermissionsNameType, @NonNull CoordinatorLayout content) {
    this.rootView = rootView;
    this.activityGroupPermissionsBack = activityGroupPermissionsBack;
    this.activityGroupPermissionsGroupText = activityGroupPermissionsGroupText;
    this.activityGroupPermissionsJoinType = activityGroupPermissionsJoinType;
    this.activityGroupPermissionsNameType = activityGroupPermissionsNameType;
    this.content = content;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, so attaching happens only in the
    // step below. A given parent is used only to build the root's layout params. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_group_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupPermissionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activity_group_permissions_back;
      // findChildViewById searches only the descendants of rootView, never rootView itself, so
      // each id must sit below the root.
      ImageView activityGroupPermissionsBack = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupPermissionsBack == null) {
        break missingId;
      }

      id = R.id.activity_group_permissions_group_text;
      TextView activityGroupPermissionsGroupText = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupPermissionsGroupText == null) {
        break missingId;
      }

      id = R.id.activity_group_permissions_join_type;
      TextView activityGroupPermissionsJoinType = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupPermissionsJoinType == null) {
        break missingId;
      }

      id = R.id.activity_group_permissions_name_type;
      TextView activityGroupPermissionsNameType = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupPermissionsNameType == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a CoordinatorLayout throws
      // ClassCastException here, after every child lookup has already passed.
      CoordinatorLayout content = (CoordinatorLayout) rootView;

      return new ActivityGroupPermissionsBinding((CoordinatorLayout) rootView,
          activityGroupPermissionsBack, activityGroupPermissionsGroupText,
          activityGroupPermissionsJoinType, activityGroupPermissionsNameType, content);
    }
    // Example: if the back image is found but group_text is not, id still holds
    // R.id.activity_group_permissions_group_text. The message then ends with that id's full
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
