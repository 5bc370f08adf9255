/*
 * Renders a root video or live post as the header card and also acts as the playback controller
 * for that header. The last bound holder is kept in videoViewHolder. The header-refresh methods
 * and every MediaControllable method reach the PostVideoView through that holder. They do nothing,
 * or return false or 0, when no holder is bound or the card has no video view. getVideoHeader
 * returns this delegate, so callers drive playback without touching the holder.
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
import com.pelbetra.base.views.PostVideoView;
import com.pelbetra.base.views.VideoPostPlayerCardView;

import java.util.List;

public class PostHeaderVideoDelegate extends AbstractPostHeaderDelegate<Post> implements MediaControllable {
    /**
     * Null until the first bind; each playback method checks it before calling getVideoView, which
     * reads it unchecked.
     */
    protected PostHeaderVideoViewHolder videoViewHolder;
    private Community community;
    private PostCardView.OnInteractionListener listener;
    /**
     * Passed to the card's video setup on every bind, alongside the card listener.
     */
    private PostVideoView.OnInteractionListener videoListener;
    private boolean showFollow;

    public PostHeaderVideoDelegate(Context context, Community community, boolean showFollow, PostCardView.OnInteractionListener listener, PostVideoView.OnInteractionListener videoListener) {
        super(context);
        this.community = community;
        this.showFollow = showFollow;
        this.listener = listener;
        this.videoListener = videoListener;
    }

    @Override
    public boolean isDelegateForItem(Post item, int position, List<Post> items) {
        // Accepts root posts whose postType is "video" or "live"; both use the same player card.
        return item.isRoot() && (item.postType.equals("video") || item.postType.equals("live"));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.delegate_post_header_video, parent, false);
        return new PostHeaderVideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Post post, int position, RecyclerView.ViewHolder viewHolder) {
        // Replacing the stored holder redirects all later playback calls to the card bound most
        // recently.
        videoViewHolder = (PostHeaderVideoViewHolder) viewHolder;
        videoViewHolder.getPostCardView().setup(post, community, listener);
        videoViewHolder.getPostCardView().getUserView().setShowFollow(showFollow);
        // Video setup runs after the general card setup and after the follow setting, and it
        // receives both listeners.
        videoViewHolder.getPostCardView().setupVideoView(post, community, listener, videoListener);
        listener.logImpression(videoViewHolder.getPostCardView(), post);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public boolean updateHeaderView(Post post) {
        if (videoViewHolder != null && videoViewHolder.getPostCardView() != null) {
            videoViewHolder.getPostCardView().getActionView().setPost(post);
            videoViewHolder.getPostCardView().getUserView().setUser(post.user);
            // Unlike the image and text headers, a refresh here also re-lays out the live state of
            // the video view from the new post.
            videoViewHolder.getPostCardView().getPostVideoView().layoutLive(post);
            return true;
        }
        return false;
    }

    @Override
    public void drawEmptyState(boolean show) {
        if (videoViewHolder != null && videoViewHolder.getEmptyState() != null) {
            videoViewHolder.getEmptyState().setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void drawRadiusAnimation(int radius) {
        if (videoViewHolder != null && videoViewHolder.getCardContainer() != null) {
            videoViewHolder.getCardContainer().setRadius(radius);
        }
    }

    @Override
    public void prepare() {
        // Checks the holder before calling getVideoView, because that helper dereferences
        // videoViewHolder directly.
        if (videoViewHolder != null && getVideoView() != null) {
            getVideoView().prepare();
        }
    }

    @Override
    public void setPlaying(boolean playing) {
        if (videoViewHolder != null && getVideoView() != null) {
            getVideoView().setPlaying(playing);
        }
    }

    @Override
    public boolean isPlaying() {
        if (videoViewHolder != null && getVideoView() != null) {
            // Reports false whenever no holder or no video view is available.
            return getVideoView().isPlaying();
        }
        return false;
    }

    @Override
    public long getPosition() {
        if (videoViewHolder != null && getVideoView() != null) {
            return getVideoView().getPosition();
        }
        // Falls back to 0 when no video view is available.
        return 0;
    }

    @Override
    public void setPosition(long position) {
        if (videoViewHolder != null && getVideoView() != null) {
            getVideoView().setPosition(position);
        }
    }

    @Override
    public void showThumbnail() {
        if (videoViewHolder != null && getVideoView() != null) {
            getVideoView().showThumbnail();
        }
    }

    @Override
    public void release() {
        if (videoViewHolder != null && getVideoView() != null) {
            getVideoView().release();
        }
    }

    @Override
    public void setShowControls(boolean show) {
        if (videoViewHolder != null && getVideoView() != null) {
            getVideoView().setShowControls(show);
        }
    }

    @Override
    public boolean getShowControls() {
        if (videoViewHolder != null && getVideoView() != null) {
            return getVideoView().getShowControls();
        }
        return false;
    }

    /**
     * Returns null instead of throwing when the card or its video view is missing; callers must
     * already know that videoViewHolder is non-null.
     */
    private PostVideoView getVideoView() {
        if (videoViewHolder.getPostCardView() != null && videoViewHolder.getPostCardView().getPostVideoView() != null) {
            return videoViewHolder.getPostCardView().getPostVideoView();
        } else {
            return null;
        }
    }

    @Override
    public MediaControllable getVideoHeader() {
        // Returning this lets callers control playback through the guarded methods above, which
        // stay safe to call before any bind.
        return this;
    }

    /**
     * Holds the video player card and the empty-state view; getCardContainer reads cardView
     * without a check, so it works only after binding.
     */
    protected class PostHeaderVideoViewHolder extends AbstractPostViewHolder<VideoPostPlayerCardView> {
        @BindView(R.id.delegate_post_header_video_card)
        VideoPostPlayerCardView cardView;
        @BindView(R.id.delegate_post_header_video_empty_state)
        TextView emptyState;

        PostHeaderVideoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public VideoPostPlayerCardView getPostCardView() {
            return cardView;
        }

        public CardView getCardContainer() {
            return cardView.getCardContainer();
        }

        public TextView getEmptyState() {
            return emptyState;
        }
    }
}
