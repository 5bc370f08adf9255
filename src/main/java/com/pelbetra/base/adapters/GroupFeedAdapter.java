/*
 * Shows a group's feed of posts as cards, choosing one of four post delegates from each post's
 * postType and using the empty delegate for anything else. The text, image and video delegates
 * receive the group along with the same string argument; the live delegate receives neither.
 */
package com.pelbetra.base.adapters;

import android.content.Context;

import com.pelbetra.base.adapters.delegates.AdapterDelegate;
import com.pelbetra.base.adapters.delegates.HalfPostImageDelegate;
import com.pelbetra.base.adapters.delegates.HalfPostLiveDelegate;
import com.pelbetra.base.adapters.delegates.HalfPostTextDelegate;
import com.pelbetra.base.adapters.delegates.HalfPostVideoDelegate;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Group;
import com.pelbetra.base.models.Model;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.views.PostCardView;

public class GroupFeedAdapter extends BaseDelegateAdapter<Model> {
    /**
     * VIEW_UNKNOWN is the fallback id for items that are not posts and for posts with an
     * unrecognised type; it is registered with the empty delegate.
     */
    private static final int VIEW_UNKNOWN = 4;
    private static final int VIEW_POST_TEXT = 0;
    private static final int VIEW_POST_IMAGE = 1;
    private static final int VIEW_POST_VIDEO = 2;
    private static final int VIEW_POST_LIVE = 3;

    public GroupFeedAdapter(Context context, Community community, Group group, PostCardView.OnInteractionListener onInteractionListener) {
        super();

        addDelegate(new HalfPostTextDelegate(context, community, onInteractionListener, "group_feed_card_viewed", group), VIEW_POST_TEXT);
        addDelegate(new HalfPostImageDelegate(context, community, onInteractionListener, "group_feed_card_viewed", group), VIEW_POST_IMAGE);
        addDelegate(new HalfPostVideoDelegate(context, community, onInteractionListener, "group_feed_card_viewed", group), VIEW_POST_VIDEO);
        addDelegate(new HalfPostLiveDelegate(context, community, onInteractionListener), VIEW_POST_LIVE);
        addDelegate(AdapterDelegate.<Model>emptyDelegate(context), VIEW_UNKNOWN);
    }

    @Override
    public int getItemViewType(int position) {
        Model model = getItem(position);

        if (model instanceof Post) {
            Post post = (Post) model;

            // Here live posts always go to the live delegate; a null postType would make this
            // String switch throw NullPointerException.
            switch (post.postType) {
                case "text":
                    return VIEW_POST_TEXT;
                case "image":
                    return VIEW_POST_IMAGE;
                case "video":
                    return VIEW_POST_VIDEO;
                case "live":
                    return VIEW_POST_LIVE;
                default:
                    return VIEW_UNKNOWN;
            }
        }

        return VIEW_UNKNOWN;
    }
}
