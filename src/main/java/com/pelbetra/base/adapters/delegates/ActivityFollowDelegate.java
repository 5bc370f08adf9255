/*
 * Renders rows for "follow.create" activity groups, where one or more users followed someone. The
 * row shows the first follower's avatar and a sentence that depends on the count. When several
 * followers are grouped, it adds a strip of small avatars to the container at bind time and
 * removes it on recycle. Clicks open the profile, act on the first follower's follow button, or
 * show a one-item menu.
 */
package com.pelbetra.base.adapters.delegates;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.extensions.ActivityMenuExtension;
import com.pelbetra.base.models.ActivityGroup;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Follow;
import com.pelbetra.base.models.User;
import com.pelbetra.base.views.ActivityActionView;
import com.pelbetra.base.views.UserViewRounded;

import java.util.ArrayList;
import java.util.List;

/**
 * The owner is the list of follower Users, the recipient is the followed User, and the Follow
 * trackable is passed as null.
 */
public class ActivityFollowDelegate extends AbstractActivityDelegate<List<User>, Follow, User> {

    private Context context;

    private Community community;

    private OnActivityInteractionListener listener;

    @SuppressWarnings("ConstantConditions")
    public ActivityFollowDelegate(final Context context, final Community community,
                                  final OnActivityInteractionListener listener) {
        super(context);
        this.context = context;
        this.community = community;
        this.listener = listener;
    }


    @Override
    public boolean isDelegateForItem(ActivityGroup model, int position, List<ActivityGroup> activities) {
        return "follow.create".equals(model.key);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ActivityFollowViewHolder(inflater.inflate(R.layout.delegate_activity_follow, parent, false));
    }

    @Override
    public void onBindViewHolder(ActivityGroup model, int position, RecyclerView.ViewHolder holder) {
        final ActivityGroup activity = model;
        final List<User> owner = parseUsers(model);
        final User user = owner.get(0);
        // Direct cast: the first activity's recipient must be a User, or a ClassCastException is
        // thrown.
        final User recipient = (User) model.latestActivities.get(0).recipient;

        final ActivityFollowViewHolder viewHolder = (ActivityFollowViewHolder) holder;

        // Read rows fade to quarter opacity, set on every bind so recycled views are reset.
        final float alpha = activity.read ? 0.25f : 1.0f;
        viewHolder.viewGroup.setAlpha(alpha);

        /** User **/

        viewHolder.userView.setUp(user, community.getAccentColor(), false);

        /** Description **/

        viewHolder.description.setText(buildDescription(parseUsers(model), null, recipient, activity));

        /** Container **/

        final boolean isGroup = (owner.size() > 1);
        // The strip shows only for more than one User owner: three followers add three avatars,
        // while one follower hides the container.
        viewHolder.container.setVisibility(isGroup ? View.VISIBLE : View.GONE);
        if (isGroup) {
            // Avatars are appended on every bind, so the strip must be emptied before a holder is
            // rebound; onViewRecycled does that.
            for (int i = 0; i < owner.size(); i++) {
                final UserViewRounded userView = new UserViewRounded(context);
                userView.setUp(owner.get(i), community.getAccentColor(), true);
                // Right padding of space_quarter separates the avatars; getDimension returns
                // pixels as a float, truncated here to an int.
                userView.setPadding(0, 0, (int) context.getResources().getDimension(R.dimen.space_quarter), 0);
                viewHolder.container.addView(userView);
            }
        }

        /** Clicks **/

        viewHolder.viewGroup.setOnClickListener(v -> listener.actionActivityProfile(activity));
        // The follow button is set up for the first follower, not for the recipient.
        viewHolder.actionView.setUpFollow(user, v -> listener.actionActivityFollow(activity));
        viewHolder.actionView.setUpMenu(v ->
                ActivityMenuExtension.showActivityMenu(context, activity, buildMenu(recipient), listener).show());
    }

    /**
     * Removes the avatars added in onBindViewHolder, so a reused holder starts with an empty
     * strip.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        ((ActivityFollowViewHolder) holder).container.removeAllViews();
    }

    @Override
    public Spanned buildDescription(final List<User> owner, final Follow trackable,
                                    final User recipient, final ActivityGroup activity) {
        final SpannableStringBuilder builder = new SpannableStringBuilder();

        // With one activity, only the first follower is named. Otherwise the plural quantity is
        // latestActivities.size() - 1, but the number shown is activity.count - 1. Example: 3
        // latest activities with count 10 give quantity 2 and show 9 others.
        if (activity.latestActivities.size() == 1) {
            builder.append(Html.fromHtml(context.getResources().
                    getString(R.string.delegate_activity_follow_zero, owner.get(0).getName())));
        } else {
            builder.append(Html.fromHtml(context.getResources().
                    getQuantityString(R.plurals.delegate_activity_follow,
                            activity.latestActivities.size() - 1, owner.get(0).getName(), activity.count - 1)));
        }

        builder.append(" ");
        builder.append(generateDate(activity.createdAt));
        return builder;
    }

    @Override
    public List<ActivityMenuExtension.Item> buildMenu(final User recipient) {
        // A fresh list with one item, id 4 for the profile, so repeated taps never duplicate it.
        menuItems = new ArrayList<>();
        generateMenuItem(4, R.string.menu_extension_profile);
        return menuItems;
    }


    /**
     * Action View
     **/

    protected class ActivityFollowViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.delegate_activity_follow_view_group)
        protected RelativeLayout viewGroup;

        @BindView(R.id.delegate_activity_follow_user_view)
        protected UserViewRounded userView;

        @BindView(R.id.delegate_activity_follow_description)
        protected TextView description;

        @BindView(R.id.delegate_activity_follow_content_container)
        protected LinearLayout container;

        @BindView(R.id.delegate_activity_follow_action_view)
        protected ActivityActionView actionView;

        ActivityFollowViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView, so they are usable once the constructor
            // returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
