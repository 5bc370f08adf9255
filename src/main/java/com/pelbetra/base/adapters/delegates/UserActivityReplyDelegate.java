/*
 * Renders a user-activity entry for a reply, keyed "reply.create". It shows three items stacked
 * under a caption naming the replier: the original post in a card, the comment that was replied
 * to, and the reply itself. The bind step reads three activities from the group: the child for the
 * reply, the child's parent for the comment, and the parent for the post. It attaches each
 * activity's owner as the user of its post object, then fills the views. Context, community and
 * listener captured at construction are shared by every bind.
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
import com.pelbetra.base.views.PostReplyView;

import java.util.List;

public class UserActivityReplyDelegate extends AdapterDelegate<UserActivityGroup> {

    private Context context;
    private Community community;
    private PostCardView.OnInteractionListener listener;

    public UserActivityReplyDelegate(Context context,
                                     Community community,
                                     PostCardView.OnInteractionListener listener) {
        super(context);
        this.context = context;
        this.community = community;
        this.listener = listener;
    }

    @Override
    public boolean isDelegateForItem(UserActivityGroup item, int index, List<UserActivityGroup> items) {
        return "reply.create".equals(item.getChildActivity().key);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = inflater.inflate(R.layout.delegate_user_activity_reply, parent, false);
        return new ActivityReplyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(UserActivityGroup item, int position, RecyclerView.ViewHolder vh) {
        ActivityReplyViewHolder holder = (ActivityReplyViewHolder) vh;
        Activity childActivity = item.getChildActivity();
        User replyingUser = (User) childActivity.owner;
        // The reply and the comment come from each activity's trackable, while the top-level post
        // comes from the parent's recipient; each cast throws if the field holds another type.
        Post reply = (Post) childActivity.trackable;
        reply.user = replyingUser;
        // If the group has no child-parent activity, reading its owner on the next line throws a
        // NullPointerException.
        Activity childParentActivity = item.getChildParentActivity();
        User commentingUser = (User) childParentActivity.owner;
        Post comment = (Post) childParentActivity.trackable;
        comment.user = commentingUser;
        Activity parentActivity = item.getParentActivity();
        Post post = (Post) parentActivity.recipient;
        User postUser = (User) parentActivity.owner;
        post.user = postUser;
        PostCardView postCardView = PostCardViewUtils.getCardViewForPost(context, post, community, listener);
        holder.repliedText.setText(replyingUser.getNameWithAppendedString(context.getString(R.string.delegate_user_activity_reply_replied), community.getAccentColor(), true));
        // Clears any card left by an earlier bind of this recycled holder before adding the new
        // one.
        holder.postFrame.removeAllViews();
        holder.postFrame.addView(postCardView);
        // Interaction is disabled on both the comment and reply views; each then gets the same
        // community and listener used for the post card.
        holder.commentView.setInteractionEnabled(false);
        holder.commentView.setup(comment, community, listener);
        holder.replyView.setInteractionEnabled(false);
        holder.replyView.setup(reply, community, listener);
        // Logs three impressions per bind, one for each item shown, each tied to the view it
        // appears in.
        listener.logImpression(holder.postFrame, post);
        listener.logImpression(holder.commentView, comment);
        listener.logImpression(holder.replyView, reply);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Holds the caption, post frame, comment and reply views, all filled by ButterKnife.bind in
     * the constructor.
     */
    static class ActivityReplyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.delegate_user_activity_reply_text)
        TextView repliedText;
        @BindView(R.id.delegate_user_activity_reply_post_frame)
        FrameLayout postFrame;
        @BindView(R.id.delegate_user_activity_reply_comment)
        PostCommentView commentView;
        @BindView(R.id.delegate_user_activity_reply_reply)
        PostReplyView replyView;

        public ActivityReplyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
