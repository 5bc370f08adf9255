/*
 * Shows posts whose postType is "text" in a text-only card. The row is inflated and its card bound
 * in onCreateViewHolder. setupContentView fills the text and attachments views from the post. A
 * single canAccess result, taken when setupContentView starts, makes each click either open the
 * content or show the paywall.
 */
package com.pelbetra.base.adapters.delegates;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Model;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.views.AbstractPostViewHolder;
import com.pelbetra.base.views.PostCardView;
import com.pelbetra.base.views.TextPostCardView;

import java.util.List;

public class PostTextDelegate extends AbstractPostAdapterDelegate<PostTextDelegate.PostTextViewHolder, TextPostCardView> {
    public PostTextDelegate(Context context,
                            Community community,
                            PostCardView.OnInteractionListener listener) {
        super(context, community, listener);
    }

    @Override
    public boolean isDelegateForItem(Model item,
                                     int position,
                                     List<Model> items) {
        // Exact, case-sensitive match on postType, which must not be null.
        return item instanceof Post && ((Post) item).postType.equals("text");
    }

    /**
     * Unlike the image and video delegates, this returns the concrete holder type.
     */
    @Override
    public PostTextViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = inflater.inflate(R.layout.delegate_post_text, parent, false);
        return new PostTextViewHolder(v);
    }

    @Override
    void setupContentView(final Post post, TextPostCardView postCardView) {
        // Captured by the lambdas, so access is fixed until the row is bound again.
        final boolean canAccess = listener.canAccess("access_paid", post.getHRN(), post);

        postCardView.getPostTextView().setShouldClip(true);
        // The text card has no media view, so there is no multimedia listener and only text and
        // attachment clicks are routed.
        postCardView.getPostTextView().setup(community, post, canAccess);
        postCardView.getPostTextView().setTextInteractionListener(listener);
        postCardView.getPostTextView().setContentClickListener(v -> {
            if (canAccess) {
                listener.onContentClicked(post, v);
            } else {
                listener.showPaywall(post);
            }
        });

        // For example, a post with zero attachments hides the row with GONE.
        postCardView.getFileAttachmentsView().setVisibility(post.getFileAttachments().isEmpty() ? View.GONE : View.VISIBLE);
        postCardView.getFileAttachmentsView().setListener(s -> {
            if (canAccess) {
                // Passes the whole card rather than the tapped view.
                listener.onContentClicked(post, postCardView);
            } else {
                listener.showPaywall(post);
            }
        });
        // Locked mirrors !canAccess, so a locked row and paywall clicks always agree.
        postCardView.getFileAttachmentsView().setLocked(!canAccess);

        postCardView.getFileAttachmentsView().setTruncate(true);
        postCardView.getFileAttachmentsView().redraw();
    }

    /**
     * Holder exposing its single bound text card through getPostCardView.
     */
    protected static class PostTextViewHolder extends AbstractPostViewHolder<TextPostCardView> {
        @BindView(R.id.delegate_post_text_card)
        TextPostCardView textPostCardView;

        PostTextViewHolder(View itemView) {
            super(itemView);
            // Fills textPostCardView here so the getter returns the bound card.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public TextPostCardView getPostCardView() {
            return textPostCardView;
        }
    }
}
