/*
 * Holds direct references to the root and the eight named child views of the
 * delegate_half_post_video layout, so callers avoid repeated lookups. Either inflate overload
 * creates the layout and passes its root to bind. bind finds each child id in a fixed order and
 * passes them all to the private constructor, and it can also be called on its own with a view
 * inflated elsewhere. The fields never change after construction. If any child is absent,
 * construction fails with a NullPointerException that names the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.HalfPostTextView;
import com.pelbetra.base.views.HalfUserView;
import com.pelbetra.base.views.LiveBadgeView;
import com.pelbetra.base.views.MultiMediaIconView;
import com.pelbetra.base.views.PinnedTagView;
import com.pelbetra.base.views.PremiumPillView;

public final class DelegateHalfPostVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to FrameLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LiveBadgeView delegateHalfPostVideoLiveBadge;

  @NonNull
  public final MultiMediaIconView delegateHalfPostVideoMultiBadge;

  @NonNull
  public final PinnedTagView delegateHalfPostVideoPinnedTagView;

  @NonNull
  public final PremiumPillView delegateHalfPostVideoPremiumPill;

  @NonNull
  public final HalfPostTextView delegateHalfPostVideoTextView;

  @NonNull
  public final AppCompatImageView delegateHalfPostVideoThumbnail;

  @NonNull
  public final RelativeLayout delegateHalfPostVideoThumbnailContainer;

  @NonNull
  public final HalfUserView delegateHalfPostVideoUserView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null for
   * the life of the object.
   */
  private DelegateHalfPostVideoBinding(@NonNull FrameLayout rootView,
      @NonNull LiveBadgeView delegateHalfPostVideoLiveBadge,
      @NonNull MultiMediaIconView delegateHalfPostVideoMultiBadge,
      @NonNull PinnedTagView delegateHalfPostVideoPinnedTagView,
      @NonNull PremiumPillView delegateHalfPostVideoPremiumPill,
      @NonNull HalfPostTextView delegateHalfPostVideoTextView,
      @NonNull AppCompatImageView delegateHalfPostVideoThumbnail,
      @NonNull RelativeLayout delegateHalfPostVideoThumbnailContainer,
      @NonNull HalfUserView delegateHalfPostVideoUserView) {
    this.rootView = rootView;
    this.delegateHalfPostVideoLiveBadge = delegateHalfPostVideoLiveBadge;
    this.delegateHalfPostVideoMultiBadge = delegateHalfPostVideoMultiBadge;
    this.delegateHalfPostVideoPinnedTagView = delegateHalfPostVideoPinnedTagView;
    this.delegateHalfPostVideoPremiumPill = delegateHalfPostVideoPremiumPill;
    this.delegateHalfPostVideoTextView = delegateHalfPostVideoTextView;
    this.delegateHalfPostVideoThumbnail = delegateHalfPostVideoThumbnail;
    this.delegateHalfPostVideoThumbnailContainer = delegateHalfPostVideoThumbnailContainer;
    this.delegateHalfPostVideoUserView = delegateHalfPostVideoUserView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateHalfPostVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent without attaching. The inflater then has no parent to build
    // LayoutParams from, so the root's layout attributes are not applied until something adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateHalfPostVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root. attachToRoot stays
    // false so the call returns the layout root itself, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.delegate_half_post_video, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateHalfPostVideoBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed, which the error message reports.
    int id;
    // Each lookup either finds its view and falls through to the next, or breaks out of the block.
    // The return at the end is reached only when all eight views were found.
    missingId: {
      id = R.id.delegate_half_post_video_live_badge;
      // The assignment casts the found view to LiveBadgeView. A view of another class under this
      // id throws ClassCastException here instead of breaking out.
      LiveBadgeView delegateHalfPostVideoLiveBadge = ViewBindings.findChildViewById(rootView, id);
      if (delegateHalfPostVideoLiveBadge == null) {
        break missingId;
      }

      id = R.id.delegate_half_post_video_multi_badge;
      MultiMediaIconView delegateHalfPostVideoMultiBadge = ViewBindings.findChildViewById(rootView, id);
      if (delegateHalfPostVideoMultiBadge == null) {
        break missingId;
      }

      id = R.id.delegate_half_post_video_pinned_tag_view;
      PinnedTagView delegateHalfPostVideoPinnedTagView = ViewBindings.findChildViewById(rootView, id);
      if (delegateHalfPostVideoPinnedTagView == null) {
        break missingId;
      }

      id = R.id.delegate_half_post_video_premium_pill;
      PremiumPillView delegateHalfPostVideoPremiumPill = ViewBindings.findChildViewById(rootView, id);
      if (delegateHalfPostVideoPremiumPill == null) {
        break missingId;
      }

      id = R.id.delegate_half_post_video_text_view;
      HalfPostTextView delegateHalfPostVideoTextView = ViewBindings.findChildViewById(rootView, id);
      if (delegateHalfPostVideoTextView == null) {
        break missingId;
      }

      id = R.id.delegate_half_post_video_thumbnail;
      AppCompatImageView delegateHalfPostVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (delegateHalfPostVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.delegate_half_post_video_thumbnail_container;
      RelativeLayout delegateHalfPostVideoThumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (delegateHalfPostVideoThumbnailContainer == null) {
        break missingId;
      }

      id = R.id.delegate_half_post_video_user_view;
      HalfUserView delegateHalfPostVideoUserView = ViewBindings.findChildViewById(rootView, id);
      if (delegateHalfPostVideoUserView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, for example when bind
      // is handed the root of a different layout.
      return new DelegateHalfPostVideoBinding((FrameLayout) rootView, delegateHalfPostVideoLiveBadge,
          delegateHalfPostVideoMultiBadge, delegateHalfPostVideoPinnedTagView,
          delegateHalfPostVideoPremiumPill, delegateHalfPostVideoTextView,
          delegateHalfPostVideoThumbnail, delegateHalfPostVideoThumbnailContainer,
          delegateHalfPostVideoUserView);
    }
    // Reached only through a break. If the multi badge is absent, id still equals
    // R.id.delegate_half_post_video_multi_badge, and getResourceName turns it into the full
    // resource name used in the message. Later lookups are never attempted, so only the first
    // missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
