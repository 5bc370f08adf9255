/*
 * Shows an image post as a card. It inflates its own layout, binds the child views and fills them
 * from a Post and Community, sending each tap to the content and media actions or to the paywall
 * depending on access. It overrides init() and the getters declared by PostCardView so they return
 * this layout's views. setup() runs the inherited setup first, then wires up the text, image and
 * file-attachment views.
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

public class ImagePostCardView extends PostCardView {

    @BindView(R.id.view_image_post_card_processing)
    View processingView;

    @BindView(R.id.view_image_post_card_container)
    CardView cardContainer;

    @BindView(R.id.featured_tag)
    RelativeLayout featuredTag;

    @BindView(R.id.featured_image)
    AppCompatImageView featuredImage;

    @BindView(R.id.view_image_post_card_image_view)
    PostImageView postImageView;

    @BindView(R.id.view_image_post_card_user_view)
    PostUserView userView;

    @BindView(R.id.view_image_post_card_text)
    PostTextView postTextView;

    @BindView(R.id.view_image_post_card_url)
    UrlView postUrlView;

    @BindView(R.id.view_image_post_card_file_attachments)
    FileAttachmentsView fileAttachmentsView;

    @BindView(R.id.view_post_card_lower_divider)
    View divider;

    @BindView(R.id.view_image_post_card_action_view)
    PostActionView actionView;

    public ImagePostCardView(Context context) {
        super(context);
    }

    public ImagePostCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImagePostCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    void init() {
        // Inflates into this view and binds against the result. View.inflate with a root returns
        // that root, so the source is the card itself.
        View v = inflate(getContext(), R.layout.view_post_image_card, this);
        ButterKnife.bind(this, v);
    }

    @Override
    public void setup(
            final Post post,
            Community community,
            final OnInteractionListener listener
    ) {
        // The base setup runs first; the wiring below runs after it.
        super.setup(post, community, listener);

        // Access is checked once per setup() call, and every listener below captures this value.
        // If access changes later, setup() must be called again before taps take the new path.
        boolean hasAccess = listener
                .canAccess("access_paid", post.getHRN(), post);

        getPostTextView().setup(community, post, hasAccess);
        getPostTextView().setTextInteractionListener(listener);
        // A text tap opens the content when access was granted and shows the paywall otherwise.
        getPostTextView().setContentClickListener(v -> {
            if (hasAccess) {
                listener.onContentClicked(post, v);
            } else {
                listener.showPaywall(post);
            }
        });
        getPostImageView().setup(community, post, hasAccess);
        // Plain clicks and multi-media taps on the image take the same path: open the media with
        // access, or show the paywall without it.
        getPostImageView().setOnClickListener(v -> {
            if (hasAccess) {
                listener.onMediaClicked(post);
            } else {
                listener.showPaywall(post);
            }
        });
        getPostImageView().setMultiMediaListener(v -> {
            if (hasAccess) {
                listener.onMediaClicked(post);
            } else {
                listener.showPaywall(post);
            }
        });

        // Both the attachments and the listener are set before redraw(), which runs last.
        getFileAttachmentsView().setFileAttachments(post.getFileAttachments());
        getFileAttachmentsView().setListener(listener);
        getFileAttachmentsView().redraw();
        setupDivider();
    }

    @Override
    public View getProcessingView() {
        return processingView;
    }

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
    public FileAttachmentsView getFileAttachmentsView() {
        return fileAttachmentsView;
    }

    @Override
    public View getDivider() {
        return divider;
    }

    @Override
    public PostActionView getActionView() {
        return actionView;
    }

    public PostImageView getPostImageView() {
        return postImageView;
    }

    public CardView getCardContainer() {
        return cardContainer;
    }
}
