/*
 * A post card that shows a video player beside the shared card parts, which it hands to the
 * PostCardView base through the overridden getters. init inflates the player-card layout and binds
 * the annotated fields, so every getter returns null until init has run. setup calls the base
 * setup, computes once whether the viewer may see paid content, and sends text, video and
 * multimedia taps either to the listener's content and media callbacks or to its paywall.
 * setupVideoView configures only the video part and attaches a player listener.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;

public class VideoPostPlayerCardView extends PostCardView {

    /**
     * Each field is filled by ButterKnife.bind in init, from the view with the given id in the
     * inflated layout.
     */
    @BindView(R.id.view_video_post_player_card_processing)
    View processingView;
    @BindView(R.id.view_video_post_card_container)
    CardView cardContainer;
    @BindView(R.id.featured_tag)
    RelativeLayout featuredTag;
    @BindView(R.id.featured_image)
    AppCompatImageView featuredImage;
    @BindView(R.id.view_video_post_player_card_video_view)
    PostVideoView postVideoView;
    @BindView(R.id.view_video_post_player_card_user_view)
    PostUserView userView;
    @BindView(R.id.view_video_post_player_card_text)
    PostTextView postTextView;
    @BindView(R.id.view_video_post_player_card_url)
    UrlView postUrlView;
    @BindView(R.id.view_post_card_lower_divider)
    View divider;
    @BindView(R.id.view_video_post_player_card_action_view)
    PostActionView actionView;
    @BindView(R.id.view_video_post_player_card_file_attachments)
    FileAttachmentsView fileAttachmentsView;

    public VideoPostPlayerCardView(Context context) {
        super(context);
    }

    public VideoPostPlayerCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public VideoPostPlayerCardView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    void init() {
        // Inflating with this as the parent attaches the layout's children here, so the bind on
        // the next line can find every id; binding before inflating would throw on the first
        // required view.
        View.inflate(getContext(), R.layout.view_post_video_player_card, this);
        ButterKnife.bind(this, this);
    }

    @Override
    public void setup(Post post, Community community, OnInteractionListener listener) {
        // The base setup runs first, and this override then adds the paid-access gating.
        super.setup(post, community, listener);

        // Access is checked once with the "access_paid" key and the post's HRN; the lambdas below
        // capture this value, so a change in access is not seen until setup runs again.
        boolean canViewContent = listener.canAccess("access_paid", post.getHRN(), post);

        getPostTextView().setup(community, post, canViewContent);
        getPostTextView().setTextInteractionListener(listener);
        // A content tap goes to onContentClicked when access is allowed and to showPaywall
        // otherwise; the video click and multimedia listeners below use the same rule with
        // onMediaClicked.
        getPostTextView().setContentClickListener(v -> {
            if (canViewContent) {
                listener.onContentClicked(post, v);
            } else {
                listener.showPaywall(post);
            }
        });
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


        // redraw is called after both setters so it draws with the new attachment list and
        // listener.
        getFileAttachmentsView().setFileAttachments(post.getFileAttachments());
        getFileAttachmentsView().setListener(listener);
        getFileAttachmentsView().redraw();

        setupDivider();
    }

    /**
     * Repeats the access check and video setup from setup but attaches a
     * PostVideoView.OnInteractionListener. It leaves the text, attachments, divider and click
     * listeners as they are.
     */
    public void setupVideoView(Post post, Community community, OnInteractionListener listener, PostVideoView.OnInteractionListener videoListener) {
        boolean canViewContent = listener.canAccess("access_paid", post.getHRN(), post);
        getPostVideoView().setup(community, post, canViewContent);

        getPostVideoView().setOnInteractionListener(videoListener);
    }

    @Override
    public View getProcessingView() {
        return processingView;
    }

    @Override
    public View getFeaturedTag() {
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

    public PostVideoView getPostVideoView() {
        return postVideoView;
    }

    /**
     * Not one of the overrides; it gives callers direct access to the bound card container.
     */
    public CardView getCardContainer() {
        return cardContainer;
    }
}
