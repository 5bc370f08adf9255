/*
 * Binds the view_holder_settings_section layout, a LinearLayout root holding one required title
 * text view. inflate creates the tree and hands it to bind, which finds the title by id and throws
 * if it is absent.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ViewHolderSettingsSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView viewSettingsSectionTitle;

  private ViewHolderSettingsSectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView viewSettingsSectionTitle) {
    this.rootView = rootView;
    this.viewSettingsSectionTitle = viewSettingsSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSettingsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the XML root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSettingsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. addView attaches the view when attachToParent is
    // true, so a null parent fails there.
    View root = inflater.inflate(R.layout.view_holder_settings_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSettingsSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.view_settings_section_title;
      AppCompatTextView viewSettingsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSettingsSectionTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ViewHolderSettingsSectionBinding((LinearLayout) rootView, viewSettingsSectionTitle);
    }
    // id can only be the section title's id, since that is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
