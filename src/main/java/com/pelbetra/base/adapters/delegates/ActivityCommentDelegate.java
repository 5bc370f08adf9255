/*
 * Renders rows for "comment.create" activity groups. Each row shows the first User owner's avatar,
 * a sentence naming the owner and the commented-on post, a bubble with the comment, and action and
 * menu buttons. onBindViewHolder reads the trackable and recipient from the group's first latest
 * activity. It then routes clicks to the listener and builds the menu only when the menu button is
 * tapped.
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

public class ActivityCommentDelegate extends AbstractActivityDelegate<User, Post, Post> {

    /**
     * Holds the same context value as the base class's field.
     */
    private Context context;

    private Community community;

    private OnActivityInteractionListener listener;


    @SuppressWarnings("ConstantConditions")
    public ActivityCommentDelegate(final Context context, final Community community,
                                   final OnActivityInteractionListener listener) {
        super(context);
        this.context = context;
        this.community = community;
        this.listener = listener;
    }


    @Override
    public boolean isDelegateForItem(ActivityGroup model, int position, List<ActivityGroup> activities) {
        // Matches on the activity key only; a null key returns false.
        return "comment.create".equals(model.key);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ActivityCommentViewHolder(inflater.inflate(R.layout.delegate_activity_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(ActivityGroup model, int position, RecyclerView.ViewHolder holder) {
        final ActivityGroup activity = model;
        // Needs a User owner plus a Post trackable and recipient in the first activity; parsePost
        // throws IllegalStateException otherwise.
        final User owner = parseUsers(model).get(0);
        final Post trackable = parsePost(model.latestActivities.get(0).trackable); // --> post
        final Post recipient = parsePost(model.latestActivities.get(0).recipient);

        final ActivityCommentViewHolder viewHolder = (ActivityCommentViewHolder) holder;

        // Read rows fade to quarter opacity. Alpha is set on every bind, so a recycled view never
        // keeps the previous row's value.
        final float alpha = activity.read ? 0.25f : 1.0f;
        viewHolder.viewGroup.setAlpha(alpha);

        /** User **/

        viewHolder.userView.setUp(owner, community.getAccentColor(), false);

        /** Description **/

        viewHolder.description.setText(buildDescription(owner, null, recipient, activity));

        /** Container **/

        viewHolder.container.setUpComment(community, trackable);

        /** Clicks **/

        viewHolder.viewGroup.setOnClickListener(v ->
                listener.actionActivityComment(activity, false));
        // The row click passes false and the action button passes true to the same callback.
        viewHolder.actionView.setUpPost(trackable, v ->
                listener.actionActivityComment(activity, true));
        // The menu is rebuilt at tap time from the recipient captured for this row.
        viewHolder.actionView.setUpMenu(v ->
                ActivityMenuExtension.showActivityMenu(context, activity, buildMenu(recipient), listener).show());
    }

    @Override
    public Spanned buildDescription(final User owner, final Post trackable,
                                    final Post recipient, final ActivityGroup activity) {
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        // Owner name and recipient text fill the resource's format arguments, and the result is
        // parsed as HTML; the trackable argument is unused here.
        builder.append(Html.fromHtml(context.getString(R.string.delegate_activity_comment, owner.getName(), generateRecipient(recipient))));
        builder.append(" ");
        builder.append(generateDate(activity.createdAt));
        return builder;
    }

    @Override
    public List<ActivityMenuExtension.Item> buildMenu(final Post recipient) {
        // A fresh list on each call keeps repeated taps from duplicating items. It holds ids 5, 6
        // and 7 with like, root and comment labels.
        menuItems = new ArrayList<>();
        generateMenuItem(5, R.string.menu_extension_like);
        generateMenuItem(6, R.string.menu_extension_root);
        generateMenuItem(7, R.string.menu_extension_comment);
        return menuItems;
    }


    /**
     * ViewHolder
     **/

    protected class ActivityCommentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.delegate_activity_comment_view_group)
        protected RelativeLayout viewGroup;

        @BindView(R.id.delegate_activity_comment_user_view)
        protected UserViewRounded userView;

        @BindView(R.id.delegate_activity_comment_description)
        protected TextView description;

        @BindView(R.id.delegate_activity_comment_content_container)
        protected ActivityBubbleView container;

        @BindView(R.id.delegate_activity_comment_action_view)
        protected ActivityActionView actionView;

        ActivityCommentViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView, so they are usable once the constructor
            // returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
