/*
 * Renders a root text post as the header card and remembers the holder from the latest bind. It
 * uses that holder to refresh the action and user views, toggle the empty state and set the card's
 * corner radius. Each of these calls checks the stored holder and does nothing, or returns false,
 * before a bind. Text posts have no player, so getVideoHeader returns null.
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
import com.pelbetra.base.views.MediaControllable;
import com.pelbetra.base.views.PostCardView;
import com.pelbetra.base.views.TextPostCardView;

import java.util.List;

public class PostHeaderTextDelegate extends AbstractPostHeaderDelegate<Post> {
    /**
     * Set by onBindViewHolder and not cleared elsewhere; the header methods below rely on it being
     * non-null.
     */
    protected PostHeaderTextViewHolder textViewHolder;
    private Community community;
    private PostCardView.OnInteractionListener listener;
    /**
     * Handed to the user view on each bind.
     */
    private boolean showFollow;

    public PostHeaderTextDelegate(Context context, Community community, boolean showFollow, PostCardView.OnInteractionListener listener) {
        super(context);
        this.community = community;
        this.showFollow = showFollow;
        this.listener = listener;
    }

    @Override
    public boolean isDelegateForItem(Post item, int position, List<Post> items) {
        // Matches only root posts whose postType equals "text"; reply posts go to the comment
        // delegate.
        return item.isRoot() && item.postType.equals("text");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.delegate_post_header_text, parent, false);
        return new PostHeaderTextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Post post, int position, RecyclerView.ViewHolder viewHolder) {
        // Stores this holder so that updateHeaderView and the draw methods target the header that
        // was bound last.
        textViewHolder = (PostHeaderTextViewHolder) viewHolder;
        textViewHolder.getPostCardView().setup(post, community, listener);
        textViewHolder.getPostCardView().getUserView().setShowFollow(showFollow);
        listener.logImpression(textViewHolder.getPostCardView(), post);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public boolean updateHeaderView(Post post) {
        // Returns true only when a bound card was refreshed; otherwise the caller learns that the
        // header is not on screen yet.
        if (textViewHolder != null && textViewHolder.getPostCardView() != null) {
            textViewHolder.getPostCardView().getActionView().setPost(post);
            textViewHolder.getPostCardView().getUserView().setUser(post.user);
            return true;
        }
        return false;
    }

    @Override
    public void drawEmptyState(boolean show) {
        if (textViewHolder != null && textViewHolder.getEmptyState() != null) {
            // The empty-state view is shown when show is true and hidden otherwise.
            textViewHolder.getEmptyState().setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void drawRadiusAnimation(int radius) {
        if (textViewHolder != null && textViewHolder.getCardContainer() != null) {
            // The radius reaches the CardView container of the bound card; before a bind the call
            // has no effect.
            textViewHolder.getCardContainer().setRadius(radius);
        }
    }

    @Override
    public MediaControllable getVideoHeader() {
        return null;
    }

    /**
     * Holds the text card and the empty-state view; getCardContainer gives the header methods the
     * card's CardView.
     */
    protected class PostHeaderTextViewHolder extends AbstractPostViewHolder<TextPostCardView> {
        @BindView(R.id.delegate_post_header_text_card)
        TextPostCardView cardView;
        @BindView(R.id.delegate_post_header_text_empty_state)
        TextView emptyState;

        PostHeaderTextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public TextPostCardView getPostCardView() {
            return cardView;
        }

        public CardView getCardContainer() {
            // Reads cardView without a null check, so it must follow binding.
            return cardView.getCardContainer();
        }

        public TextView getEmptyState() {
            return emptyState;
        }
    }
}
