/*
 * Wires a PostVideoView's annotated view fields to the child views with matching ids, and clears
 * those fields again on unbind.
 */
package com.pelbetra.base.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.pelbetra.base.R;

public class PostVideoView_ViewBinding implements Unbinder {
  private PostVideoView target;

  /**
   * Searches inside the target view itself.
   */
  public PostVideoView_ViewBinding(PostVideoView target) {
    this(target, target);
  }

  public PostVideoView_ViewBinding(PostVideoView target, View source) {
    this.target = target;

    // Each lookup fails with an IllegalStateException naming the field if the id is missing. It
    // also fails if the view has another type. The fields must stay non-private for these
    // assignments.
    target.liveBadge = Utils.findRequiredViewAsType(source, R.id.view_post_video_live_badge, "field 'liveBadge'", LiveBadgeView.class);
    target.liveProcessing = Utils.findRequiredViewAsType(source, R.id.view_post_video_live_processing, "field 'liveProcessing'", LiveTransmuxingView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.view_post_video_container, "field 'rootView'", RelativeLayout.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.view_post_video_video, "field 'videoView'", PlayerView.class);
    target.sponsorView = Utils.findRequiredViewAsType(source, R.id.view_post_video_sponsor_view, "field 'sponsorView'", AppCompatImageView.class);
    target.iconView = Utils.findRequiredViewAsType(source, R.id.view_post_video_multi_icon, "field 'iconView'", MultiMediaIconView.class);
    target.exoCtrl = Utils.findRequiredViewAsType(source, R.id.exo_ctrl, "field 'exoCtrl'", FrameLayout.class);
    target.exoMeta = Utils.findRequiredViewAsType(source, R.id.exo_meta, "field 'exoMeta'", LinearLayout.class);
    target.exoFullscreen = Utils.findRequiredViewAsType(source, R.id.exo_fullscreen, "field 'exoFullscreen'", ImageButton.class);
  }

  @Override
  public void unbind() {
    PostVideoView target = this.target;
    // unbind may run only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are cleared; the target's player is left untouched.
    target.liveBadge = null;
    target.liveProcessing = null;
    target.rootView = null;
    target.videoView = null;
    target.sponsorView = null;
    target.iconView = null;
    target.exoCtrl = null;
    target.exoMeta = null;
    target.exoFullscreen = null;
  }
}
