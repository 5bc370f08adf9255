/*
 * Shows a user's activity groups. Each group's child activity key, such as "like.create", selects
 * the like, post, follow, reply or comment delegate. Any other key falls back to the empty
 * delegate registered as the default type. All five activity delegates share the same community
 * and interaction listener.
 */
package com.pelbetra.base.adapters;

import android.content.Context;

import com.pelbetra.base.adapters.delegates.AdapterDelegate;
import com.pelbetra.base.adapters.delegates.UserActivityCommentDelegate;
import com.pelbetra.base.adapters.delegates.UserActivityFollowDelegate;
import com.pelbetra.base.adapters.delegates.UserActivityLikeDelegate;
import com.pelbetra.base.adapters.delegates.UserActivityPostDelegate;
import com.pelbetra.base.adapters.delegates.UserActivityReplyDelegate;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.UserActivityGroup;
import com.pelbetra.base.views.PostCardView;

public class UserActivityAdapter extends BaseDelegateAdapter<UserActivityGroup> {

    private static final int VIEW_TYPE_DEFAULT = 0;
    private static final int VIEW_TYPE_LIKE = 1;
    private static final int VIEW_TYPE_POST = 2;
    private static final int VIEW_TYPE_FOLLOW = 3;
    private static final int VIEW_TYPE_REPLY = 4;
    private static final int VIEW_TYPE_COMMENT = 5;

    public UserActivityAdapter(Context context, Community community, PostCardView.OnInteractionListener listener) {
        super();
        addDelegate(new UserActivityLikeDelegate(context, community, listener), VIEW_TYPE_LIKE);
        addDelegate(new UserActivityPostDelegate(context, community, listener), VIEW_TYPE_POST);
        addDelegate(new UserActivityFollowDelegate(context, community, listener), VIEW_TYPE_FOLLOW);
        addDelegate(new UserActivityReplyDelegate(context, community, listener), VIEW_TYPE_REPLY);
        addDelegate(new UserActivityCommentDelegate(context, community, listener), VIEW_TYPE_COMMENT);

        // The default type is 0, so any key not listed in getItemViewType, for example
        // "share.create", gives an empty row.
        addDelegate(AdapterDelegate.emptyDelegate(context), VIEW_TYPE_DEFAULT);
    }

    @Override
    public int getItemViewType(int position) {
        // The switch is on a String, so a group with no child activity, or a null key, throws
        // NullPointerException instead of using the default.
        switch (getItem(position).getChildActivity().key) {
            case "like.create":
                return VIEW_TYPE_LIKE;
            case "post.create":
                return VIEW_TYPE_POST;
            case "follow.create":
                return VIEW_TYPE_FOLLOW;
            case "reply.create":
                return VIEW_TYPE_REPLY;
            case "comment.create":
                return VIEW_TYPE_COMMENT;
            default:
                return VIEW_TYPE_DEFAULT;
        }
    }
}
