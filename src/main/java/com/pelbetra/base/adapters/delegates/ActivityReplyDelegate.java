/*
 * Renders reply.create activity groups. onBindViewHolder parses two posts from the first latest
 * activity: the reply from trackable and the post replied to from recipient. The reply goes into
 * the bubble and the action view, while the description and the menu are based on the recipient.
 * Both taps report through actionActivityReply rather than actionActivityPost.
 */
package com.pelbetra.base.adapters.delegates;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.extensions.ActivityMenuExtension;
import com.pelbetra.base.models.ActivityGroup;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.User;
import com.pelbetra.base.views.ActivityActionView;
import com.pelbetra.base.views.ActivityBubbleView;
import com.pelbetra.base.views.UserViewRounded;

import java.util.ArrayList;
import java.util.List;

/**
 * The type arguments make buildDescription take the replying user, the reply post and the
 * recipient post.
 */
public class ActivityReplyDelegate extends AbstractActivityDelegate<User, Post, Post> {

    private Context context;
    private Community community;
    private OnActivityInteractionListener listener;

    @SuppressWarnings("WeakerAccess")
    protected class ActivityReplyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.delegate_activity_reply_view_group)
        protected RelativeLayout viewGroup;

        @BindView(R.id.delegate_activity_reply_user_view)
        protected UserViewRounded userView;

        @BindView(R.id.delegate_activity_reply_description)
        protected TextView description;

        @BindView(R.id.delegate_activity_reply_content_container)
        protected ActivityBubbleView container;

        @BindView(R.id.delegate_activity_reply_action_view)
        protected ActivityActionView actionView;

        ActivityReplyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ActivityReplyDelegate(Context context, Community community, OnActivityInteractionListener listener) {
        super(context);
        this.context = context;
        this.community = community;
        this.listener = listener;
    }

    @Override
    public boolean isDelegateForItem(ActivityGroup item, int position, List<ActivityGroup> items) {
        return "reply.create".equals(item.key);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ActivityReplyViewHolder(inflater.inflate(R.layout.delegate_activity_reply, parent, false));
    }

    @Override
    public void onBindViewHolder(final ActivityGroup item, int position, RecyclerView.ViewHolder holder) {
        // At least one parsed user and one latest activity are required, as index 0 is read
        // without a check.
        final User owner = parseUsers(item).get(0);
        final Post reply = parsePost(item.latestActivities.get(0).trackable);
        final Post recipient = parsePost(item.latestActivities.get(0).recipient);
        final ActivityReplyViewHolder replyHolder = (ActivityReplyViewHolder) holder;

        replyHolder.viewGroup.setAlpha(item.read ? 0.25f : 1.0f);

        replyHolder.userView.setUp(owner, community.getAccentColor(), false);
        // Null fills the reply slot; buildDescription formats only the user's name and the
        // recipient, so the reply text appears only in the bubble.
        replyHolder.description.setText(buildDescription(owner, null, recipient, item));

        replyHolder.container.setUpReply(community, reply);

        // Row taps send false and the post action sends true to the same listener method.
        replyHolder.viewGroup.setOnClickListener(v -> listener.actionActivityReply(item, false));

        replyHolder.actionView.setUpPost(reply, v -> listener.actionActivityReply(item, true));
        replyHolder.actionView.setUpMenu(v ->
                ActivityMenuExtension.showActivityMenu(context, item, buildMenu(recipient), listener).show());
    }

    @Override
    public Spanned buildDescription(User user, Post reply, Post recipient, ActivityGroup activityGroup) {
        SpannableStringBuilder description = new SpannableStringBuilder();
        // The reply string takes two arguments: the replying user's name and the value
        // generateRecipient makes from the recipient. A space and the group's date follow.
        description.append(
                Html.fromHtml(context.getString(
                        R.string.delegate_activity_reply,
                        user.getName(),
                        generateRecipient(recipient))));
        description.append(" ");
        description.append(generateDate(activityGroup.createdAt));
        return description;
    }

    @Override
    public List<ActivityMenuExtension.Item> buildMenu(Post recipient) {
        // The recipient is not consulted: every call yields the like, root and reply entries in
        // that order, on a fresh menuItems list.
        menuItems = new ArrayList<>();
        generateMenuItem(5, R.string.menu_extension_like);
        generateMenuItem(6, R.string.menu_extension_root);
        generateMenuItem(7, R.string.menu_extension_reply);
        return menuItems;
    }


}
