/*
 * Shows rows for activity groups whose child activity key is "follow.create". On bind, the child
 * activity's owner is the follower and its recipient is the followed user. The text line joins the
 * follower's name with a message that includes the followed user's name. The header view shows the
 * followed user, and clicking the header opens that user through the listener.
 */
package com.pelbetra.base.adapters.delegates;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.models.Activity;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.User;
import com.pelbetra.base.models.UserActivityGroup;
import com.pelbetra.base.views.PostCardView;
import com.pelbetra.base.views.UserActivityFollowView;

import java.util.List;

public class UserActivityFollowDelegate extends AdapterDelegate<UserActivityGroup> {
    private Context context;
    private Community community;
    private PostCardView.OnInteractionListener listener;

    public UserActivityFollowDelegate(Context context,
                                      Community community,
                                      PostCardView.OnInteractionListener listener) {
        super(context);
        this.context = context;
        this.community = community;
        this.listener = listener;
    }

    @Override
    public boolean isDelegateForItem(UserActivityGroup group,
                                     int position,
                                     List<UserActivityGroup> groups) {
        // The constant-first compare gives false for a null key; getChildActivity must not return
        // null.
        return "follow.create".equals(group.getChildActivity().key);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = inflater.inflate(R.layout.delegate_user_activity_follow, parent, false);
        return new ActivityFollowViewHolder(v);
    }

    @Override
    public void onBindViewHolder(UserActivityGroup group, int position, final RecyclerView.ViewHolder viewHolder) {
        final ActivityFollowViewHolder holder = (ActivityFollowViewHolder) viewHolder;
        // Read once per bind, this value goes to the header; the text below reads the community's
        // color again.
        final int accentColor = community.getAccentColor();


        Activity childActivity = group.getChildActivity();
        // Both ends must be User instances, or the casts throw ClassCastException.
        User user = (User) childActivity.owner;
        User trackable = (User) childActivity.recipient;
        // The followed user's name fills the format argument of the string resource, and the
        // result is appended to the follower's name in the accent color.
        holder.followText.setText(user.getNameWithAppendedString(context.getString(R.string.delegate_user_activity_follow_started_following, trackable.getName()), community.getAccentColor(), true));
        holder.headerView.setAccentColor(accentColor);
        holder.headerView.setUser(trackable);
        holder.headerView.setListener(listener);
        // The header click opens the followed user, not the follower, and does nothing when
        // listener is null.
        holder.headerView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onUserClicked(trackable);
            }
        });
    }

    /**
     * Nothing is cleared on recycle; the next bind replaces the text, user and listeners.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * Holder for the follow text and the header view.
     */
    static class ActivityFollowViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.delegate_user_activity_follow_text)
        TextView followText;

        @BindView(R.id.delegate_user_activity_follow_view)
        UserActivityFollowView headerView;

        public ActivityFollowViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
