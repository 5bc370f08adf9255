/*
 * Binds the post video layout to typed fields, and exposes its RelativeLayout root both as the
 * root and as the container field. A detached root is inflated, added to the parent only on
 * request, then passed to bind. bind casts the root first, then looks up five required children in
 * order. It throws with the name of the first child that is missing.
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

import com.google.android.exoplayer2.ui.PlayerView;
import com.pelbetra.base.R;
import com.pelbetra.base.views.LiveBadgeView;
import com.pelbetra.base.views.LiveTransmuxingView;
import com.pelbetra.base.views.MultiMediaIconView;

public final class ViewPostVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView; bind sets both from the one root view.
   */
  @NonNull
  public final RelativeLayout viewPostVideoContainer;

  @NonNull
  public final LiveBadgeView viewPostVideoLiveBadge;

  @NonNull
  public final LiveTransmuxingView viewPostVideoLiveProcessing;

  @NonNull
  public final MultiMediaIconView viewPostVideoMultiIcon;

  @NonNull
  public final AppCompatImageView viewPostVideoSponsorView;

  @NonNull
  public final PlayerView viewPostVideoVideo;

  private ViewPostVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout viewPostVideoContainer,
      @NonNull LiveBadgeView viewPostVideoLiveBadge,
      @NonNull LiveTransmuxingView viewPostVideoLiveProcessing,
      @NonNull MultiMediaIconView viewPostVideoMultiIcon,
      @NonNull AppCompatImageView viewPostVideoSponsorView, @NonNull PlayerView viewPostVideoVideo) {
    this.rootView = rootView;
    this.viewPostVideoContainer = viewPostVideoContainer;
    this.viewPostVideoLiveBadge = viewPostVideoLiveBadge;
    this.viewPostVideoLiveProcessing = viewPostVideoLiveProcessing;
    this.viewPostVideoMultiIcon = viewPostVideoMultiIcon;
    this.viewPostVideoSponsorView = viewPostVideoSponsorView;
    this.viewPostVideoVideo = viewPostVideoVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root.
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_post_video, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostVideoBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that the error path below reports the view that failed.
    int id;
    missingId: {
      // This cast runs before any lookup. A root of another type therefore fails with
      // ClassCastException before any missing-view check can run.
      RelativeLayout viewPostVideoContainer = (RelativeLayout) rootView;

      id = R.id.view_post_video_live_badge;
      LiveBadgeView viewPostVideoLiveBadge = ViewBindings.findChildViewById(rootView, id);
      if (viewPostVideoLiveBadge == null) {
        break missingId;
      }

      id = R.id.view_post_video_live_processing;
      LiveTransmuxingView viewPostVideoLiveProcessing = ViewBindings.findChildViewById(rootView, id);
      if (viewPostVideoLiveProcessing == null) {
        break missingId;
      }

      id = R.id.view_post_video_multi_icon;
      MultiMediaIconView viewPostVideoMultiIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewPostVideoMultiIcon == null) {
        break missingId;
      }

      id = R.id.view_post_video_sponsor_view;
      AppCompatImageView viewPostVideoSponsorView = ViewBindings.findChildViewById(rootView, id);
      if (viewPostVideoSponsorView == null) {
        break missingId;
      }

      // The player view is checked last. If it and the sponsor view are both absent, only the
      // sponsor view's ID is reported.
      id = R.id.view_post_video_video;
      PlayerView viewPostVideoVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewPostVideoVideo == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the root and viewPostVideoContainer are the
      // same instance.
      return new ViewPostVideoBinding((RelativeLayout) rootView, viewPostVideoContainer,
          viewPostVideoLiveBadge, viewPostVideoLiveProcessing, viewPostVideoMultiIcon,
          viewPostVideoSponsorView, viewPostVideoVideo);
    }
    // Converts the failing ID into a resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
