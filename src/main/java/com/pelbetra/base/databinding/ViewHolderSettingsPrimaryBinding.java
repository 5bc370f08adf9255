/*
 * Binds the view_holder_settings_primary layout: a RelativeLayout root with a detail icon, an icon
 * and a title as required children. The inflate overloads create the tree and hand it to bind,
 * which finds the three children by id, in that order, before calling the private constructor. A
 * missing child stops bind with an exception, so a returned binding has every field set.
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

public final class ViewHolderSettingsPrimaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView viewSettingsPrimaryDetailIcon;

  @NonNull
  public final AppCompatImageView viewSettingsPrimaryIcon;

  @NonNull
  public final AppCompatTextView viewSettingsPrimaryTitle;

  private ViewHolderSettingsPrimaryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView viewSettingsPrimaryDetailIcon,
      @NonNull AppCompatImageView viewSettingsPrimaryIcon,
      @NonNull AppCompatTextView viewSettingsPrimaryTitle) {
    this.rootView = rootView;
    this.viewSettingsPrimaryDetailIcon = viewSettingsPrimaryDetailIcon;
    this.viewSettingsPrimaryIcon = viewSettingsPrimaryIcon;
    this.viewSettingsPrimaryTitle = viewSettingsPrimaryTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSettingsPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the XML root's layout_ attributes do not produce layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSettingsPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView rather than by the inflater. When it is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_holder_settings_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSettingsPrimaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves id on the view that was missing. For example, a missing title sets
    // id to view_settings_primary_title after both icons were found.
    missingId: {
      id = R.id.view_settings_primary_detail_icon;
      AppCompatImageView viewSettingsPrimaryDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewSettingsPrimaryDetailIcon == null) {
        break missingId;
      }

      id = R.id.view_settings_primary_icon;
      AppCompatImageView viewSettingsPrimaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewSettingsPrimaryIcon == null) {
        break missingId;
      }

      id = R.id.view_settings_primary_title;
      AppCompatTextView viewSettingsPrimaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSettingsPrimaryTitle == null) {
        break missingId;
      }

      // The cast expects the root given to bind to be a RelativeLayout and throws
      // ClassCastException otherwise.
      return new ViewHolderSettingsPrimaryBinding((RelativeLayout) rootView,
          viewSettingsPrimaryDetailIcon, viewSettingsPrimaryIcon, viewSettingsPrimaryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
