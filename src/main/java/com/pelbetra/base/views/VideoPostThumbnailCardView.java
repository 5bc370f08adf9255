/*
 * A post card that shows a video thumbnail instead of a player, with the same author, text, link,
 * action and attachment parts as the player card. init inflates the thumbnail-card layout and
 * binds the fields that the base PostCardView reads through the getters. setup runs the base
 * setup, checks paid access once, and routes text, thumbnail and multimedia taps either to the
 * listener's callbacks or to the paywall. Attachments and the divider are set last.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;

public class VideoPostThumbnailCardView extends PostCardView {

    /**
     * These fields stay null until ButterKnife.bind in init fills them.
     */
    @BindView(R.id.view_video_post_thumb_card_processing)
    View processingView;
    @BindView(R.id.featured_tag)
    RelativeLayout featuredTag;
    @BindView(R.id.featured_image)
    AppCompatImageView featuredImage;
    @BindView(R.id.view_video_post_thumb_card_video_view)
    PostVideoThumbnailView postVideoView;
    @BindView(R.id.view_video_post_thumb_card_user_view)
    PostUserView userView;
    @BindView(R.id.view_video_post_thumb_card_text)
    PostTextView postTextView;
    @BindView(R.id.view_video_post_thumb_card_url)
    UrlView postUrlView;
    @BindView(R.id.view_post_card_lower_divider)
    View divider;
    @BindView(R.id.view_video_post_thumb_card_action_view)
    PostActionView actionView;
    @BindView(R.id.view_video_post_thumb_card_file_attachments)
    FileAttachmentsView fileAttachmentsView;

    public VideoPostThumbnailCardView(Context context) {
        super(context);
    }

    public VideoPostThumbnailCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public VideoPostThumbnailCardView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    void init() {
        // The layout must be inflated into this view before binding, or the required lookups fail.
        View.inflate(getContext(), R.layout.view_post_video_thumb_card, this);
        ButterKnife.bind(this, this);
    }

    @Override
    public void setup(Post post, Community community, OnInteractionListener listener) {
        super.setup(post, community, listener);

        // The lambdas below capture this single result, so access is only re-evaluated when setup
        // is called again.
        boolean canViewContent = listener.canAccess("access_paid", post.getHRN(), post);

        getPostTextView().setup(community, post, canViewContent);
        getPostTextView().setTextInteractionListener(listener);
        // When access is allowed, a content tap goes to onContentClicked; otherwise it goes to
        // showPaywall.
        getPostTextView().setContentClickListener(v -> {
            if (canViewContent) {
                listener.onContentClicked(post, v);
            } else {
                listener.showPaywall(post);
            }
        });
        // The thumbnail's click and multimedia listeners both call onMediaClicked when access is
        // allowed and showPaywall otherwise.
        getPostVideoView().setup(community, post, canViewContent);
        getPostVideoView().setOnClickListener((v) -> {
            if (canViewContent) {
                listener.onMediaClicked(post);
            } else {
                listener.showPaywall(post);
            }
        });
        getPostVideoView().setMultiMediaListener(v -> {
            if (canViewContent) {
                listener.onMediaClicked(post);
            } else {
                listener.showPaywall(post);
            }
        });


        // redraw comes after setting the list and the listener so it uses both.
        getFileAttachmentsView().setFileAttachments(post.getFileAttachments());
        getFileAttachmentsView().setListener(listener);
        getFileAttachmentsView().redraw();

        setupDivider();
    }

    @Override
    public View getProcessingView() {
        return processingView;
    }

    /**
     * Narrows the return type to RelativeLayout, where the player card declares View.
     */
    @Override
    public RelativeLayout getFeaturedTag() {
        return featuredTag;
    }

    @Override
    public AppCompatImageView getFeaturedImage() {
        return featuredImage;
    }

    @Override
    public PostUserView getUserView() {
        return userView;
    }

    @Override
    public PostTextView getPostTextView() {
        return postTextView;
    }

    @Override
    public UrlView getPostUrlView() {
        return postUrlView;
    }

    @Override
    public View getDivider() {
        return divider;
    }

  @Override
    public PostActionView getActionView() {
        return actionView;
    }

  @Override
    public FileAttachmentsView getFileAttachmentsView() {
        return fileAttachmentsView;
    }

  /**
   * Returns the thumbnail view type; this card has no setupVideoView and no card-container getter.
   */
  public PostVideoThumbnailView getPostVideoView() {
        return postVideoView;
    }
}
