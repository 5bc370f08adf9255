/*
 * Shows a video post as a still thumbnail with badges instead of playing it. setPost first lets
 * AbstractVideoPostView apply the post. It then lays out media and live state, loads the thumbnail
 * with a placeholder, picks the play or comments button depending on whether the post is a root,
 * and shows the premium pill when access is missing. The overridden hooks route live state,
 * sponsor logo, multi-media icon and sizing onto this layout's own views.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelbetra.base.R;
import com.pelbetra.base.models.Attachment;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.utils.ColorUtils;
import com.pelbetra.base.utils.TextUtils;

public class PostVideoThumbnailView extends AbstractVideoPostView {

    @BindView(R.id.view_post_video_thumbnail_live_badge)
    protected LiveBadgeView liveBadge;
    @BindView(R.id.view_post_video_thumbnail_sponsor_view)
    protected AppCompatImageView sponsorView;
    @BindView(R.id.view_post_video_thumbnail_multi_icon)
    protected MultiMediaIconView iconView;
    @BindView(R.id.view_post_video_thumbnail_premium_pill)
    protected PremiumPillView premiumPill;
    @BindView(R.id.view_post_video_thumbnail_thumb)
    protected AppCompatImageView thumbnail;
    @BindView(R.id.view_post_video_thumbnail_play_button)
    protected AppCompatImageView buttonPlay;
    @BindView(R.id.view_post_video_thumbnail_comments_button)
    protected AppCompatImageView buttonPlayChild;

    public PostVideoThumbnailView(Context context, Community community, Post post, boolean hasAccess) {
        super(context, community, post, hasAccess);
    }

    public PostVideoThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PostVideoThumbnailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPost(Post post, boolean hasAccess_required) {
        super.setPost(post, hasAccess_required);

        // All of the following is skipped for a null post, which leaves the views as they were.
        if (post != null) {
            layoutMedia(post);
            layoutLive(post);

            Attachment attachment = post.getFirstAttachment();
            Drawable placeHolder = attachment != null ? attachment.getPreview(getContext()) : null;
            // The media thumbnail is the default. A dedicated thumbnail replaces both the URL and
            // the placeholder; otherwise the placeholder comes from the first attachment's
            // preview, or is null when there is no attachment.
            String url = post.getMedia().getThumbnail();
            if (post.hasThumbnail()) {
                url = post.getThumbnail().getAttachment().getStandardResolution();
                placeHolder = post.getThumbnail().getPreview(getContext());
            }

            Glide.with(getContext())
                    .load(url)
                    .apply(RequestOptions.placeholderOf(placeHolder))
                    .into(thumbnail);

            // Root posts show the play button, and child posts show the button bound to the
            // comments id.
            if (post.isRoot()) {
                buttonPlay.setVisibility(VISIBLE);
                buttonPlayChild.setVisibility(GONE);
            } else {
                buttonPlay.setVisibility(GONE);
                buttonPlayChild.setVisibility(VISIBLE);
            }

            // The pill is shown exactly when the caller reports no access.
            premiumPill.setVisibility(hasAccess_required ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void layoutLive(Post post) {
        liveBadge.setPost(post);
        // Live posts get the accent color, darkened with factor 0.5, behind the thumbnail; other
        // posts get the media filler color.
        thumbnail.setBackgroundColor(post.isLive() ? ColorUtils.darkenColor(community.getAccentColor(), 0.5f) : ContextCompat.getColor(getContext(), R.color.background_media_filler));
    }

    @Override
    public void setMultiMediaListener(OnClickListener multiMediaListener) {
        // Only the multi-media icon receives this listener.
        iconView.setOnClickListener(multiMediaListener);
    }

    @Override
    protected void setMultiMediaIcon(Post post) {
        iconView.setPost(post);
    }

    @Override
    protected void setSponsor(Post post) {
        // Visibility follows isSponsored, while the logo is loaded only when its URL is non-empty.
        sponsorView.setVisibility(post.isSponsored() ? VISIBLE : GONE);
        String logo = post.getSponsorLogo().getStandardResolution();
        if (!TextUtils.isEmpty(logo)) {
            Glide.with(getContext()).load(logo).into(sponsorView);
        }
    }

    @Override
    protected void setContentViewMinimumSize(int width, int height) {
        // The width and height are assigned as exact layout sizes; calling setLayoutParams makes
        // the change take effect in a new layout pass.
        ViewGroup.LayoutParams thumbParams = thumbnail.getLayoutParams();
        thumbParams.height = height;
        thumbParams.width = width;
        thumbnail.setLayoutParams(thumbParams);
    }

    @Override
    int getLayoutResource() {
        return R.layout.view_post_video_thumbnail;
    }

}
