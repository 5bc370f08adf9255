/*
 * Shows rows for activity groups whose child activity key is "comment.create". On bind, the child
 * activity supplies the commenter and the comment, and the parent activity supplies the post that
 * was commented on. A post card for that post is built fresh and placed in the row's frame above a
 * read-only comment view. Impressions are then logged for both the post and the comment.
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
import com.pelbetra.base.views.PostCommentView;

import java.util.List;

public class UserActivityCommentDelegate extends AdapterDelegate<UserActivityGroup> {
    private Context context;
    private Community community;
    private PostCardView.OnInteractionListener listener;

    public UserActivityCommentDelegate(Context context, Community community, PostCardView.OnInteractionListener listener) {
        super(context);
        this.context = context;
        this.community = community;
        this.listener = listener;
    }

    @Override
    public boolean isDelegateForItem(UserActivityGroup group, int position, List<UserActivityGroup> groups) {
        // With the constant first, a null key gives false instead of throwing. The child activity
        // itself must be non-null.
        return "comment.create".equals(group.getChildActivity().key);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = inflater.inflate(R.layout.delegate_user_activity_comment, parent, false);
        return new ActivityCommentViewHolder(v);
    }

    @Override
    public void onBindViewHolder(UserActivityGroup group, int position, final RecyclerView.ViewHolder viewHolder) {
        // Holders come only from onCreateViewHolder below, so the cast holds.
        final ActivityCommentViewHolder holder = (ActivityCommentViewHolder) viewHolder;
        Activity activity = group.getChildActivity();

        // owner and trackable must be a User and a Post, or these casts throw ClassCastException.
        User owner = (User) activity.owner;

        Post commentTrackable = (Post) activity.trackable;
        // Writes the commenter onto the shared comment model, so the comment view set up below
        // shows that author.
        commentTrackable.user = owner;

        // The variable is reused: from here on it refers to the parent activity, whose recipient
        // is the post and whose owner is the post author.
        activity = group.getParentActivity();

        Post post = (Post) activity.recipient;
        post.user = (User) activity.owner;

        // A new card view is built on every bind, not reused from the holder.
        PostCardView postCardView = PostCardViewUtils.getCardViewForPost(
                context,
                post,
                community,
                listener);

        holder.repliedText.setText(
                owner.getNameWithAppendedString(
                        context.getString(R.string.delegate_user_activity_comment_commented),
                        community.getAccentColor(),
                        true));

        // Clearing first keeps a recycled holder from stacking the old card next to the new one.
        holder.postFrame.removeAllViews();
        holder.postFrame.addView(postCardView);

        // Interaction is turned off before setup, so the comment is shown read-only.
        holder.commentView.setInteractionEnabled(false);
        holder.commentView.setup(commentTrackable, community, listener);

        listener.logImpression(holder.postFrame, post);
        listener.logImpression(holder.commentView, commentTrackable);
    }

    /**
     * Nothing is released on recycle; the old card stays in postFrame until the next bind removes
     * it.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Holder for the three bound views. The post card inside postFrame is not kept as a field.
     */
    static class ActivityCommentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.delegate_user_activity_comment_text)
        TextView repliedText;

        @BindView(R.id.delegate_user_activity_comment_post_frame)
        FrameLayout postFrame;

        @BindView(R.id.delegate_user_activity_comment_comment)
        PostCommentView commentView;

        public ActivityCommentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
