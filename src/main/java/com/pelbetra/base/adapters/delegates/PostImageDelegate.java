/*
 * Shows feed posts whose postType is "image" in an image card. isDelegateForItem claims these
 * posts, and onCreateViewHolder inflates the row and binds its card. setupContentView fills that
 * card's text, image and attachments views. One paywall check, made at the start of
 * setupContentView, decides for every click handler it installs whether the listener opens the
 * content or shows the paywall.
 */
package com.pelbetra.base.adapters.delegates;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Model;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.views.AbstractPostViewHolder;
import com.pelbetra.base.views.ImagePostCardView;
import com.pelbetra.base.views.PostCardView;

import java.util.List;

public class PostImageDelegate extends AbstractPostAdapterDelegate<PostImageDelegate.PostImageViewHolder, ImagePostCardView> {
    public PostImageDelegate(Context context,
                             Community community,
                             PostCardView.OnInteractionListener listener) {
        super(context, community, listener);
    }

    @Override
    public boolean isDelegateForItem(Model item,
                                     int position,
                                     List<Model> items) {
        // postType must be non-null for any Post that reaches this check, because equals is called
        // on it. The match is exact and case-sensitive, so "Image" is not claimed.
        return item instanceof Post && ((Post) item).postType.equals("image");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = inflater.inflate(R.layout.delegate_post_image, parent, false);
        return new PostImageViewHolder(v);
    }

    @Override
    void setupContentView(final Post post, ImagePostCardView postCardView) {
        // The result is computed once per bind and captured by each lambda below. A change in
        // access after binding shows only when the row is bound again.
        final boolean canAccess = listener.canAccess("access_paid", post.getHRN(), post);

        postCardView.getPostTextView().setShouldClip(true);

        // The text view receives canAccess as well, so it can render the post differently for
        // locked posts.
        postCardView.getPostTextView().setup(community, post, canAccess);
        postCardView.getPostImageView().setCommunity(community);
        postCardView.getPostImageView().setPost(post, canAccess);
        postCardView.getPostTextView().setTextInteractionListener(listener);

        // Text and image clicks pass the clicked view on to onContentClicked. The multimedia
        // listener below calls onMediaClicked with the post alone.
        postCardView.getPostTextView().setContentClickListener(v -> {
            if (canAccess) {
                listener.onContentClicked(post, v);
            } else {
                listener.showPaywall(post);
            }
        });

        postCardView.getPostImageView().setOnClickListener(v -> {
            if (canAccess) {
                listener.onContentClicked(post, v);
            } else {
                listener.showPaywall(post);
            }
        });

        postCardView.getPostImageView().setMultiMediaListener(v -> {
            if (canAccess) {
                listener.onMediaClicked(post);
            } else {
                listener.showPaywall(post);
            }
        });

        // An empty attachment list gives GONE and a non-empty one gives VISIBLE. The listener is
        // still set in both cases.
        postCardView.getFileAttachmentsView().setVisibility(post.getFileAttachments().isEmpty() ? View.GONE : View.VISIBLE);
        postCardView.getFileAttachmentsView().setListener(s -> {
            if (canAccess) {
                // This passes the whole card, not the tapped attachment view, so the content opens
                // as if the card had been clicked.
                listener.onContentClicked(post, postCardView);
            } else {
                listener.showPaywall(post);
            }
        });
        // Locked is the inverse of the same canAccess that routes the clicks, so a locked
        // attachment row always leads to the paywall.
        postCardView.getFileAttachmentsView().setLocked(!canAccess);

        postCardView.getFileAttachmentsView().setTruncate(true);
        // redraw comes last, after the listener, locked and truncate values are set.
        postCardView.getFileAttachmentsView().redraw();
    }

    /**
     * Holder whose single bound field is the image card. getPostCardView hands that card to the
     * generic parent type.
     */
    protected static class PostImageViewHolder extends AbstractPostViewHolder<ImagePostCardView> {
        @BindView(R.id.delegate_post_image_card)
        ImagePostCardView imagePostCardView;

        PostImageViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills imagePostCardView, so getPostCardView never sees
            // the field before the lookup.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public ImagePostCardView getPostCardView() {
            return imagePostCardView;
        }
    }
}
