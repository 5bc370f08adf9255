/*
 * Post card for text posts, built on PostCardView. init inflates the text-card layout, and the
 * overridden getters return its child views to the shared card code. setup lets the base class
 * draw the post first, then asks the listener once whether the post's paid content is accessible.
 * It passes the answer to the text view and routes content taps either to the content or to the
 * paywall. It then gives the attachment view its attachments and listener, redraws it, and sets up
 * the divider last.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.pelbetra.base.R;
import com.pelbetra.base.databinding.ViewPostTextCardBinding;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;

/**
 * Post card for text posts: the text, link preview and file attachments, with no media view.
 */
public class TextPostCardView extends PostCardView {

    /**
     * Assigned in init rather than in a constructor, so it stays null until init has run.
     */
    private ViewPostTextCardBinding binding;

    public TextPostCardView(Context context) {
        super(context);
    }

    public TextPostCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextPostCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    void init() {
        // The two-argument inflate attaches the layout to this view.
        binding = ViewPostTextCardBinding.inflate(LayoutInflater.from(getContext()), this);
    }

    @Override
    public void setup(Post post, Community community, OnInteractionListener listener) {
        super.setup(post, community, listener);

        // Checked once per setup call; the click lambdas keep this value until the next setup.
        boolean canAccess = listener.canAccess("access_paid", post.getHRN(), post);

        getPostTextView().setup(community, post, canAccess);
        getPostTextView().setTextInteractionListener(listener);
        // Locked posts still respond to taps, by showing the paywall instead of the content.
        getPostTextView().setContentClickListener(v -> {
            if (canAccess) {
                listener.onContentClicked(post, v);
            } else {
                listener.showPaywall(post);
            }
        });

        getFileAttachmentsView().setFileAttachments(post.getFileAttachments());
        getFileAttachmentsView().setListener(listener);
        // Redraw runs only after both the attachments and the listener are in place.
        getFileAttachmentsView().redraw();
        setupDivider();
    }

    @Override
    public View getProcessingView() {
        return binding.viewTextPostCardProcessing;
    }

    @Override
    public View getFeaturedTag() {
        // Looked up by id rather than through the binding, so this returns null if the layout has
        // no view with this id.
        return findViewById(R.id.featured_tag);
    }

    @Override
    public AppCompatImageView getFeaturedImage() {
        return findViewById(R.id.featured_image);
    }

    @Override
    public PostUserView getUserView() {
        return binding.viewTextPostCardUserView;
    }

    @Override
    public PostTextView getPostTextView() {
        return binding.viewTextPostCardTextView;
    }

    @Override
    public UrlView getPostUrlView() {
        return binding.viewTextPostCardUrl;
    }

    @Override
    public FileAttachmentsView getFileAttachmentsView() {
        return binding.viewTextPostCardFileAttachments;
    }

    @Override
    public View getDivider() {
        return binding.viewPostCardLowerDivider;
    }

    @Override
    public PostActionView getActionView() {
        return binding.viewTextPostCardActionView;
    }

    /**
     * Not an override; it exposes the CardView root of the text-card layout to callers.
     */
    public CardView getCardContainer() {
        return binding.viewTextPostCardContainer;
    }
}
