/*
 * Binds the activity_group_settings layout to final fields. These cover fifteen required child
 * views, among them a bio EditText, three ToggleView switches, a save Button and several TextView
 * labels, plus the root CoordinatorLayout. The inflate overloads create the tree and pass it to
 * bind. bind looks up each child among the root's descendants in field order and stops at the
 * first missing id with a NullPointerException that names it. Otherwise it hands everything to the
 * private constructor. Each lookup's type must match the layout element, or the assignment throws
 * ClassCastException. content and getRoot() return the same root object.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.ToggleView;

public final class ActivityGroupSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView activityGroupSettingsBack;

  @NonNull
  public final EditText activityGroupSettingsBioText;

  @NonNull
  public final TextView activityGroupSettingsCharacterCountRemaining;

  @NonNull
  public final LinearLayout activityGroupSettingsContainerBio;

  @NonNull
  public final TextView activityGroupSettingsContainerBioHeader;

  @NonNull
  public final ToggleView activityGroupSettingsFollow;

  @NonNull
  public final TextView activityGroupSettingsInfo;

  @NonNull
  public final TextView activityGroupSettingsLeave;

  @NonNull
  public final ToggleView activityGroupSettingsPostNotifications;

  @NonNull
  public final TextView activityGroupSettingsPrivateText;

  @NonNull
  public final ToggleView activityGroupSettingsProfile;

  @NonNull
  public final LinearLayout activityGroupSettingsProfileLayout;

  /**
   * Typed RelativeLayout, not ProgressBar, so the layout element with this id must be a
   * RelativeLayout or a subclass of it.
   */
  @NonNull
  public final RelativeLayout activityGroupSettingsProgressBar;

  @NonNull
  public final Button activityGroupSettingsSave;

  @NonNull
  public final TextView activityGroupSettingsTitle;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final CoordinatorLayout content;

  private ActivityGroupSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView activityGroupSettingsBack,
      @NonNull EditText activityGroupSettingsBioText,
      @NonNull TextView activityGroupSettingsCharacterCountRemaining,
      @NonNull LinearLayout activityGroupSettingsContainerBio,
      @NonNull TextView activityGroupSettingsContainerBioHeader,
      @NonNull ToggleView activityGroupSettingsFollow,
      @NonNull TextView activityGroupSettingsInfo, @NonNull TextView activityGroupSettingsLeave,
      @NonNull ToggleView activityGroupSettingsPostNotifications,
      @NonNull TextView activityGroupSettingsPrivateText,
      @NonNull ToggleView activityGroupSettingsProfile,
      @NonNull LinearLayout activityGroupSettingsProfileLayout,
      @NonNull RelativeLayout activityGroupSettingsProgressBar,
      @NonNull Button activityGroupSettingsSave, @NonNull TextView activityGroupSettingsTitle,
      @NonNull CoordinatorLayout content) {
    this.rootView = rootView;
    this.activityGroupSettingsBack = activityGroupSettingsBack;
    this.activityGroupSettingsBioText = activityGroupSettingsBioText;
    this.activityGroupSettingsCharacterCountRemaining = activityGroupSettingsCharacterCountRemaining;
    this.activityGroupSettingsContainerBio = activityGroupSettingsContainerBio;
    this.activityGroupSettingsContainerBioHeader = activityGroupSettingsContainerBioHeader;
    this.activityGroupSettingsFollow = activityGroupSettingsFollow;
    this.activityGroupSettingsInfo = activityGroupSettingsInfo;
    this.activityGroupSettingsLeave = activityGroupSettingsLeave;
    this.activityGroupSettingsPostNotifications = activityGroupSettingsPostNotifications;
    this.activityGroupSettingsPrivateText = activityGroupSettingsPrivateText;
    this.activityGroupSettingsProfile = activityGroupSettingsProfile;
    this.activityGroupSettingsProfileLayout = activityGroupSettingsProfileLayout;
    this.activityGroupSettingsProgressBar = activityGroupSettingsProgressBar;
    this.activityGroupSettingsSave = activityGroupSettingsSave;
    this.activityGroupSettingsTitle = activityGroupSettingsTitle;
    this.content = content;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; attaching is done just below, only when asked. A
    // non-null parent still supplies the root's layout params. attachToParent true with a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_group_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these blocks decides which id is reported when several are missing. For
      // example, with both bio_text and title absent, the message names bio_text because its break
      // runs first.
      id = R.id.activity_group_settings_back;
      ImageView activityGroupSettingsBack = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupSettingsBack == null) {
        break missingId;
      }

      id = R.id.activity_group_settings_bio_text;
      // findChildViewById is generic, so the cast to EditText happens on assignment. A view with
      // this id of another class throws ClassCastException rather than the missing-view
      // NullPointerException.
      EditText activityGroupSettingsBioText = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupSettingsBioText == null) {
        break missingId;
      }

      id = R.id.activity_group_settings_character_count_remaining;
      TextView activityGroupSettingsCharacterCountRemaining = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupSettingsCharacterCountRemaining == null) {
        break missingId;
      }

      id = R.id.activity_group_settings_container_bio;
      LinearLayout activityGroupSettingsContainerBio = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupSettingsContainerBio == null) {
        break missingId;
      }

      id = R.id.activity_group_settings_container_bio_header;
      TextView activityGroupSettingsContainerBioHeader = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupSettingsContainerBioHeader == null) {
        break missingId;
      }

      id = R.id.activity_group_settings_follow;
      // ToggleView is a project view class; renaming it or moving it out of
      // com.pelbetra.base.views also needs the layout XML changed to match.
      ToggleView activityGroupSettingsFollow = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupSettingsFollow == null) {
        break missingId;
      }

      id = R.id.activity_group_settings_info;
      TextView activityGroupSettingsInfo = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupSettingsInfo == null) {
        break missingId;
      }

      id = R.id.activity_group_settings_leave;
      TextView activityGroupSettingsLeave = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupSettingsLeave == null) {
        break missingId;
      }

      id = R.id.activity_group_settings_post_notifications;
      // Like the follow toggle, this lookup needs a ToggleView element in the layout.
      ToggleView activityGroupSettingsPostNotifications = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupSettingsPostNotifications == null) {
        break missingId;
      }

      id = R.id.activity_group_settings_private_text;
      TextView activityGroupSettingsPrivateText = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupSettingsPrivateText == null) {
        break missingId;
      }

      id = R.id.activity_group_settings_profile;
      // This is the third ToggleView; all three must match the project class for bind to succeed.
      ToggleView activityGroupSettingsProfile = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupSettingsProfile == null) {
        break missingId;
      }

      id = R.id.activity_group_settings_profile_layout;
      LinearLayout activityGroupSettingsProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupSettingsProfileLayout == null) {
        break missingId;
      }

      id = R.id.activity_group_settings_progress_bar;
      // Because the field is a RelativeLayout, a ProgressBar element with this id would fail the
      // assignment cast.
      RelativeLayout activityGroupSettingsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupSettingsProgressBar == null) {
        break missingId;
      }

      id = R.id.activity_group_settings_save;
      Button activityGroupSettingsSave = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupSettingsSave == null) {
        break missingId;
      }

      id = R.id.activity_group_settings_title;
      TextView activityGroupSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupSettingsTitle == null) {
        break missingId;
      }

      // The root is not searched for, since lookups only cover descendants. A root of another type
      // throws ClassCastException here, after all fifteen lookups have passed.
      CoordinatorLayout content = (CoordinatorLayout) rootView;

      // Arguments must follow the constructor's parameter order. Neighbours such as info and leave
      // share a type, so a swap would still compile but bind the wrong views.
      return new ActivityGroupSettingsBinding((CoordinatorLayout) rootView,
          activityGroupSettingsBack, activityGroupSettingsBioText,
          activityGroupSettingsCharacterCountRemaining, activityGroupSettingsContainerBio,
          activityGroupSettingsContainerBioHeader, activityGroupSettingsFollow,
          activityGroupSettingsInfo, activityGroupSettingsLeave,
          activityGroupSettingsPostNotifications, activityGroupSettingsPrivateText,
          activityGroupSettingsProfile, activityGroupSettingsProfileLayout,
          activityGroupSettingsProgressBar, activityGroupSettingsSave, activityGroupSettingsTitle,
          content);
    }
    // Example: if every view through container_bio_header exists but follow is missing, id holds
    // R.id.activity_group_settings_follow. Its package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
