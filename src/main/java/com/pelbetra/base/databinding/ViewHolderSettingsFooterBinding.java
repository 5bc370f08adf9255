/*
 * Binds the view_holder_settings_footer layout: a LinearLayout root, an inner LinearLayout
 * container and a version TextView, both children required. inflate builds the tree and passes it
 * to bind. bind finds the two children by id in that order and builds the instance, or throws
 * naming the first one that is missing.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ViewHolderSettingsFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewSettingsFooterContainerBrand;

  @NonNull
  public final TextView viewSettingsFooterVersion;

  private ViewHolderSettingsFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewSettingsFooterContainerBrand,
      @NonNull TextView viewSettingsFooterVersion) {
    this.rootView = rootView;
    this.viewSettingsFooterContainerBrand = viewSettingsFooterContainerBrand;
    this.viewSettingsFooterVersion = viewSettingsFooterVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSettingsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSettingsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. When attachToParent is true, the view is
    // attached afterwards by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_settings_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSettingsFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If the container is missing, the version lookup is skipped and the error names the container
    // id.
    missingId: {
      id = R.id.view_settings_footer_container_brand;
      LinearLayout viewSettingsFooterContainerBrand = ViewBindings.findChildViewById(rootView, id);
      if (viewSettingsFooterContainerBrand == null) {
        break missingId;
      }

      id = R.id.view_settings_footer_version;
      TextView viewSettingsFooterVersion = ViewBindings.findChildViewById(rootView, id);
      if (viewSettingsFooterVersion == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewHolderSettingsFooterBinding((LinearLayout) rootView,
          viewSettingsFooterContainerBrand, viewSettingsFooterVersion);
    }
    // getResourceName converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
