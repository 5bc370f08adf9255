/*
 * Wires UserHeaderView's fields and click handlers to the views inflated from its layout, and
 * undoes both on unbind. Each clickable view is found once, cast into its field where the header
 * has one, and kept in a ClickTarget field. It then gets a DebouncingOnClickListener that calls
 * the matching header method. The follow and edit button containers sit inside the nested button
 * views, so finding them depends on those views having inflated their own layouts by the time this
 * runs.
 */
package com.pelbetra.base.views;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbetra.base.R;
import com.pelbetra.base.views.roundedimageview.AppCompatRoundedImageView;

public class UserHeaderView_ViewBinding implements Unbinder {
  private UserHeaderView target;

  /**
   * Kept so unbind can remove the listeners it set. unbind dereferences all eleven of them without
   * a null check.
   */
  private View menuClickTarget;
  private View followersClickTarget;
  private View followingClickTarget;
  private View followButtonClickTarget;
  private View editButtonClickTarget;
  private View notificationsClickTarget;
  private View chatClickTarget;
  private View settingsClickTarget;
  private View iconClickTarget;
  private View followContainerClickTarget;
  private View editContainerClickTarget;

  public UserHeaderView_ViewBinding(UserHeaderView target) {
    this(target, target);
  }

  /**
   * target is final because the anonymous listeners call into it after construction returns.
   */
  public UserHeaderView_ViewBinding(final UserHeaderView target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click target, so the same instance can be
    // cast into the field and also stored for unbinding.
    View view;
    target.coverImage = Utils.findRequiredViewAsType(source, R.id.view_user_header_cover_image, "field 'coverImage'", AppCompatImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.view_user_header_name, "field 'name'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.view_user_header_handle, "field 'username'", TextView.class);
    // findRequiredView throws, naming the field and method, when the id is absent. castView throws
    // if the view is not the requested class.
    view = Utils.findRequiredView(source, R.id.view_user_header_menu, "field 'menuButton' and method 'menu'");
    target.menuButton = Utils.castView(view, R.id.view_user_header_menu, "field 'menuButton'", Button.class);
    menuClickTarget = view;
    // DebouncingOnClickListener ignores a click that arrives before its posted reset runs, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to Button before it reaches menu; castParam throws if it is
        // another type.
        target.menu(Utils.castParam(p0, "doClick", 0, "menu", 0, Button.class));
      }
    });
    // followers and following take no view argument, so no castParam is needed.
    view = Utils.findRequiredView(source, R.id.view_user_header_followers, "field 'userFollowers' and method 'followers'");
    target.userFollowers = Utils.castView(view, R.id.view_user_header_followers, "field 'userFollowers'", TextView.class);
    followersClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followers();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_user_header_following, "field 'userFollowing' and method 'following'");
    target.userFollowing = Utils.castView(view, R.id.view_user_header_following, "field 'userFollowing'", TextView.class);
    followingClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.following();
      }
    });
    // The follow button view gets a listener here, and its inner container gets another further
    // down; both call follow.
    view = Utils.findRequiredView(source, R.id.view_user_header_follow_button, "field 'followButton' and method 'follow'");
    target.followButton = Utils.castView(view, R.id.view_user_header_follow_button, "field 'followButton'", UserFollowButtonView.class);
    followButtonClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.follow();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_user_header_edit_button, "field 'editButton' and method 'edit'");
    target.editButton = Utils.castView(view, R.id.view_user_header_edit_button, "field 'editButton'", UserEditButtonView.class);
    editButtonClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_user_header_notifications_button, "field 'notificationsButton' and method 'notifications'");
    target.notificationsButton = Utils.castView(view, R.id.view_user_header_notifications_button, "field 'notificationsButton'", AppCompatImageButton.class);
    notificationsClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notifications();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_user_header_chat_button, "field 'chatButton' and method 'chat'");
    target.chatButton = Utils.castView(view, R.id.view_user_header_chat_button, "field 'chatButton'", AppCompatImageButton.class);
    chatClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chat();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_user_header_settings_button, "field 'settingsButton' and method 'settings'");
    target.settingsButton = Utils.castView(view, R.id.view_user_header_settings_button, "field 'settingsButton'", AppCompatImageButton.class);
    settingsClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settings();
      }
    });
    // These two views take no clicks and are kept as plain View, so no cast is needed.
    target.verifiedSlant = Utils.findRequiredView(source, R.id.view_user_header_verified_slant, "field 'verifiedSlant'");
    target.memberBox = Utils.findRequiredView(source, R.id.view_user_header_member_box, "field 'memberBox'");
    // Tapping the icon calls zoomProfile, which passes this same view on to the listener.
    view = Utils.findRequiredView(source, R.id.view_user_header_icon, "field 'userIcon' and method 'zoomProfile'");
    target.userIcon = Utils.castView(view, R.id.view_user_header_icon, "field 'userIcon'", AppCompatRoundedImageView.class);
    iconClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zoomProfile();
      }
    });
    // Searched from source, this finds the container inflated by UserFollowButtonView. The header
    // has no field for it, only the follow handler.
    view = Utils.findRequiredView(source, R.id.view_user_follow_button_container, "method 'follow'");
    followContainerClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.follow();
      }
    });
    // The edit button's inner container follows the same pattern and must already exist under
    // source.
    view = Utils.findRequiredView(source, R.id.view_user_edit_button_container, "method 'edit'");
    editContainerClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
  }

  @Override
  public void unbind() {
    UserHeaderView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled first; then each click target drops its listener and its reference.
    target.coverImage = null;
    target.name = null;
    target.username = null;
    target.menuButton = null;
    target.userFollowers = null;
    target.userFollowing = null;
    target.followButton = null;
    target.editButton = null;
    target.notificationsButton = null;
    target.chatButton = null;
    target.settingsButton = null;
    target.verifiedSlant = null;
    target.memberBox = null;
    target.userIcon = null;

    // Setting the listener to null lets each view drop its reference back to the header, which the
    // anonymous listener held.
    menuClickTarget.setOnClickListener(null);
    menuClickTarget = null;
    followersClickTarget.setOnClickListener(null);
    followersClickTarget = null;
    followingClickTarget.setOnClickListener(null);
    followingClickTarget = null;
    followButtonClickTarget.setOnClickListener(null);
    followButtonClickTarget = null;
    editButtonClickTarget.setOnClickListener(null);
    editButtonClickTarget = null;
    notificationsClickTarget.setOnClickListener(null);
    notificationsClickTarget = null;
    chatClickTarget.setOnClickListener(null);
    chatClickTarget = null;
    settingsClickTarget.setOnClickListener(null);
    settingsClickTarget = null;
    iconClickTarget.setOnClickListener(null);
    iconClickTarget = null;
    followContainerClickTarget.setOnClickListener(null);
    followContainerClickTarget = null;
    editContainerClickTarget.setOnClickListener(null);
    editContainerClickTarget = null;
  }
}
