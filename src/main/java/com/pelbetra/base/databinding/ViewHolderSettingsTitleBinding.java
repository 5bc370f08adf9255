/*
 * Binds the view_holder_settings_title layout: a LinearLayout root with a required image button,
 * subtitle and title. The inflate overloads create the tree and hand it to bind, which finds the
 * three children by id in that order. It calls the private constructor only when all three are
 * found. A missing child makes bind throw an exception naming that child, so no binding exists
 * with an unset field.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ViewHolderSettingsTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView viewSettingsTitleButton;

  @NonNull
  public final AppCompatTextView viewSettingsTitleSubtitle;

  @NonNull
  public final AppCompatTextView viewSettingsTitleTitle;

  private ViewHolderSettingsTitleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView viewSettingsTitleButton,
      @NonNull AppCompatTextView viewSettingsTitleSubtitle,
      @NonNull AppCompatTextView viewSettingsTitleTitle) {
    this.rootView = rootView;
    this.viewSettingsTitleButton = viewSettingsTitleButton;
    this.viewSettingsTitleSubtitle = viewSettingsTitleSubtitle;
    this.viewSettingsTitleTitle = viewSettingsTitleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSettingsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSettingsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but does not attach the view. addView does
    // that when asked and requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_holder_settings_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSettingsTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null ends the lookups. A missing subtitle, for example, leaves id on
    // view_settings_title_subtitle, and the title is never checked.
    missingId: {
      id = R.id.view_settings_title_button;
      AppCompatImageView viewSettingsTitleButton = ViewBindings.findChildViewById(rootView, id);
      if (viewSettingsTitleButton == null) {
        break missingId;
      }

      id = R.id.view_settings_title_subtitle;
      AppCompatTextView viewSettingsTitleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSettingsTitleSubtitle == null) {
        break missingId;
      }

      id = R.id.view_settings_title_title;
      AppCompatTextView viewSettingsTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSettingsTitleTitle == null) {
        break missingId;
      }

      // The view given to bind must be a LinearLayout, otherwise this cast throws
      // ClassCastException.
      return new ViewHolderSettingsTitleBinding((LinearLayout) rootView, viewSettingsTitleButton,
          viewSettingsTitleSubtitle, viewSettingsTitleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
