/*
 * Binds the bottom-bar layout's children to typed fields so callers can reach them without
 * repeated lookups. The inflate overloads build the tree from R.layout.view_group_bottom_bar and
 * hand its root to bind. bind resolves eight required children by id in a fixed order. It either
 * returns a fully populated instance or throws naming the first id it could not find. Every field
 * is final and set once in the private constructor, so a binding always reflects the tree it was
 * built from.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.CommentBarView;
import com.pelbetra.base.views.GroupActionButton;
import com.pelbetra.base.views.GroupJoinButton;

public final class ViewGroupBottomBarBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which can return RelativeLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout viewGroupBottomAccessContainer;

  @NonNull
  public final FrameLayout viewGroupBottomActionContainer;

  @NonNull
  public final GroupActionButton viewGroupBottomBarActionButton;

  @NonNull
  public final CommentBarView viewGroupBottomBarCommentBar;

  @NonNull
  public final FrameLayout viewGroupBottomBarHeaderCover;

  @NonNull
  public final GroupJoinButton viewGroupBottomBarJoinButton;

  @NonNull
  public final View viewGroupBottomBarShadow;

  @NonNull
  public final TextView viewGroupBottomBarTextInfo;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field is ever
   * null.
   */
  private ViewGroupBottomBarBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout viewGroupBottomAccessContainer,
      @NonNull FrameLayout viewGroupBottomActionContainer,
      @NonNull GroupActionButton viewGroupBottomBarActionButton,
      @NonNull CommentBarView viewGroupBottomBarCommentBar,
      @NonNull FrameLayout viewGroupBottomBarHeaderCover,
      @NonNull GroupJoinButton viewGroupBottomBarJoinButton, @NonNull View viewGroupBottomBarShadow,
      @NonNull TextView viewGroupBottomBarTextInfo) {
    this.rootView = rootView;
    this.viewGroupBottomAccessContainer = viewGroupBottomAccessContainer;
    this.viewGroupBottomActionContainer = viewGroupBottomActionContainer;
    this.viewGroupBottomBarActionButton = viewGroupBottomBarActionButton;
    this.viewGroupBottomBarCommentBar = viewGroupBottomBarCommentBar;
    this.viewGroupBottomBarHeaderCover = viewGroupBottomBarHeaderCover;
    this.viewGroupBottomBarJoinButton = viewGroupBottomBarJoinButton;
    this.viewGroupBottomBarShadow = viewGroupBottomBarShadow;
    this.viewGroupBottomBarTextInfo = viewGroupBottomBarTextInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so attachment happens only through addView
    // below. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.view_group_bottom_bar, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupBottomBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding exactly the id that
    // failed. For example, if the comment bar is absent, the first three lookups succeed and id is
    // R.id.view_group_bottom_bar_comment_bar. The remaining four ids are then never searched.
    missingId: {
      id = R.id.view_group_bottom_access_container;
      FrameLayout viewGroupBottomAccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupBottomAccessContainer == null) {
        break missingId;
      }

      id = R.id.view_group_bottom_action_container;
      FrameLayout viewGroupBottomActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupBottomActionContainer == null) {
        break missingId;
      }

      id = R.id.view_group_bottom_bar_action_button;
      GroupActionButton viewGroupBottomBarActionButton = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupBottomBarActionButton == null) {
        break missingId;
      }

      id = R.id.view_group_bottom_bar_comment_bar;
      CommentBarView viewGroupBottomBarCommentBar = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupBottomBarCommentBar == null) {
        break missingId;
      }

      id = R.id.view_group_bottom_bar_header_cover;
      FrameLayout viewGroupBottomBarHeaderCover = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupBottomBarHeaderCover == null) {
        break missingId;
      }

      id = R.id.view_group_bottom_bar_join_button;
      GroupJoinButton viewGroupBottomBarJoinButton = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupBottomBarJoinButton == null) {
        break missingId;
      }

      id = R.id.view_group_bottom_bar_shadow;
      View viewGroupBottomBarShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupBottomBarShadow == null) {
        break missingId;
      }

      id = R.id.view_group_bottom_bar_text_info;
      TextView viewGroupBottomBarTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupBottomBarTextInfo == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new ViewGroupBottomBarBinding((RelativeLayout) rootView,
          viewGroupBottomAccessContainer, viewGroupBottomActionContainer,
          viewGroupBottomBarActionButton, viewGroupBottomBarCommentBar,
          viewGroupBottomBarHeaderCover, viewGroupBottomBarJoinButton, viewGroupBottomBarShadow,
          viewGroupBottomBarTextInfo);
    }
    // Reached only through a break. The resource name turns the numeric id into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
