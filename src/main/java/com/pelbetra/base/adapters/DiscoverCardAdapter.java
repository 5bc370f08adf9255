/*
 * Shows a mixed discover feed of posts, users and hashtags as cards, each drawn by a delegate
 * registered under an integer view type. getItemViewType picks the type from the item's class and,
 * for posts, from its postType string, so every type it can return has a delegate added in the
 * constructor. Items of any other class, and posts with an unrecognised type, fall back to the
 * empty delegate. findAndUpdateModel swaps a changed model into its existing position by equality.
 */
package com.pelbetra.base.adapters;

import android.content.Context;
import android.view.View;

import com.pelbetra.base.adapters.delegates.AdapterDelegate;
import com.pelbetra.base.adapters.delegates.HalfHashtagDelegate;
import com.pelbetra.base.adapters.delegates.HalfPostImageDelegate;
import com.pelbetra.base.adapters.delegates.HalfPostLiveDelegate;
import com.pelbetra.base.adapters.delegates.HalfPostTextDelegate;
import com.pelbetra.base.adapters.delegates.HalfPostVideoDelegate;
import com.pelbetra.base.adapters.delegates.HalfUserDelegate;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Hashtag;
import com.pelbetra.base.models.Model;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.User;
import com.pelbetra.base.views.PostCardView;

public class DiscoverCardAdapter extends BaseDelegateAdapter<Model> {
    /**
     * Every id from 0 to 6 is registered with one delegate in the constructor; 6 is the fallback
     * for anything not recognised.
     */
    private static final int VIEW_TYPE_UNKNOWN = 6;
    private static final int VIEW_POST_TEXT = 0;
    private static final int VIEW_POST_IMAGE = 1;
    private static final int VIEW_POST_VIDEO = 2;
    private static final int VIEW_POST_LIVE = 3;
    private static final int VIEW_USER = 4;
    private static final int VIEW_HASHTAG = 5;

    /**
     * While false, as it starts, live posts are drawn by the video delegate; subclasses or code in
     * this package can set it to send them to the live delegate instead.
     */
    protected boolean liveV2 = false;

    public DiscoverCardAdapter(Context context, Community community, User user, PostCardView.OnInteractionListener onInteractionListener,
                               FollowListener followListener) {
        super();

        addDelegate(new HalfPostTextDelegate(context, community, onInteractionListener, "discover_card_viewed"), VIEW_POST_TEXT);
        addDelegate(new HalfPostImageDelegate(context, community, onInteractionListener, "discover_card_viewed"), VIEW_POST_IMAGE);
        addDelegate(new HalfPostVideoDelegate(context, community, onInteractionListener, "discover_card_viewed"), VIEW_POST_VIDEO);
        addDelegate(new HalfPostLiveDelegate(context, community, onInteractionListener), VIEW_POST_LIVE);
        addDelegate(new HalfUserDelegate(context, community, user, onInteractionListener, followListener), VIEW_USER);
        addDelegate(new HalfHashtagDelegate(context, community, onInteractionListener), VIEW_HASHTAG);
        // Registering the empty delegate under VIEW_TYPE_UNKNOWN means every value getItemViewType
        // can return has a delegate.
        addDelegate(AdapterDelegate.<Model>emptyDelegate(context), VIEW_TYPE_UNKNOWN);
    }

    @Override
    public int getItemViewType(int position) {
        Model model = getItem(position);

        // The three branches test distinct classes; a Model that is none of them gets
        // VIEW_TYPE_UNKNOWN.
        if (model instanceof Post) {
            return getPostViewType(model);
        } else if (model instanceof User) {
            return VIEW_USER;
        } else if (model instanceof Hashtag){
            return VIEW_HASHTAG;
        }

        return VIEW_TYPE_UNKNOWN;
    }

    /**
     * Finds and updates a model within this list of existing items.
     *
     * @param model Model to try to find and update
     * @return true if and only if the model was found and updated
     */
    public boolean findAndUpdateModel(Model model) {
        // findFirst gives the position of the first item equal to the argument, or -1; with two
        // equal posts at positions 3 and 7, only position 3 is replaced.
        int position = findFirst(model::equals);

        if (position != -1) {
            set(position, model);

            return true;
        }

        return false;
    }

    /**
     * Get the view type of an item to determine which delegate to use to render the view.
     *
     * @param model Model
     * @return int that represents the delegate type in the adapter
     */
    private int getPostViewType(Model model) {
        Post post = (Post) model;

        // A switch on a String throws NullPointerException when postType is null, so posts need a
        // type; an unmatched type such as "poll" maps to the empty delegate.
        switch (post.postType) {
            case "text":
                return VIEW_POST_TEXT;
            case "image":
                return VIEW_POST_IMAGE;
            case "video":
                return VIEW_POST_VIDEO;
            case "live":
                // With liveV2 false a "live" post returns 2 and is drawn as a video card; with it
                // true it returns 3.
                return liveV2 ? VIEW_POST_LIVE : VIEW_POST_VIDEO;
            default:
                return VIEW_TYPE_UNKNOWN;
        }
    }

    /**
     * Handed to the user delegate so follow taps on user cards reach the caller with the tapped
     * view and user.
     */
    public interface FollowListener {
        void onFollowClicked(View v, User user);
    }
}
