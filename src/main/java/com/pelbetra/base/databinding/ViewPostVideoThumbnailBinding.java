/*
 * Wraps the view_post_video_thumbnail layout so callers reach its seven child views through typed
 * fields instead of repeated id lookups. A caller either uses inflate, which builds the layout
 * from the resource and passes the new root to bind, or calls bind directly on a tree already
 * built from that layout. bind resolves each child by id before it builds the object, so a
 * finished binding holds no null field. A missing child instead ends in a NullPointerException
 * that names the absent id, and the root must be a RelativeLayout because bind casts it.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.LiveBadgeView;
import com.pelbetra.base.views.MultiMediaIconView;
import com.pelbetra.base.views.PremiumPillView;

/**
 * All fields are final and set once in the private constructor, so a binding points at the same
 * views for as long as it lives.
 */
public final class ViewPostVideoThumbnailBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView viewPostVideoThumbnailCommentsButton;

  @NonNull
  public final LiveBadgeView viewPostVideoThumbnailLiveBadge;

  @NonNull
  public final MultiMediaIconView viewPostVideoThumbnailMultiIcon;

  @NonNull
  public final AppCompatImageView viewPostVideoThumbnailPlayButton;

  @NonNull
  public final PremiumPillView viewPostVideoThumbnailPremiumPill;

  @NonNull
  public final AppCompatImageView viewPostVideoThumbnailSponsorView;

  @NonNull
  public final AppCompatImageView viewPostVideoThumbnailThumb;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ViewPostVideoThumbnailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView viewPostVideoThumbnailCommentsButton,
      @NonNull LiveBadgeView viewPostVideoThumbnailLiveBadge,
      @NonNull MultiMediaIconView viewPostVideoThumbnailMultiIcon,
      @NonNull AppCompatImageView viewPostVideoThumbnailPlayButton,
      @NonNull PremiumPillView viewPostVideoThumbnailPremiumPill,
      @NonNull AppCompatImageView viewPostVideoThumbnailSponsorView,
      @NonNull AppCompatImageView viewPostVideoThumbnailThumb) {
    this.rootView = rootView;
    this.viewPostVideoThumbnailCommentsButton = viewPostVideoThumbnailCommentsButton;
    this.viewPostVideoThumbnailLiveBadge = viewPostVideoThumbnailLiveBadge;
    this.viewPostVideoThumbnailMultiIcon = viewPostVideoThumbnailMultiIcon;
    this.viewPostVideoThumbnailPlayButton = viewPostVideoThumbnailPlayButton;
    this.viewPostVideoThumbnailPremiumPill = viewPostVideoThumbnailPremiumPill;
    this.viewPostVideoThumbnailSponsorView = viewPostVideoThumbnailSponsorView;
    this.viewPostVideoThumbnailThumb = viewPostVideoThumbnailThumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostVideoThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from any container; whoever adds
    // it to a container later has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostVideoThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent is passed only so the root
    // gets layout params that suit it, and adding it by hand below means the inflated root, not
    // the parent, is what reaches bind. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.view_post_video_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostVideoThumbnailBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the first view that
    // was not found. For example, if the comments button resolves but the live badge does not, id
    // equals view_post_video_thumbnail_live_badge.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first failure. Later views are not
      // checked, so each call reports at most one missing id.
      id = R.id.view_post_video_thumbnail_comments_button;
      AppCompatImageView viewPostVideoThumbnailCommentsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewPostVideoThumbnailCommentsButton == null) {
        break missingId;
      }

      id = R.id.view_post_video_thumbnail_live_badge;
      LiveBadgeView viewPostVideoThumbnailLiveBadge = ViewBindings.findChildViewById(rootView, id);
      if (viewPostVideoThumbnailLiveBadge == null) {
        break missingId;
      }

      id = R.id.view_post_video_thumbnail_multi_icon;
      MultiMediaIconView viewPostVideoThumbnailMultiIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewPostVideoThumbnailMultiIcon == null) {
        break missingId;
      }

      id = R.id.view_post_video_thumbnail_play_button;
      AppCompatImageView viewPostVideoThumbnailPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (viewPostVideoThumbnailPlayButton == null) {
        break missingId;
      }

      id = R.id.view_post_video_thumbnail_premium_pill;
      PremiumPillView viewPostVideoThumbnailPremiumPill = ViewBindings.findChildViewById(rootView, id);
      if (viewPostVideoThumbnailPremiumPill == null) {
        break missingId;
      }

      id = R.id.view_post_video_thumbnail_sponsor_view;
      AppCompatImageView viewPostVideoThumbnailSponsorView = ViewBindings.findChildViewById(rootView, id);
      if (viewPostVideoThumbnailSponsorView == null) {
        break missingId;
      }

      id = R.id.view_post_video_thumbnail_thumb;
      AppCompatImageView viewPostVideoThumbnailThumb = ViewBindings.findChildViewById(rootView, id);
      if (viewPostVideoThumbnailThumb == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ViewPostVideoThumbnailBinding((RelativeLayout) rootView,
          viewPostVideoThumbnailCommentsButton, viewPostVideoThumbnailLiveBadge,
          viewPostVideoThumbnailMultiIcon, viewPostVideoThumbnailPlayButton,
          viewPostVideoThumbnailPremiumPill, viewPostVideoThumbnailSponsorView,
          viewPostVideoThumbnailThumb);
    }
    // Turns the numeric id into its resource name for the message. getResourceName itself throws
    // if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
