/*
 * Binds the view_holder_settings_secondary layout, a RelativeLayout root with a required detail
 * icon and title. inflate builds the tree and hands it to bind. bind looks both children up by id
 * and either builds the binding or throws with the resource name of the missing id.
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

public final class ViewHolderSettingsSecondaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView viewSettingsSecondaryDetailIcon;

  @NonNull
  public final AppCompatTextView viewSettingsSecondaryTitle;

  private ViewHolderSettingsSecondaryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView viewSettingsSecondaryDetailIcon,
      @NonNull AppCompatTextView viewSettingsSecondaryTitle) {
    this.rootView = rootView;
    this.viewSettingsSecondaryDetailIcon = viewSettingsSecondaryDetailIcon;
    this.viewSettingsSecondaryTitle = viewSettingsSecondaryTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSettingsSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes without layout params until
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSettingsSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent but does not attach the view. addView below attaches it when
    // asked, which fails if parent is null.
    View root = inflater.inflate(R.layout.view_holder_settings_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSettingsSecondaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The detail icon is checked first, so when both children are missing the message names the
    // detail icon id.
    missingId: {
      id = R.id.view_settings_secondary_detail_icon;
      AppCompatImageView viewSettingsSecondaryDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewSettingsSecondaryDetailIcon == null) {
        break missingId;
      }

      id = R.id.view_settings_secondary_title;
      AppCompatTextView viewSettingsSecondaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSettingsSecondaryTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ViewHolderSettingsSecondaryBinding((RelativeLayout) rootView,
          viewSettingsSecondaryDetailIcon, viewSettingsSecondaryTitle);
    }
    // Runs only after a break, with id holding the id of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
