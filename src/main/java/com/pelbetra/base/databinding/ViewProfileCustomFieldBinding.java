/*
 * Binds the view_profile_custom_field layout to typed fields for its body, title and visibility
 * icon, under a RelativeLayout root. inflate creates the tree and passes it to bind. bind looks up
 * the three children in the order body, title, visible. It either returns a binding that holds all
 * three or throws a NullPointerException naming the first id it could not find.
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
import com.pelbetra.base.views.LinkedTextView;

public final class ViewProfileCustomFieldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup is generic, so the view with this id must really be a LinkedTextView; otherwise the
   * assignment in bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinkedTextView viewProfileCustomFieldBody;

  @NonNull
  public final AppCompatTextView viewProfileCustomFieldTitle;

  @NonNull
  public final AppCompatImageView viewProfileCustomFieldVisible;

  private ViewProfileCustomFieldBinding(@NonNull RelativeLayout rootView,
      @NonNull LinkedTextView viewProfileCustomFieldBody,
      @NonNull AppCompatTextView viewProfileCustomFieldTitle,
      @NonNull AppCompatImageView viewProfileCustomFieldVisible) {
    this.rootView = rootView;
    this.viewProfileCustomFieldBody = viewProfileCustomFieldBody;
    this.viewProfileCustomFieldTitle = viewProfileCustomFieldTitle;
    this.viewProfileCustomFieldVisible = viewProfileCustomFieldVisible;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileCustomFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the manual addView keeps bind working on the
    // inflated root, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.view_profile_custom_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileCustomFieldBinding bind(@NonNull View rootView) {
    int id;
    // For example, if only the title is absent, the body resolves, id becomes
    // view_profile_custom_field_title, the lookup returns null, and the message names that title
    // id.
    missingId: {
      id = R.id.view_profile_custom_field_body;
      LinkedTextView viewProfileCustomFieldBody = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileCustomFieldBody == null) {
        break missingId;
      }

      id = R.id.view_profile_custom_field_title;
      AppCompatTextView viewProfileCustomFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileCustomFieldTitle == null) {
        break missingId;
      }

      id = R.id.view_profile_custom_field_visible;
      AppCompatImageView viewProfileCustomFieldVisible = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileCustomFieldVisible == null) {
        break missingId;
      }

      // All three children were found. The root cast throws ClassCastException unless the layout's
      // root is a RelativeLayout.
      return new ViewProfileCustomFieldBinding((RelativeLayout) rootView,
          viewProfileCustomFieldBody, viewProfileCustomFieldTitle, viewProfileCustomFieldVisible);
    }
    // The id left from the failed step is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
