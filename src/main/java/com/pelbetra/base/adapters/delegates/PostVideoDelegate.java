/*
 * Shows posts whose postType is "video" in a thumbnail card. The row is inflated and its card
 * bound when the holder is created. setupContentView then fills the text, video thumbnail and
 * attachments views. canAccess is read once per bind and decides for each installed handler
 * whether the listener opens the post, opens its media, or shows the paywall.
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
import com.pelbetra.base.views.PostCardView;
import com.pelbetra.base.views.VideoPostThumbnailCardView;

import java.util.List;

public class PostVideoDelegate extends AbstractPostAdapterDelegate<PostVideoDelegate.PostVideoViewHolder, VideoPostThumbnailCardView> {
    public PostVideoDelegate(Context context,
                             Community community,
                             PostCardView.OnInteractionListener listener) {
        super(context, community, listener);
    }

    @Override
    public boolean isDelegateForItem(Model item,
                                     int position,
                                     List<Model> items) {
        // Exact, case-sensitive match, and postType must be non-null.
        return item instanceof Post && ((Post) item).postType.equals("video");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = inflater.inflate(R.layout.delegate_post_video, parent, false);
        return new PostVideoViewHolder(v);
    }

    @Override
    void setupContentView(final Post post, VideoPostThumbnailCardView postCardView) {
        // The same value is captured by all four handlers and by setLocked below, so they cannot
        // disagree within one bind.
        final boolean canAccess = listener.canAccess("access_paid", post.getHRN(), post);

        postCardView.getPostTextView().setShouldClip(true);

        postCardView.getPostTextView().setup(community, post, canAccess);
        postCardView.getPostVideoView().setCommunity(community);
        // The video view gets the community before the post, following the same order as the image
        // delegate.
        postCardView.getPostVideoView().setPost(post, canAccess);
        postCardView.getPostTextView().setTextInteractionListener(listener);

        postCardView.getPostTextView().setContentClickListener(v -> {
            if (canAccess) {
                listener.onContentClicked(post, v);
            } else {
                listener.showPaywall(post);
            }
        });

        // A tap on the thumbnail passes the tapped view to onContentClicked.
        postCardView.getPostVideoView().setOnClickListener(v -> {
            if (canAccess) {
                listener.onContentClicked(post, v);
            } else {
                listener.showPaywall(post);
            }
        });

        // Multimedia taps call onMediaClicked with only the post, separate from the general
        // content click.
        postCardView.getPostVideoView().setMultiMediaListener(v -> {
            if (canAccess) {
                listener.onMediaClicked(post);
            } else {
                listener.showPaywall(post);
            }
        });

        // For example, an empty attachment list gives GONE, and the listener and locked state are
        // still applied.
        postCardView.getFileAttachmentsView().setVisibility(post.getFileAttachments().isEmpty() ? View.GONE : View.VISIBLE);
        postCardView.getFileAttachmentsView().setListener(s -> {
            if (canAccess) {
                // Passes the whole card, not the attachment view that was tapped.
                listener.onContentClicked(post, postCardView);
            } else {
                listener.showPaywall(post);
            }
        });
        postCardView.getFileAttachmentsView().setLocked(!canAccess);

        postCardView.getFileAttachmentsView().setTruncate(true);
        // Called after locked and truncate are set.
        postCardView.getFileAttachmentsView().redraw();
    }

    /**
     * Holder with one bound thumbnail card, named cardView, returned by getPostCardView.
     */
    protected static class PostVideoViewHolder extends AbstractPostViewHolder<VideoPostThumbnailCardView> {
        @BindView(R.id.delegate_post_video_card)
        VideoPostThumbnailCardView cardView;

        PostVideoViewHolder(View itemView) {
            super(itemView);
            // Binding here fills cardView before the parent type can request it.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public VideoPostThumbnailCardView getPostCardView() {
            return cardView;
        }
    }
}
