/*
 * Renders a user-activity entry whose child activity is a like. The matching check picks items
 * keyed "like.create", the create step inflates the like layout into a holder, and the bind step
 * shows a "liked this" caption above a post card built from the parent activity. The context,
 * community and listener passed at construction are shared by every bind, supplying strings, the
 * accent color and interaction callbacks.
 */
package com.pelbetra.base.adapters.delegates;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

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

public class UserActivityLikeDelegate extends AdapterDelegate<UserActivityGroup> {

    private Context context;
    private Community community;
    private PostCardView.OnInteractionListener listener;

    public UserActivityLikeDelegate(Context context,
                                    Community community,
                                    PostCardView.OnInteractionListener listener) {
        super(context);
        this.context = context;
        this.community = community;
        this.listener = listener;
    }

    @Override
    public boolean isDelegateForItem(UserActivityGroup item, int index, List<UserActivityGroup> items) {
        // The constant is on the left, so a null key yields false rather than an exception; a null
        // child activity would still throw.
        return "like.create".equals(item.getChildActivity().key);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflates with attachToRoot false so the RecyclerView, not this call, adds the row to the
        // parent; the parent only supplies layout params.
        View v = inflater.inflate(R.layout.delegate_user_activity_like, parent, false);
        return new ActivityLikeViewHolder(v);
    }

    @Override
    public void onBindViewHolder(UserActivityGroup item, int position, RecyclerView.ViewHolder vh) {
        ActivityLikeViewHolder holder = (ActivityLikeViewHolder) vh;
        Activity childActivity = item.getChildActivity();
        Activity parentActivity = item.getParentActivity();
        // The parent activity carries the liked post as recipient and its author as owner, while
        // the child activity's owner is the user who liked it; each cast throws ClassCastException
        // if an activity holds another type.
        Post post = (Post) parentActivity.recipient;
        User postUser = (User) parentActivity.owner;
        User userWhoLiked = (User) childActivity.owner;
        // Sets the author on the post model object itself before the card is built from it.
        post.user = postUser;
        PostCardView postCardView = PostCardViewUtils.getCardViewForPost(context, post, community, listener);
        holder.likeText.setText(userWhoLiked.getNameWithAppendedString(context.getString(R.string.delegate_user_activity_like_liked_this), community.getAccentColor(), true));
        // Rows are recycled, so the frame may still hold a card from an earlier bind; clearing it
        // first keeps exactly one card in it.
        holder.postFrame.removeAllViews();
        holder.postFrame.addView(postCardView);
        // Logs an impression on every bind, including rebinds of the same row.
        listener.logImpression(holder.postFrame, post);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onDestroy() {
    }

    static class ActivityLikeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.delegate_user_activity_like_text)
        TextView likeText;
        @BindView(R.id.delegate_user_activity_like_post_frame)
        FrameLayout postFrame;

        public ActivityLikeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
