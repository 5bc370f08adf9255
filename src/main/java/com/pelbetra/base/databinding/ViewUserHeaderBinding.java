/*
 * Binds the view_user_header layout to typed final fields. Its RelativeLayout root holds fifteen
 * looked-up children: image buttons, text views, an image view, the edit and follow button views,
 * a rounded image view, a menu button and two plain Views. inflate inflates the layout and passes
 * the root to bind. bind looks up each child by id in a fixed order and either constructs the
 * binding with all fifteen or throws, naming the first id it could not find. The fields keep the
 * views found when bind ran and are not refreshed if the tree changes later.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.UserEditButtonView;
import com.pelbetra.base.views.UserFollowButtonView;
import com.pelbetra.base.views.roundedimageview.AppCompatRoundedImageView;

public final class ViewUserHeaderBinding implements ViewBinding {
  /**
   * The root is held privately and exposed only through getRoot, which returns it as a
   * RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton viewUserHeaderChatButton;

  /**
   * This is a RelativeLayout found by id beneath the root, a separate view from rootView even
   * though both share the same type.
   */
  @NonNull
  public final RelativeLayout viewUserHeaderContainer;

  @NonNull
  public final AppCompatImageView viewUserHeaderCoverImage;

  @NonNull
  public final UserEditButtonView viewUserHeaderEditButton;

  @NonNull
  public final UserFollowButtonView viewUserHeaderFollowButton;

  @NonNull
  public final AppCompatTextView viewUserHeaderFollowers;

  @NonNull
  public final AppCompatTextView viewUserHeaderFollowing;

  @NonNull
  public final AppCompatTextView viewUserHeaderHandle;

  @NonNull
  public final AppCompatRoundedImageView viewUserHeaderIcon;

  /**
   * Typed only as View, so any view class under this id satisfies the lookup; callers get no more
   * than View methods without casting.
   */
  @NonNull
  public final View viewUserHeaderMemberBox;

  @NonNull
  public final AppCompatButton viewUserHeaderMenu;

  @NonNull
  public final AppCompatTextView viewUserHeaderName;

  @NonNull
  public final AppCompatImageButton viewUserHeaderNotificationsButton;

  @NonNull
  public final AppCompatImageButton viewUserHeaderSettingsButton;

  @NonNull
  public final View viewUserHeaderVerifiedSlant;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has already been
   * checked for null there.
   */
  private ViewUserHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton viewUserHeaderChatButton,
      @NonNull RelativeLayout viewUserHeaderContainer,
      @NonNull AppCompatImageView viewUserHeaderCoverImage,
      @NonNull UserEditButtonView viewUserHeaderEditButton,
      @NonNull UserFollowButtonView viewUserHeaderFollowButton,
      @NonNull AppCompatTextView viewUserHeaderFollowers,
      @NonNull AppCompatTextView viewUserHeaderFollowing,
      @NonNull AppCompatTextView viewUserHeaderHandle,
      @NonNull AppCompatRoundedImageView viewUserHeaderIcon, @NonNull View viewUserHeaderMemberBox,
      @NonNull AppCompatButton viewUserHeaderMenu, @NonNull AppCompatTextView viewUserHeaderName,
      @NonNull AppCompatImageButton viewUserHeaderNotificationsButton,
      @NonNull AppCompatImageButton viewUserHeaderSettingsButton,
      @NonNull View viewUserHeaderVerifiedSlant) {
    this.rootView = rootView;
    this.viewUserHeaderChatButton = viewUserHeaderChatButton;
    this.viewUserHeaderContainer = viewUserHeaderContainer;
    this.viewUserHeaderCoverImage = viewUserHeaderCoverImage;
    this.viewUserHeaderEditButton = viewUserHeaderEditButton;
    this.viewUserHeaderFollowButton = viewUserHeaderFollowButton;
    this.viewUserHeaderFollowers = viewUserHeaderFollowers;
    this.viewUserHeaderFollowing = viewUserHeaderFollowing;
    this.viewUserHeaderHandle = viewUserHeaderHandle;
    this.viewUserHeaderIcon = viewUserHeaderIcon;
    this.viewUserHeaderMemberBox = viewUserHeaderMemberBox;
    this.viewUserHeaderMenu = viewUserHeaderMenu;
    this.viewUserHeaderName = viewUserHeaderName;
    this.viewUserHeaderNotificationsButton = viewUserHeaderNotificationsButton;
    this.viewUserHeaderSettingsButton = viewUserHeaderSettingsButton;
    this.viewUserHeaderVerifiedSlant = viewUserHeaderVerifiedSlant;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to take layout params from when it builds the
    // root, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here returns the inflated root itself instead of the parent; addView below does the
    // attaching, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.view_user_header, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The fifteen lookups run in the order of the fields, and id is reassigned before each one. A
    // break therefore leaves id set to the first view that came back null. For example, if the
    // chat button and container are found but the cover image is not, the message names
    // view_user_header_cover_image, and none of the later ids are checked.
    missingId: {
      id = R.id.view_user_header_chat_button;
      AppCompatImageButton viewUserHeaderChatButton = ViewBindings.findChildViewById(rootView, id);
      if (viewUserHeaderChatButton == null) {
        break missingId;
      }

      id = R.id.view_user_header_container;
      RelativeLayout viewUserHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewUserHeaderContainer == null) {
        break missingId;
      }

      id = R.id.view_user_header_cover_image;
      AppCompatImageView viewUserHeaderCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (viewUserHeaderCoverImage == null) {
        break missingId;
      }

      id = R.id.view_user_header_edit_button;
      // findChildViewById is generic, so the assignment casts to UserEditButtonView; a view of
      // another class under this id throws ClassCastException here rather than producing a null.
      UserEditButtonView viewUserHeaderEditButton = ViewBindings.findChildViewById(rootView, id);
      if (viewUserHeaderEditButton == null) {
        break missingId;
      }

      id = R.id.view_user_header_follow_button;
      // The same cast rule applies to UserFollowButtonView: only a matching class passes, and a
      // missing view gives null and reaches the named-id error.
      UserFollowButtonView viewUserHeaderFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (viewUserHeaderFollowButton == null) {
        break missingId;
      }

      id = R.id.view_user_header_followers;
      AppCompatTextView viewUserHeaderFollowers = ViewBindings.findChildViewById(rootView, id);
      if (viewUserHeaderFollowers == null) {
        break missingId;
      }

      id = R.id.view_user_header_following;
      AppCompatTextView viewUserHeaderFollowing = ViewBindings.findChildViewById(rootView, id);
      if (viewUserHeaderFollowing == null) {
        break missingId;
      }

      id = R.id.view_user_header_handle;
      AppCompatTextView viewUserHeaderHandle = ViewBindings.findChildViewById(rootView, id);
      if (viewUserHeaderHandle == null) {
        break missingId;
      }

      id = R.id.view_user_header_icon;
      // The result is cast to the project's AppCompatRoundedImageView, so the layout must declare
      // that class under view_user_header_icon.
      AppCompatRoundedImageView viewUserHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewUserHeaderIcon == null) {
        break missingId;
      }

      id = R.id.view_user_header_member_box;
      View viewUserHeaderMemberBox = ViewBindings.findChildViewById(rootView, id);
      if (viewUserHeaderMemberBox == null) {
        break missingId;
      }

      id = R.id.view_user_header_menu;
      AppCompatButton viewUserHeaderMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewUserHeaderMenu == null) {
        break missingId;
      }

      id = R.id.view_user_header_name;
      AppCompatTextView viewUserHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (viewUserHeaderName == null) {
        break missingId;
      }

      id = R.id.view_user_header_notifications_button;
      AppCompatImageButton viewUserHeaderNotificationsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewUserHeaderNotificationsButton == null) {
        break missingId;
      }

      id = R.id.view_user_header_settings_button;
      AppCompatImageButton viewUserHeaderSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewUserHeaderSettingsButton == null) {
        break missingId;
      }

      id = R.id.view_user_header_verified_slant;
      // This is the last lookup; reaching the return below means every one of the fifteen views
      // was non-null.
      View viewUserHeaderVerifiedSlant = ViewBindings.findChildViewById(rootView, id);
      if (viewUserHeaderVerifiedSlant == null) {
        break missingId;
      }

      // The root cast to RelativeLayout is checked only after all children are found, so a wrong
      // root type surfaces as ClassCastException, not as the missing-id error.
      return new ViewUserHeaderBinding((RelativeLayout) rootView, viewUserHeaderChatButton,
          viewUserHeaderContainer, viewUserHeaderCoverImage, viewUserHeaderEditButton,
          viewUserHeaderFollowButton, viewUserHeaderFollowers, viewUserHeaderFollowing,
          viewUserHeaderHandle, viewUserHeaderIcon, viewUserHeaderMemberBox, viewUserHeaderMenu,
          viewUserHeaderName, viewUserHeaderNotificationsButton, viewUserHeaderSettingsButton,
          viewUserHeaderVerifiedSlant);
    }
    // The resource name, in package:type/entry form, comes from the id left by the failing lookup
    // and is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
