/*
 * Holds typed references to the delete account settings layout: a FrameLayout root with two
 * AppCompatTextViews, a LinearLayout and a RelativeLayout, each found by id. Either inflate
 * overload inflates the layout and ends in bind, and bind can also be given a root inflated
 * elsewhere. bind checks the four ids one after another and stops at the first absent one, naming
 * it in a NullPointerException, so no binding exists with a null field. The public fields are
 * final and set only in the private constructor.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ActivitySettingsDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both text views share the AppCompatTextView type, so only their ids tell them apart; swapping
   * the two ids in the layout would not make bind fail.
   */
  @NonNull
  public final AppCompatTextView activitySettingsDeleteAccountConfirm;

  @NonNull
  public final AppCompatTextView activitySettingsDeleteAccountDisclaimer;

  @NonNull
  public final LinearLayout activitySettingsDeleteAccountLayout;

  @NonNull
  public final RelativeLayout activitySettingsDeleteAccountProgress;

  private ActivitySettingsDeleteAccountBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView activitySettingsDeleteAccountConfirm,
      @NonNull AppCompatTextView activitySettingsDeleteAccountDisclaimer,
      @NonNull LinearLayout activitySettingsDeleteAccountLayout,
      @NonNull RelativeLayout activitySettingsDeleteAccountProgress) {
    this.rootView = rootView;
    this.activitySettingsDeleteAccountConfirm = activitySettingsDeleteAccountConfirm;
    this.activitySettingsDeleteAccountDisclaimer = activitySettingsDeleteAccountDisclaimer;
    this.activitySettingsDeleteAccountLayout = activitySettingsDeleteAccountLayout;
    this.activitySettingsDeleteAccountProgress = activitySettingsDeleteAccountProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form is the same as passing a null parent and false, so the root is left
    // unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings_delete_account, parent, false);
    if (attachToParent) {
      // Because the view is added after inflation, a null parent with attachToParent true throws
      // NullPointerException here rather than inside the inflater.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsDeleteAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activity_settings_delete_account_confirm;
      AppCompatTextView activitySettingsDeleteAccountConfirm = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsDeleteAccountConfirm == null) {
        break missingId;
      }

      id = R.id.activity_settings_delete_account_disclaimer;
      AppCompatTextView activitySettingsDeleteAccountDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsDeleteAccountDisclaimer == null) {
        break missingId;
      }

      id = R.id.activity_settings_delete_account_layout;
      LinearLayout activitySettingsDeleteAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsDeleteAccountLayout == null) {
        break missingId;
      }

      // If the first three views exist but this one does not, id stays at this id and the message
      // carries its full resource name, in the form
      // package:id/activity_settings_delete_account_progress.
      id = R.id.activity_settings_delete_account_progress;
      RelativeLayout activitySettingsDeleteAccountProgress = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsDeleteAccountProgress == null) {
        break missingId;
      }

      return new ActivitySettingsDeleteAccountBinding((FrameLayout) rootView,
          activitySettingsDeleteAccountConfirm, activitySettingsDeleteAccountDisclaimer,
          activitySettingsDeleteAccountLayout, activitySettingsDeleteAccountProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
