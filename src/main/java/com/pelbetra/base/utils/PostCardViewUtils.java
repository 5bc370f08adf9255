/*
 * Chooses the card view class for a post from its type string, then sets the new card up with the
 * post, community and listener before handing it back.
 */
package com.pelbetra.base.utils;

import android.content.Context;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.views.ImagePostCardView;
import com.pelbetra.base.views.PostCardView;
import com.pelbetra.base.views.TextPostCardView;
import com.pelbetra.base.views.VideoPostThumbnailCardView;

public final class PostCardViewUtils {

    private PostCardViewUtils() {
        throw new AssertionError("Cannot instantiate");
    }

    /**
     * A new card for the post's type, already set up: image posts get the image card, video and
     * live posts the video thumbnail card, and every other post the text card.
     */
    public static PostCardView getCardViewForPost(Context context, Post post, Community community,
                                                  PostCardView.OnInteractionListener listener) {
        PostCardView cardView;
        String postType = post.getPostType();
        // Calling equals on the constants means a null post type matches nothing and falls through
        // to the text card instead of failing.
        if (Post.IMAGE.equals(postType)) {
            cardView = new ImagePostCardView(context);
        } else if (Post.VIDEO.equals(postType) || Post.LIVE.equals(postType)) {
            cardView = new VideoPostThumbnailCardView(context);
        } else {
            cardView = new TextPostCardView(context);
        }
        // setup runs before the card is returned, so callers only ever get a prepared card.
        cardView.setup(post, community, listener);
        return cardView;
    }
}
