/*
 * Provides the base of the post cards. It draws the parts every card shares, using views that
 * subclasses return from abstract getters. Each constructor sets a vertical orientation and then
 * calls init, where the subclass inflates its layout. setup then fills the author, action row,
 * link preview, processing note and featured tag from a post and a community. It passes the
 * screen's OnInteractionListener on to the child views and asks that listener whether the viewer
 * can open the post.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.utils.HRN;

import java.util.Map;

/**
 * Base of the post cards. Subclasses inflate their layout in init and hand their views to the
 * setup here through the getters.
 */
public abstract class PostCardView extends LinearLayout {

    public PostCardView(Context context) {
        super(context);
        // The orientation is set before init, so the inflated layout is stacked vertically from
        // the start.
        setOrientation(VERTICAL);
        init();
    }

    public PostCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        init();
    }

    public PostCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        init();
    }

    /**
     * Runs from the constructor, before the subclass fields are initialised.
     */
    abstract void init();

    /**
     * Draws the parts every card shares: author, actions, link preview, processing note and the
     * featured tag. Subclasses draw their content after calling this.
     */
    public void setup(Post post, Community community, OnInteractionListener listener) {
        // The author row gets the user, the community, the listener and a description built from
        // the post.
        getUserView().setUser(post.user);
        getUserView().setCommunity(community);
        getUserView().setOnInteractionListener(listener);
        getUserView().setDescriptionText(post);

        // Cards start as normal posts, so the Reply link stays hidden unless a subclass turns it
        // on after this.
        getActionView().setReply(false);
        getActionView().setCommunity(community);
        getActionView().setPost(post);
        // The listener decides access for the "access_paid" action on this post's HRN; when it
        // returns false, the lock replaces the like and comment actions.
        getActionView().setCanAccess(listener.canAccess("access_paid", post.getHRN(), post));
        getActionView().setOnInteractionListener(listener);

        // Taps on the link go through the URL click listener instead of the view's default
        // handling.
        getPostUrlView().useUrlClickListener(true);
        getPostUrlView().setPost(post);

        getProcessingView().setVisibility(post.isMediaProcessing() ? VISIBLE : GONE);

        // The tag and its image are always shown or hidden together.
        int featuredVisibility = post.isFeatured() ? VISIBLE : GONE;
        getFeaturedTag().setVisibility(featuredVisibility);
        getFeaturedImage().setVisibility(featuredVisibility);
        // SRC_IN keeps the tag's shape and fills it with the community accent.
        getFeaturedTag().getBackground().setColorFilter(BlendModeColorFilterCompat
                .createBlendModeColorFilterCompat(community.getAccentColor(), BlendModeCompat.SRC_IN));
        // The star image is tinted white so it stands out on the accent-coloured tag.
        getFeaturedImage().setColorFilter(Color.WHITE);
    }

    /**
     * The lower divider separates the file attachments from the actions, so it shows only with
     * them; call it after the attachments are drawn.
     */
    protected void setupDivider() {
        // Example: with no file attachments shown, the divider is hidden as well.
        getDivider().setVisibility(getFileAttachmentsView().getVisibility() == VISIBLE ? VISIBLE : GONE);
    }

    public abstract View getProcessingView();

    public abstract View getFeaturedTag();

    public abstract AppCompatImageView getFeaturedImage();

    public abstract PostUserView getUserView();

    public abstract PostTextView getPostTextView();

    public abstract UrlView getPostUrlView();

    public abstract FileAttachmentsView getFileAttachmentsView();

    public abstract View getDivider();

    public abstract PostActionView getActionView();

    /**
     * What a screen does with the taps on a post card, and the access and logging a card asks
     * of it.
     */
    public interface OnInteractionListener extends PostUserView.OnInteractionListener,
            LinkedTextView.OnInteractionListener, FileAttachmentsView.Listener {

        void onLiked(Post post, View likeButton);

        void onLikesClicked(Post post);

        void onShareClicked(Post post);

        void onMenuClicked(Post post);

        void onLockClicked(Post post);

        void onContentClicked(Post post, View content);

        void onMediaClicked(Post post);

        /**
         * With prefocus true, the callers in PostActionView ask for the comment input to be
         * focused.
         */
        void onCommentClicked(Post post, View commentButton, boolean prefocus);

        void logImpression(View view, Post post);

        void logEvent(String name, Map<String, Object> properties);

        void showPaywall(Post post);

        /**
         * The action names a permission, such as "access_paid", which is checked against the
         * object's HRN.
         */
        boolean canAccess(String action, HRN hrn, Object object);
    }
}
