/*
 * Gives typed access to the view_post_action layout. It has a RelativeLayout root with comment and
 * like icon views, a circular lock view, menu and share image buttons, and a reply text. The
 * inflate methods pass the inflated root to bind, which resolves all six children by ID in a fixed
 * order. It builds the instance only when every one exists. A missing child ends in a
 * NullPointerException naming its resource, so callers can use every field without null checks.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.CommentIconView;
import com.pelbetra.base.views.LikeIconView;

import io.github.florent37.shapeofview.shapes.CircleView;

public final class ViewPostActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommentIconView viewPostActionCommentIcon;

  @NonNull
  public final LikeIconView viewPostActionLikeIcon;

  @NonNull
  public final CircleView viewPostActionLock;

  @NonNull
  public final AppCompatImageButton viewPostActionMenu;

  @NonNull
  public final TextView viewPostActionReply;

  @NonNull
  public final AppCompatImageButton viewPostActionShare;

  /**
   * Only bind calls this, once all six lookups have returned views.
   */
  private ViewPostActionBinding(@NonNull RelativeLayout rootView,
      @NonNull CommentIconView viewPostActionCommentIcon,
      @NonNull LikeIconView viewPostActionLikeIcon, @NonNull CircleView viewPostActionLock,
      @NonNull AppCompatImageButton viewPostActionMenu, @NonNull TextView viewPostActionReply,
      @NonNull AppCompatImageButton viewPostActionShare) {
    this.rootView = rootView;
    this.viewPostActionCommentIcon = viewPostActionCommentIcon;
    this.viewPostActionLikeIcon = viewPostActionLikeIcon;
    this.viewPostActionLock = viewPostActionLock;
    this.viewPostActionMenu = viewPostActionMenu;
    this.viewPostActionReply = viewPostActionReply;
    this.viewPostActionShare = viewPostActionShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only provides layout params; a true attachToParent
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_post_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostActionBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Lookups run comment icon, like icon, lock, menu, reply, then share, with id updated before
    // each one; for example, a layout lacking both menu and share reports the menu ID.
    missingId: {
      id = R.id.view_post_action_comment_icon;
      // findChildViewById returns a generic type, so a view of the wrong class at this ID fails
      // with ClassCastException at this assignment rather than being skipped.
      CommentIconView viewPostActionCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewPostActionCommentIcon == null) {
        break missingId;
      }

      id = R.id.view_post_action_like_icon;
      LikeIconView viewPostActionLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewPostActionLikeIcon == null) {
        break missingId;
      }

      id = R.id.view_post_action_lock;
      CircleView viewPostActionLock = ViewBindings.findChildViewById(rootView, id);
      if (viewPostActionLock == null) {
        break missingId;
      }

      id = R.id.view_post_action_menu;
      AppCompatImageButton viewPostActionMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewPostActionMenu == null) {
        break missingId;
      }

      id = R.id.view_post_action_reply;
      TextView viewPostActionReply = ViewBindings.findChildViewById(rootView, id);
      if (viewPostActionReply == null) {
        break missingId;
      }

      id = R.id.view_post_action_share;
      AppCompatImageButton viewPostActionShare = ViewBindings.findChildViewById(rootView, id);
      if (viewPostActionShare == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ViewPostActionBinding((RelativeLayout) rootView, viewPostActionCommentIcon,
          viewPostActionLikeIcon, viewPostActionLock, viewPostActionMenu, viewPostActionReply,
          viewPostActionShare);
    }
    // getResourceName turns the int ID that failed into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
