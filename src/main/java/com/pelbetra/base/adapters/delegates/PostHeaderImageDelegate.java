/*
 * Renders a root image post as the header card and keeps the last bound holder. Through that
 * holder the header can later be refreshed, rounded or given an empty state without a rebind.
 * onBindViewHolder stores the holder in imageViewHolder. The header methods act only on that
 * holder and do nothing, or return false, before the first bind. There is no video here, so
 * getVideoHeader returns null.
 */
package com.pelbetra.base.adapters.delegates;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.views.AbstractPostViewHolder;
import com.pelbetra.base.views.ImagePostCardView;
import com.pelbetra.base.views.MediaControllable;
import com.pelbetra.base.views.PostCardView;

import java.util.List;

public class PostHeaderImageDelegate extends AbstractPostHeaderDelegate<Post> {
    /**
     * Last holder passed to onBindViewHolder; it is null until the first bind and is not cleared
     * by the empty onViewRecycled or onDestroy.
     */
    protected PostHeaderImageViewHolder imageViewHolder;
    private Community community;
    private PostCardView.OnInteractionListener listener;
    /**
     * Applied to the card's user view on every bind.
     */
    private boolean showFollow;

    public PostHeaderImageDelegate(Context context, Community community, boolean showFollow, PostCardView.OnInteractionListener listener) {
        super(context);
        this.community = community;
        this.showFollow = showFollow;
        this.listener = listener;
    }

    @Override
    public boolean isDelegateForItem(Post item, int position, List<Post> items) {
        // Needs a root post whose postType is exactly "image"; a null postType would make equals
        // throw.
        return item.isRoot() && item.postType.equals("image");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.delegate_post_header_image, parent, false);
        return new PostHeaderImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Post post, int position, RecyclerView.ViewHolder viewHolder) {
        // Overwrites the stored holder, so later header calls reach whichever holder was bound
        // most recently.
        imageViewHolder = (PostHeaderImageViewHolder) viewHolder;
        imageViewHolder.getPostCardView().setup(post, community, listener);
        imageViewHolder.getPostCardView().getUserView().setShowFollow(showFollow);
        listener.logImpression(imageViewHolder.getPostCardView(), post);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public boolean updateHeaderView(Post post) {
        // Refreshes only the action view and the user view from the new post, not the whole card.
        // It returns false when no holder has been bound, so the caller can see that nothing
        // changed.
        if (imageViewHolder != null && imageViewHolder.getPostCardView() != null) {
            imageViewHolder.getPostCardView().getActionView().setPost(post);
            imageViewHolder.getPostCardView().getUserView().setUser(post.user);
            return true;
        }
        return false;
    }

    @Override
    public void drawEmptyState(boolean show) {
        if (imageViewHolder != null && imageViewHolder.getEmptyState() != null) {
            // The empty-state view is shown when show is true and hidden otherwise.
            imageViewHolder.getEmptyState().setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void drawRadiusAnimation(int radius) {
        if (imageViewHolder != null && imageViewHolder.getCardContainer() != null) {
            // Applies the radius to the bound card's container; calls made before any bind are
            // ignored.
            imageViewHolder.getCardContainer().setRadius(radius);
        }
    }

    @Override
    public MediaControllable getVideoHeader() {
        return null;
    }

    /**
     * Exposes the image card, its CardView container and the empty-state text that the delegate's
     * header methods work on.
     */
    protected class PostHeaderImageViewHolder extends AbstractPostViewHolder<ImagePostCardView> {
        @BindView(R.id.delegate_post_header_image_card)
        ImagePostCardView cardView;
        @BindView(R.id.delegate_post_header_image_empty_state)
        TextView emptyState;

        PostHeaderImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public ImagePostCardView getPostCardView() {
            return cardView;
        }

        public CardView getCardContainer() {
            // Dereferences cardView directly, so it is only usable after ButterKnife has filled
            // the field.
            return cardView.getCardContainer();
        }

        public TextView getEmptyState() {
            return emptyState;
        }
    }
}
