/*
 * Binds the activity_edit_profile layout, whose root is a KeyboardRelativeLayout, to fourteen
 * typed fields. The fields cover the name and biography inputs, cover and picture image inputs, a
 * groups section with title and zero state, a save button with its container, and several other
 * views. The inflate overloads create the hierarchy and pass its root to bind. bind resolves
 * thirteen children by ID and takes the root itself as one more field. It throws on the first
 * child it cannot find, so a returned instance always has every reference set.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.HoneyInputImageView;
import com.pelbetra.base.views.KeyboardRelativeLayout;
import com.pelbetra.base.views.UserBioFieldView;

/** A view binding class for the view hierarchy defined in R.layout.activity_edit_profile. */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the same object stored in activityEditProfileRoot, so both
   * give access to the same view.
   */
  @NonNull private final KeyboardRelativeLayout rootView;

  /** A bio field view for the profile's biography. */
  @NonNull public final UserBioFieldView activityEditProfileBiographyInput;

  /** An image view for closing. */
  @NonNull public final AppCompatImageView activityEditProfileClose;

  /** A honey image view for the profile's cover. */
  @NonNull public final HoneyInputImageView activityEditProfileCover;

  /** A detail text view. */
  @NonNull public final AppCompatTextView activityEditProfileDetail;

  /** A container view for the profile fields. */
  @NonNull public final LinearLayout activityEditProfileFieldsContainer;

  /** A generic linear layout for the current authenticated user groups. */
  @NonNull public final LinearLayout activityEditProfileGroupsContainer;

  /** A normal text view for the groups title. */
  @NonNull public final AppCompatTextView activityEditProfileGroupsTitle;

  /**
   * A normal text view by which the current authenticated user is notified that no groups could be
   * populated.
   */
  @NonNull public final AppCompatTextView activityEditProfileGroupsZeroState;

  /** A normal edit text field. */
  @NonNull public final AppCompatEditText activityEditProfileNameInput;

  /** A honey image view for authenticated profile's picture. */
  @NonNull public final HoneyInputImageView activityEditProfilePicture;

  /** The keyboard relative layout at the root. */
  @NonNull public final KeyboardRelativeLayout activityEditProfileRoot;

  /** A text view to save profile changes. */
  @NonNull public final AppCompatTextView activityEditProfileSave;

  /** A container for the save button. */
  @NonNull public final RelativeLayout activityEditProfileSaveContainer;

  /** A normal text view for the social accounts link. */
  @NonNull public final AppCompatTextView activityEditProfileSocialAccountsLink;

  /**
   * Takes the root twice, once as rootView and once as activityEditProfileRoot. bind passes the
   * same object for both.
   */
  private ActivityEditProfileBinding(@NonNull KeyboardRelativeLayout rootView,
      @NonNull UserBioFieldView activityEditProfileBiographyInput,
      @NonNull AppCompatImageView activityEditProfileClose,
      @NonNull HoneyInputImageView activityEditProfileCover,
      @NonNull AppCompatTextView activityEditProfileDetail,
      @NonNull LinearLayout activityEditProfileFieldsContainer,
      @NonNull LinearLayout activityEditProfileGroupsContainer,
      @NonNull AppCompatTextView activityEditProfileGroupsTitle,
      @NonNull AppCompatTextView activityEditProfileGroupsZeroState,
      @NonNull AppCompatEditText activityEditProfileNameInput,
      @NonNull HoneyInputImageView activityEditProfilePicture,
      @NonNull KeyboardRelativeLayout activityEditProfileRoot,
      @NonNull AppCompatTextView activityEditProfileSave,
      @NonNull RelativeLayout activityEditProfileSaveContainer,
      @NonNull AppCompatTextView activityEditProfileSocialAccountsLink) {
    this.rootView = rootView;
    this.activityEditProfileBiographyInput = activityEditProfileBiographyInput;
    this.activityEditProfileClose = activityEditProfileClose;
    this.activityEditProfileCover = activityEditProfileCover;
    this.activityEditProfileDetail = activityEditProfileDetail;
    this.activityEditProfileFieldsContainer = activityEditProfileFieldsContainer;
    this.activityEditProfileGroupsContainer = activityEditProfileGroupsContainer;
    this.activityEditProfileGroupsTitle = activityEditProfileGroupsTitle;
    this.activityEditProfileGroupsZeroState = activityEditProfileGroupsZeroState;
    this.activityEditProfileNameInput = activityEditProfileNameInput;
    this.activityEditProfilePicture = activityEditProfilePicture;
    this.activityEditProfileRoot = activityEditProfileRoot;
    this.activityEditProfileSave = activityEditProfileSave;
    this.activityEditProfileSaveContainer = activityEditProfileSaveContainer;
    this.activityEditProfileSocialAccountsLink = activityEditProfileSocialAccountsLink;
  }

  /**
   * Returns the KeyboardRelativeLayout that bind received, typed as that class so callers need no
   * cast.
   */
  @Override
  @NonNull
  public KeyboardRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Layout params are left to whatever container later
   * receives the root.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, and the root is added by hand only when
   * attachToParent is true. parent is still passed so the inflater can build layout params for it.
   * Attaching requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a KeyboardRelativeLayout containing all thirteen child IDs. Any other tree
   * fails with either a NullPointerException for a missing child or a ClassCastException for the
   * root.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // id is written before every lookup, so on a break it holds the ID that failed. For example,
    // if the detail view and the social accounts link are both missing, the detail view is checked
    // fourth of thirteen and is the one reported.
    missingId: {
      id = R.id.activity_edit_profile_biography_input;
      // The lookup is generic, so a view found under this ID but not of class UserBioFieldView
      // fails with a ClassCastException at assignment rather than being treated as missing.
      UserBioFieldView activityEditProfileBiographyInput = ViewBindings.findChildViewById(rootView, id);
      if (activityEditProfileBiographyInput == null) {
        break missingId;
      }

      id = R.id.activity_edit_profile_close;
      AppCompatImageView activityEditProfileClose = ViewBindings.findChildViewById(rootView, id);
      if (activityEditProfileClose == null) {
        break missingId;
      }

      id = R.id.activity_edit_profile_cover;
      // The cover and the picture share the class HoneyInputImageView but have distinct IDs, so
      // each has to exist on its own.
      HoneyInputImageView activityEditProfileCover = ViewBindings.findChildViewById(rootView, id);
      if (activityEditProfileCover == null) {
        break missingId;
      }

      id = R.id.activity_edit_profile_detail;
      AppCompatTextView activityEditProfileDetail = ViewBindings.findChildViewById(rootView, id);
      if (activityEditProfileDetail == null) {
        break missingId;
      }

      id = R.id.activity_edit_profile_fields_container;
      LinearLayout activityEditProfileFieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityEditProfileFieldsContainer == null) {
        break missingId;
      }

      id = R.id.activity_edit_profile_groups_container;
      LinearLayout activityEditProfileGroupsContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityEditProfileGroupsContainer == null) {
        break missingId;
      }

      id = R.id.activity_edit_profile_groups_title;
      AppCompatTextView activityEditProfileGroupsTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityEditProfileGroupsTitle == null) {
        break missingId;
      }

      id = R.id.activity_edit_profile_groups_zero_state;
      AppCompatTextView activityEditProfileGroupsZeroState = ViewBindings.findChildViewById(rootView, id);
      if (activityEditProfileGroupsZeroState == null) {
        break missingId;
      }

      id = R.id.activity_edit_profile_name_input;
      AppCompatEditText activityEditProfileNameInput = ViewBindings.findChildViewById(rootView, id);
      if (activityEditProfileNameInput == null) {
        break missingId;
      }

      id = R.id.activity_edit_profile_picture;
      HoneyInputImageView activityEditProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (activityEditProfilePicture == null) {
        break missingId;
      }

      // The root field is taken by casting rootView, not by a lookup, because findChildViewById
      // searches only beneath rootView and would not match the root's own ID. This cast runs after
      // ten lookups and before the last three. A root of the wrong type therefore fails here even
      // if save, save container or the social accounts link are missing.
      KeyboardRelativeLayout activityEditProfileRoot = (KeyboardRelativeLayout) rootView;

      id = R.id.activity_edit_profile_save;
      AppCompatTextView activityEditProfileSave = ViewBindings.findChildViewById(rootView, id);
      if (activityEditProfileSave == null) {
        break missingId;
      }

      id = R.id.activity_edit_profile_save_container;
      RelativeLayout activityEditProfileSaveContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityEditProfileSaveContainer == null) {
        break missingId;
      }

      id = R.id.activity_edit_profile_social_accounts_link;
      AppCompatTextView activityEditProfileSocialAccountsLink = ViewBindings.findChildViewById(rootView, id);
      if (activityEditProfileSocialAccountsLink == null) {
        break missingId;
      }

      // rootView and activityEditProfileRoot are the same object, passed once as the value getRoot
      // returns and once as the public field.
      return new ActivityEditProfileBinding((KeyboardRelativeLayout) rootView,
          activityEditProfileBiographyInput, activityEditProfileClose, activityEditProfileCover,
          activityEditProfileDetail, activityEditProfileFieldsContainer,
          activityEditProfileGroupsContainer, activityEditProfileGroupsTitle,
          activityEditProfileGroupsZeroState, activityEditProfileNameInput,
          activityEditProfilePicture, activityEditProfileRoot, activityEditProfileSave,
          activityEditProfileSaveContainer, activityEditProfileSocialAccountsLink);
    }
    // Reached only through a break. The message gives the resource name in package:id/entry form,
    // for example ending in id/activity_edit_profile_save_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
