/*
 * Binds the activity_direct_messaging_settings layout to typed final fields. The layout has a
 * ConstraintLayout root holding a chat name and its icon, a header, two ToggleView instances, a
 * users container and its caption. The inflate overloads create the hierarchy and hand its root to
 * bind. bind resolves the seven children by ID in a fixed order and passes them to the private
 * constructor. It fails with an exception on the first absent child, so callers either get every
 * reference or none.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.ToggleView;

/** A view binding class for the view hierarchy defined in R.layout.activity_direct_messaging_settings. */
public final class ActivityDirectMessagingSettingsBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind casts its argument to ConstraintLayout when it builds the
   * instance, so the layout's root must be of that type.
   */
  @NonNull private final ConstraintLayout rootView;

  /** A normal text view for the chat name. */
  @NonNull public final AppCompatTextView activityDirectMessagingSettingsChatName;

  /** An icon image view for the chat name. */
  @NonNull public final AppCompatImageView activityDirectMessagingSettingsChatNameIcon;

  /** A generic linear layout for the header. */
  @NonNull public final LinearLayout activityDirectMessagingSettingsHeader;

  /** A toggle view for messaging. */
  @NonNull public final ToggleView activityDirectMessagingSettingsToggleMessaging;

  /** A toggle view for notifications. */
  @NonNull public final ToggleView activityDirectMessagingSettingsToggleNotifications;

  /** A generic linear layout is used to contain users. */
  @NonNull public final LinearLayout activityDirectMessagingSettingsUsers;

  /** A normal text view used as a caption for the users container. */
  @NonNull public final TextView activityDirectMessagingSettingsUsersCaption;

  /**
   * Private, so bind is the only way to obtain an instance, and its null checks are the guarantee
   * behind every NonNull field.
   */
  private ActivityDirectMessagingSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView activityDirectMessagingSettingsChatName,
      @NonNull AppCompatImageView activityDirectMessagingSettingsChatNameIcon,
      @NonNull LinearLayout activityDirectMessagingSettingsHeader,
      @NonNull ToggleView activityDirectMessagingSettingsToggleMessaging,
      @NonNull ToggleView activityDirectMessagingSettingsToggleNotifications,
      @NonNull LinearLayout activityDirectMessagingSettingsUsers,
      @NonNull TextView activityDirectMessagingSettingsUsersCaption) {
    this.rootView = rootView;
    this.activityDirectMessagingSettingsChatName = activityDirectMessagingSettingsChatName;
    this.activityDirectMessagingSettingsChatNameIcon = activityDirectMessagingSettingsChatNameIcon;
    this.activityDirectMessagingSettingsHeader = activityDirectMessagingSettingsHeader;
    this.activityDirectMessagingSettingsToggleMessaging = activityDirectMessagingSettingsToggleMessaging;
    this.activityDirectMessagingSettingsToggleNotifications = activityDirectMessagingSettingsToggleNotifications;
    this.activityDirectMessagingSettingsUsers = activityDirectMessagingSettingsUsers;
    this.activityDirectMessagingSettingsUsersCaption = activityDirectMessagingSettingsUsersCaption;
  }

  /**
   * Returns the root that bind was given, which the caller attaches or sets as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. The root then carries no layout
   * params from a container until it is added to one.
   */
  @NonNull
  public static ActivityDirectMessagingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand only when
   * attachToParent is true. Passing parent still lets the inflater build layout params that suit
   * it. When attachToParent is true, a null parent causes addView to fail.
   */
  @NonNull
  public static ActivityDirectMessagingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_direct_messaging_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on a view that was inflated separately, provided all seven IDs exist beneath it
   * and the root is a ConstraintLayout.
   */
  @NonNull
  public static ActivityDirectMessagingSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // Each lookup first writes its ID into id, so a break leaves id naming the missing view. If
    // the messaging toggle and the users caption are both absent, the messaging toggle comes first
    // in the order and is the one reported.
    missingId: {
      id = R.id.activity_direct_messaging_settings_chat_name;
      // findChildViewById is generic, so a view found under this ID but of an unrelated class
      // fails with a ClassCastException on assignment rather than producing null.
      AppCompatTextView activityDirectMessagingSettingsChatName = ViewBindings.findChildViewById(rootView, id);
      if (activityDirectMessagingSettingsChatName == null) {
        break missingId;
      }

      id = R.id.activity_direct_messaging_settings_chat_name_icon;
      AppCompatImageView activityDirectMessagingSettingsChatNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityDirectMessagingSettingsChatNameIcon == null) {
        break missingId;
      }

      id = R.id.activity_direct_messaging_settings_header;
      LinearLayout activityDirectMessagingSettingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (activityDirectMessagingSettingsHeader == null) {
        break missingId;
      }

      id = R.id.activity_direct_messaging_settings_toggle_messaging;
      // The two toggles use separate IDs and are looked up independently, so each one has to
      // appear in the layout.
      ToggleView activityDirectMessagingSettingsToggleMessaging = ViewBindings.findChildViewById(rootView, id);
      if (activityDirectMessagingSettingsToggleMessaging == null) {
        break missingId;
      }

      id = R.id.activity_direct_messaging_settings_toggle_notifications;
      ToggleView activityDirectMessagingSettingsToggleNotifications = ViewBindings.findChildViewById(rootView, id);
      if (activityDirectMessagingSettingsToggleNotifications == null) {
        break missingId;
      }

      id = R.id.activity_direct_messaging_settings_users;
      LinearLayout activityDirectMessagingSettingsUsers = ViewBindings.findChildViewById(rootView, id);
      if (activityDirectMessagingSettingsUsers == null) {
        break missingId;
      }

      id = R.id.activity_direct_messaging_settings_users_caption;
      TextView activityDirectMessagingSettingsUsersCaption = ViewBindings.findChildViewById(rootView, id);
      if (activityDirectMessagingSettingsUsersCaption == null) {
        break missingId;
      }

      // The cast happens only after all seven lookups pass. A root of the wrong type is therefore
      // reported as a ClassCastException, not as a missing view.
      return new ActivityDirectMessagingSettingsBinding((ConstraintLayout) rootView,
          activityDirectMessagingSettingsChatName, activityDirectMessagingSettingsChatNameIcon,
          activityDirectMessagingSettingsHeader, activityDirectMessagingSettingsToggleMessaging,
          activityDirectMessagingSettingsToggleNotifications,
          activityDirectMessagingSettingsUsers, activityDirectMessagingSettingsUsersCaption);
    }
    // getResourceName turns the ID into its package:id/entry form, so the message names the view,
    // for example ending in id/activity_direct_messaging_settings_users_caption.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
