/*
 * Renders a user-activity entry whose child activity is a new post, keyed "post.create". It
 * inflates a layout holding a single frame and, on bind, fills that frame with a post card. Unlike
 * the like and reply cases, every value comes from the child activity alone. The context,
 * community and listener captured at construction serve every bind.
 */
package com.pelbetra.base.adapters.delegates;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.models.Activity;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.User;
import com.pelbetra.base.models.UserActivityGroup;
import com.pelbetra.base.utils.PostCardViewUtils;
import com.pelbetra.base.views.PostCardView;

import java.util.List;

public class UserActivityPostDelegate extends AdapterDelegate<UserActivityGroup> {

    private Context context;
    private Community community;
    private PostCardView.OnInteractionListener listener;

    public UserActivityPostDelegate(Context context,
                                    Community community,
                                    PostCardView.OnInteractionListener listener) {
        super(context);
        this.context = context;
        this.community = community;
        this.listener = listener;
    }

    @Override
    public boolean isDelegateForItem(UserActivityGroup item, int index, List<UserActivityGroup> items) {
        // A null key gives false here; any other key is left for another delegate to match.
        return "post.create".equals(item.getChildActivity().key);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = inflater.inflate(R.layout.delegate_user_activity_post, parent, false);
        return new ActivityPostViewHolder(v);
    }

    @Override
    public void onBindViewHolder(UserActivityGroup item, int position, RecyclerView.ViewHolder vh) {
        ActivityPostViewHolder holder = (ActivityPostViewHolder) vh;
        Activity childActivity = item.getChildActivity();
        // The child activity's recipient is the created post and its owner is the author; both
        // casts throw if the activity holds other types.
        Post post = (Post) childActivity.recipient;
        User postUser = (User) childActivity.owner;
        // Attaches the author to the post object before the card is built from it.
        post.user = postUser;
        PostCardView postCardView = PostCardViewUtils.getCardViewForPost(context, post, community, listener);
        // Removes any card left from a previous bind of this recycled holder, so the frame never
        // shows two.
        holder.postLayout.removeAllViews();
        holder.postLayout.addView(postCardView);
        // Reports the post as seen each time the row is bound.
        listener.logImpression(holder.postLayout, post);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onDestroy() {
    }

    /**
     * The frame field is filled by ButterKnife.bind in the constructor, so it is non-null from
     * then on.
     */
    static class ActivityPostViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.delegate_user_activity_post_frame)
        FrameLayout postLayout;

        public ActivityPostViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
