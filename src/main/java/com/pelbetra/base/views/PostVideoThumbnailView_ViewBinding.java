/*
 * Binds PostVideoThumbnailView's seven view fields (badge, sponsor image, multi-media icon,
 * premium pill, thumbnail and the two buttons) to views found by id, and nulls them on unbind. The
 * one-argument constructor uses the view itself as the search root. findRequiredViewAsType fails
 * when an id is missing or the view has another type, naming the field in its message, so a layout
 * lacking any of these ids cannot be bound. unbind clears target before the fields, so a second
 * call throws IllegalStateException.
 */
package com.pelbetra.base.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

public class PostVideoThumbnailView_ViewBinding implements Unbinder {
    private PostVideoThumbnailView target;

    public PostVideoThumbnailView_ViewBinding(PostVideoThumbnailView target) {
        this(target, target);
    }

    /**
     * source may differ from target, which lets the fields come from a hierarchy inflated
     * elsewhere.
     */
    public PostVideoThumbnailView_ViewBinding(PostVideoThumbnailView target, View source) {
        this.target = target;

        target.liveBadge = Utils.findRequiredViewAsType(source, R.id.view_post_video_thumbnail_live_badge, "field 'liveBadge'", LiveBadgeView.class);
        target.sponsorView = Utils.findRequiredViewAsType(source, R.id.view_post_video_thumbnail_sponsor_view, "field 'sponsorView'", AppCompatImageView.class);
        target.iconView = Utils.findRequiredViewAsType(source, R.id.view_post_video_thumbnail_multi_icon, "field 'iconView'", MultiMediaIconView.class);
        target.premiumPill = Utils.findRequiredViewAsType(source, R.id.view_post_video_thumbnail_premium_pill, "field 'premiumPill'", PremiumPillView.class);
        target.thumbnail = Utils.findRequiredViewAsType(source, R.id.view_post_video_thumbnail_thumb, "field 'thumbnail'", AppCompatImageView.class);
        target.buttonPlay = Utils.findRequiredViewAsType(source, R.id.view_post_video_thumbnail_play_button, "field 'buttonPlay'", AppCompatImageView.class);
        // buttonPlayChild is bound to the comments_button id; it is the button setPost shows for
        // non-root posts.
        target.buttonPlayChild = Utils.findRequiredViewAsType(source, R.id.view_post_video_thumbnail_comments_button, "field 'buttonPlayChild'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        PostVideoThumbnailView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.liveBadge = null;
        target.sponsorView = null;
        target.iconView = null;
        target.premiumPill = null;
        target.thumbnail = null;
        target.buttonPlay = null;
        target.buttonPlayChild = null;
    }
}
