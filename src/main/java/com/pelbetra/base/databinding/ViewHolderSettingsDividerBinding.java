/*
 * Binds the view_holder_settings_divider layout, whose LinearLayout root holds one required child,
 * the divider line view. inflate creates the tree and hands it to bind, which looks the child up
 * by id and throws if it is absent.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ViewHolderSettingsDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View viewSettingsDividerLine;

  private ViewHolderSettingsDividerBinding(@NonNull LinearLayout rootView,
      @NonNull View viewSettingsDividerLine) {
    this.rootView = rootView;
    this.viewSettingsDividerLine = viewSettingsDividerLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSettingsDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSettingsDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false builds layout params for that parent type. An
    // attachToParent of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_holder_settings_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSettingsDividerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.view_settings_divider_line;
      View viewSettingsDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSettingsDividerLine == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ViewHolderSettingsDividerBinding((LinearLayout) rootView, viewSettingsDividerLine);
    }
    // With a single lookup, id here can only be the divider line's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
