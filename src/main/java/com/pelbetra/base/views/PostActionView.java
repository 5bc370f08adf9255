/*
 * Shows the row of actions under a post and sends each tap, together with the current post, to a
 * PostCardView.OnInteractionListener. The constructor wires every tap once, and the lambdas read
 * post and listener when a tap happens. The reply and canAccess flags feed draw, which chooses
 * between the like and comment icons, the Reply link and the lock. setCommunity and setPost
 * forward to the like and comment icons, which draw from them.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.pelbetra.base.R;
import com.pelbetra.base.databinding.ViewPostActionBinding;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;

/**
 * The action row under a post: like, comment or reply, share and menu, or a lock when the viewer
 * has no access to the post.
 */
public class PostActionView extends RelativeLayout {

    private final ViewPostActionBinding binding;
    /**
     * Null until setPost, and each tap passes whatever is stored here at that moment.
     */
    private Post post;
    private PostCardView.OnInteractionListener listener;
    private boolean reply;
    /**
     * Defaults to true, so the constructor's draw shows the like and comment actions.
     */
    private boolean canAccess = true;

    public PostActionView(Context context) {
        this(context, null);
    }

    public PostActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewPostActionBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.viewPostActionReply.setText(R.string.view_post_action_reply);

        // The listener and post are read at tap time, so they can be set in any order.
        binding.viewPostActionLikeIcon.setOnLikeClickListener(v -> listener.onLiked(post, binding.viewPostActionLikeIcon));
        binding.viewPostActionLikeIcon.setOnLikesClickListener(v -> listener.onLikesClicked(post));
        binding.viewPostActionCommentIcon.setOnClickListener(v -> listener.onCommentClicked(post, v, true));
        // The Reply link uses the same callback as the comment icon, with prefocus set to true in
        // both cases.
        binding.viewPostActionReply.setOnClickListener(v -> listener.onCommentClicked(post, v, true));
        binding.viewPostActionShare.setOnClickListener(v -> listener.onShareClicked(post));
        binding.viewPostActionMenu.setOnClickListener(v -> listener.onMenuClicked(post));
        binding.viewPostActionLock.setOnClickListener(v -> listener.onLockClicked(post));
        // Draws once with the defaults, so the row is in a consistent state before any setter is
        // called.
        draw();
    }

    /**
     * Call before setPost: the icons read the accent colour when the post is drawn.
     */
    public void setCommunity(Community community) {
        binding.viewPostActionLikeIcon.setCommunity(community);
        binding.viewPostActionCommentIcon.setCommunity(community);
    }

    public void setPost(Post post) {
        this.post = post;
        // The icons keep their own reference to the post in order to show its counts and like
        // state.
        binding.viewPostActionLikeIcon.setPost(post);
        binding.viewPostActionCommentIcon.setPost(post);
    }

    /**
     * Replies and comments offer a "Reply" link in place of the comment count.
     */
    public void setReply(boolean reply) {
        this.reply = reply;
        draw();
    }

    /**
     * Without access the like and comment actions give way to the lock.
     */
    public void setCanAccess(boolean canAccess) {
        this.canAccess = canAccess;
        draw();
    }

    public void setOnInteractionListener(PostCardView.OnInteractionListener listener) {
        this.listener = listener;
    }

    private void draw() {
        // Example: canAccess true and reply true show the like icon and Reply; canAccess false
        // shows only the lock. draw never changes share or menu, so both stay visible.
        binding.viewPostActionLock.setVisibility(canAccess ? GONE : VISIBLE);
        binding.viewPostActionLikeIcon.setVisibility(canAccess ? VISIBLE : GONE);
        binding.viewPostActionCommentIcon.setVisibility(canAccess && !reply ? VISIBLE : GONE);
        binding.viewPostActionReply.setVisibility(canAccess && reply ? VISIBLE : GONE);
    }
}
