/*
 * Binds the view_holder_settings_switch layout, a RelativeLayout root with a required SwitchCompat
 * and title text view. Both inflate overloads build the tree and pass it to bind. bind checks the
 * switch first and the title second. It returns a binding only when both exist and otherwise
 * throws with the resource name of the missing view.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ViewHolderSettingsSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat viewSettingsSwitchSwitch;

  @NonNull
  public final AppCompatTextView viewSettingsSwitchTitle;

  private ViewHolderSettingsSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat viewSettingsSwitchSwitch,
      @NonNull AppCompatTextView viewSettingsSwitchTitle) {
    this.rootView = rootView;
    this.viewSettingsSwitchSwitch = viewSettingsSwitchSwitch;
    this.viewSettingsSwitchTitle = viewSettingsSwitchTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the root are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the inflater still builds layout params for the parent. An
    // attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_settings_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSettingsSwitchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If the switch is missing, the title is never looked up and id stays on
    // view_settings_switch_switch.
    missingId: {
      id = R.id.view_settings_switch_switch;
      SwitchCompat viewSettingsSwitchSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewSettingsSwitchSwitch == null) {
        break missingId;
      }

      id = R.id.view_settings_switch_title;
      AppCompatTextView viewSettingsSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSettingsSwitchTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ViewHolderSettingsSwitchBinding((RelativeLayout) rootView, viewSettingsSwitchSwitch,
          viewSettingsSwitchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
