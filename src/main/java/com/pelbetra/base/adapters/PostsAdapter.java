/*
 * Shows a list of posts, choosing the text, image, video or live delegate from each post's
 * postType. Items that are not Posts, and posts of any other type, go to the empty delegate.
 */
package com.pelbetra.base.adapters;

import android.content.Context;

import com.pelbetra.base.adapters.delegates.AdapterDelegate;
import com.pelbetra.base.adapters.delegates.PostImageDelegate;
import com.pelbetra.base.adapters.delegates.PostLiveDelegate;
import com.pelbetra.base.adapters.delegates.PostTextDelegate;
import com.pelbetra.base.adapters.delegates.PostVideoDelegate;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Model;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.views.PostCardView;

public class PostsAdapter extends BaseDelegateAdapter<Model> {

    //types
    private static final int VIEW_TYPE_UNKNOWN = - 1;
    private static final int VIEW_TYPE_POST_TEXT = 1;
    private static final int VIEW_TYPE_POST_IMAGE = 2;
    private static final int VIEW_TYPE_POST_VIDEO = 3;
    private static final int VIEW_TYPE_POST_LIVE = 4;

    public PostsAdapter(Context context, Community community, PostCardView.OnInteractionListener listener) {
        super();
        addDelegate(new PostTextDelegate(context, community, listener), VIEW_TYPE_POST_TEXT);
        addDelegate(new PostImageDelegate(context, community, listener), VIEW_TYPE_POST_IMAGE);
        addDelegate(new PostVideoDelegate(context, community, listener), VIEW_TYPE_POST_VIDEO);
        addDelegate(new PostLiveDelegate(context, community, listener), VIEW_TYPE_POST_LIVE);

        // The empty delegate is the fallback for every type that getItemViewType cannot match.
        addDelegate(AdapterDelegate.emptyDelegate(context), VIEW_TYPE_UNKNOWN);
    }

    @Override
    public int getItemViewType(int position) {
        Model model = getItem(position);
        // The list is typed as Model, so non-Post items are allowed and render as empty rows
        // instead of throwing.
        if(model instanceof Post){
            Post post = (Post) model;
            // postType is compared as a string, so a null postType throws NullPointerException in
            // this switch.
            switch (post.postType) {
                case "text":
                    return VIEW_TYPE_POST_TEXT;
                case "video":
                    return VIEW_TYPE_POST_VIDEO;
                case "image":
                    return VIEW_TYPE_POST_IMAGE;
                case "live": {
                    return VIEW_TYPE_POST_LIVE;
                }
                // An unrecognised post type, for example "poll", renders as an empty row.
                default:
                    return VIEW_TYPE_UNKNOWN;
            }
        }
        return VIEW_TYPE_UNKNOWN;
    }
}
