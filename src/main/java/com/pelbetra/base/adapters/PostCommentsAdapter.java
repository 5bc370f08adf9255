/*
 * Shows the comments of a post. Comments and replies go to the comment delegate, and any other
 * post falls back to the empty delegate.
 */
package com.pelbetra.base.adapters;

import android.content.Context;

import com.pelbetra.base.adapters.delegates.AdapterDelegate;
import com.pelbetra.base.adapters.delegates.PostCommentDelegate;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.views.PostCardView;

public class PostCommentsAdapter extends BaseDelegateAdapter<Post> {


    private static final int TYPE_UNKNOWN = 1;
    private static final int TYPE_COMMENT = 0;

    public PostCommentsAdapter(Context context, Community community, PostCardView.OnInteractionListener listener) {
        super();

        addDelegate(new PostCommentDelegate(context, community, listener), TYPE_COMMENT);
        addDelegate(AdapterDelegate.emptyDelegate(context), TYPE_UNKNOWN);
    }

    @Override
    public int getItemViewType(int position) {
        Post post = getItem(position);
        // Replies use the same layout as comments. Anything else, such as a top-level post in the
        // list, renders as an empty row.
        if(post.isComment() || post.isReply()){
            return TYPE_COMMENT;
        }
        return TYPE_UNKNOWN;
    }
}
