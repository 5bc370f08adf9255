/*
 * Binds the container_post_live layout and exposes eleven child views below a RelativeLayout root:
 * nested layouts, image views, text views, a FeaturedTagView and a LivePillView. Instances come
 * only from inflate or bind; inflate creates the hierarchy and passes its root to bind. bind
 * resolves each id in a fixed order and stops at the first one not found, throwing a
 * NullPointerException that names it. When all are found, it casts the root and passes the eleven
 * views to the private constructor in the same order.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.FeaturedTagView;
import com.pelbetra.base.views.LivePillView;

public final class ContainerPostLiveBinding implements ViewBinding {
  /**
   * Private, so the root is only reachable through getRoot, which returns it with its
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerPostLiveAction;

  @NonNull
  public final RelativeLayout containerPostLiveContent;

  @NonNull
  public final FeaturedTagView containerPostLiveFeatured;

  @NonNull
  public final AppCompatImageView containerPostLiveImg;

  @NonNull
  public final RelativeLayout containerPostLiveInfo;

  @NonNull
  public final AppCompatImageView containerPostLiveLock;

  @NonNull
  public final AppCompatTextView containerPostLiveMenu;

  @NonNull
  public final LivePillView containerPostLivePill;

  @NonNull
  public final AppCompatImageView containerPostLiveSponsored;

  @NonNull
  public final AppCompatTextView containerPostLiveSubtitle;

  @NonNull
  public final AppCompatTextView containerPostLiveTitle;

  /**
   * Private, so every instance passes through bind and therefore has no null field. The parameters
   * arrive in the same order that bind resolves them.
   */
  private ContainerPostLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerPostLiveAction,
      @NonNull RelativeLayout containerPostLiveContent,
      @NonNull FeaturedTagView containerPostLiveFeatured,
      @NonNull AppCompatImageView containerPostLiveImg,
      @NonNull RelativeLayout containerPostLiveInfo,
      @NonNull AppCompatImageView containerPostLiveLock,
      @NonNull AppCompatTextView containerPostLiveMenu,
      @NonNull LivePillView containerPostLivePill,
      @NonNull AppCompatImageView containerPostLiveSponsored,
      @NonNull AppCompatTextView containerPostLiveSubtitle,
      @NonNull AppCompatTextView containerPostLiveTitle) {
    this.rootView = rootView;
    this.containerPostLiveAction = containerPostLiveAction;
    this.containerPostLiveContent = containerPostLiveContent;
    this.containerPostLiveFeatured = containerPostLiveFeatured;
    this.containerPostLiveImg = containerPostLiveImg;
    this.containerPostLiveInfo = containerPostLiveInfo;
    this.containerPostLiveLock = containerPostLiveLock;
    this.containerPostLiveMenu = containerPostLiveMenu;
    this.containerPostLivePill = containerPostLivePill;
    this.containerPostLiveSponsored = containerPostLiveSponsored;
    this.containerPostLiveSubtitle = containerPostLiveSubtitle;
    this.containerPostLiveTitle = containerPostLiveTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerPostLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created with no parent and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerPostLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and not the
    // parent. The root then has the type bind casts it to.
    View root = inflater.inflate(R.layout.container_post_live, parent, false);
    // Attaching is a separate step that needs a non-null parent. A null parent with attachToParent
    // true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerPostLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in alphabetical field order, from action through title. When more than one
      // view is absent, only the first in this order is reported.
      id = R.id.container_post_live_action;
      FrameLayout containerPostLiveAction = ViewBindings.findChildViewById(rootView, id);
      if (containerPostLiveAction == null) {
        break missingId;
      }

      id = R.id.container_post_live_content;
      RelativeLayout containerPostLiveContent = ViewBindings.findChildViewById(rootView, id);
      if (containerPostLiveContent == null) {
        break missingId;
      }

      id = R.id.container_post_live_featured;
      // Custom view types are looked up the same way. If the id exists but the view has another
      // type, the assignment throws ClassCastException and the missing-id path is not reached.
      FeaturedTagView containerPostLiveFeatured = ViewBindings.findChildViewById(rootView, id);
      if (containerPostLiveFeatured == null) {
        break missingId;
      }

      id = R.id.container_post_live_img;
      AppCompatImageView containerPostLiveImg = ViewBindings.findChildViewById(rootView, id);
      if (containerPostLiveImg == null) {
        break missingId;
      }

      id = R.id.container_post_live_info;
      RelativeLayout containerPostLiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerPostLiveInfo == null) {
        break missingId;
      }

      id = R.id.container_post_live_lock;
      AppCompatImageView containerPostLiveLock = ViewBindings.findChildViewById(rootView, id);
      if (containerPostLiveLock == null) {
        break missingId;
      }

      id = R.id.container_post_live_menu;
      AppCompatTextView containerPostLiveMenu = ViewBindings.findChildViewById(rootView, id);
      if (containerPostLiveMenu == null) {
        break missingId;
      }

      id = R.id.container_post_live_pill;
      LivePillView containerPostLivePill = ViewBindings.findChildViewById(rootView, id);
      if (containerPostLivePill == null) {
        break missingId;
      }

      id = R.id.container_post_live_sponsored;
      AppCompatImageView containerPostLiveSponsored = ViewBindings.findChildViewById(rootView, id);
      if (containerPostLiveSponsored == null) {
        break missingId;
      }

      id = R.id.container_post_live_subtitle;
      AppCompatTextView containerPostLiveSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (containerPostLiveSubtitle == null) {
        break missingId;
      }

      id = R.id.container_post_live_title;
      AppCompatTextView containerPostLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerPostLiveTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The cast to RelativeLayout is the
      // last check, and it throws ClassCastException for any other root type.
      return new ContainerPostLiveBinding((RelativeLayout) rootView, containerPostLiveAction,
          containerPostLiveContent, containerPostLiveFeatured, containerPostLiveImg,
          containerPostLiveInfo, containerPostLiveLock, containerPostLiveMenu, containerPostLivePill,
          containerPostLiveSponsored, containerPostLiveSubtitle, containerPostLiveTitle);
    }
    // Example: with action, content and featured present but img absent, the block exits after the
    // fourth lookup. id then holds the img id, and the message names container_post_live_img in
    // full resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing id is carried only in the exception message text. A caller that catches the
    // exception must read the message to learn which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
