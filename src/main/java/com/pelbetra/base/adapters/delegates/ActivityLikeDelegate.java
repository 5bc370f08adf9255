/*
 * Renders grouped like activities in a RecyclerView list. isDelegateForItem claims groups whose
 * key is like.create, and onCreateViewHolder inflates the like row. onBindViewHolder fills the row
 * with the first user's avatar, a description, a strip of avatars when several people liked, and
 * click handlers that report back through the listener. The strip gets fresh child views on every
 * bind, which is why onViewRecycled empties it. The menu is built from the recipient post only
 * when its button is tapped.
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
import com.pelbetra.base.models.Like;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.User;
import com.pelbetra.base.views.ActivityActionView;
import com.pelbetra.base.views.UserViewRounded;

import java.util.ArrayList;
import java.util.List;

/**
 * The type arguments give buildDescription its parameter types: the liking users as a list, the
 * like itself and the liked post.
 */
public class ActivityLikeDelegate extends AbstractActivityDelegate<List<User>, Like, Post> {

    private Context context;
    private Community community;
    private OnActivityInteractionListener listener;

    @SuppressWarnings("WeakerAccess")
    protected class ActivityLikeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.delegate_activity_like_view_group)
        protected RelativeLayout viewGroup;

        @BindView(R.id.delegate_activity_like_user_view)
        protected UserViewRounded userView;

        @BindView(R.id.delegate_activity_like_description)
        protected TextView description;

        @BindView(R.id.delegate_activity_like_content_container)
        protected LinearLayout container;

        @BindView(R.id.delegate_activity_like_action_view)
        protected ActivityActionView actionView;

        ActivityLikeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ActivityLikeDelegate(Context context, Community community, OnActivityInteractionListener listener){
        super(context);
        this.context = context;
        this.community = community;
        this.listener = listener;
    }

    @Override
    public boolean isDelegateForItem(ActivityGroup item, int position, List<ActivityGroup> items) {
        // Calling equals on the literal keeps a null key from throwing; such a key simply does not
        // match.
        return "like.create".equals(item.key);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ActivityLikeViewHolder(inflater.inflate(R.layout.delegate_activity_like, parent, false));
    }

    @Override
    public void onBindViewHolder(final ActivityGroup item, int position, final RecyclerView.ViewHolder holder) {
        // Binding needs at least one parsed user and one latest activity, since both lists are
        // read at index 0 without a check.
        List<User> users = parseUsers(item);
        Like trackable = null;
        User owner = users.get(0);
        Post recipient = parsePost(item.latestActivities.get(0).recipient);
        final ActivityLikeViewHolder likeHolder = (ActivityLikeViewHolder) holder;



        // Groups already read are drawn at quarter opacity, and unread ones fully opaque.
        likeHolder.viewGroup.setAlpha(item.read ? 0.25f : 1.0f);
        likeHolder.userView.setUp(owner, community.getAccentColor(), false);
        likeHolder.description.setText(buildDescription(users, trackable, recipient, item));

        // With one user the strip is hidden. With more, every user, including the owner at index
        // 0, gets a small avatar padded on the right by a quarter spacing, so three users give
        // three views.
        boolean multiplePeople = users.size() > 1;
        likeHolder.container.setVisibility(multiplePeople ? View.VISIBLE : View.GONE);
        if(multiplePeople){
            for(int i = 0; i < users.size(); i++){
                UserViewRounded uv = new UserViewRounded(context);
                uv.setUp(users.get(i), community.getAccentColor(), true);
                uv.setPadding(0, 0, (int) context.getResources().getDimension(R.dimen.space_quarter), 0);
                likeHolder.container.addView(uv);
            }
        }
        // Tapping the row and tapping the like action both call actionActivityPost for this group,
        // with false and true respectively.
        likeHolder.viewGroup.setOnClickListener(v -> listener.actionActivityPost(item, false));

        likeHolder.actionView.setUpLike(recipient, v -> listener.actionActivityPost(item, true));
        likeHolder.actionView.setUpMenu(v ->
                ActivityMenuExtension.showActivityMenu(context, item, buildMenu(recipient), listener).show());
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // The avatars added during bind are removed here, so a reused holder does not show the
        // previous group's strip.
        super.onViewRecycled(holder);

        ((ActivityLikeViewHolder) holder).container.removeAllViews();
    }

    @Override
    public Spanned buildDescription(List<User> users, Like trackable, Post recipient, ActivityGroup activityGroup) {
        SpannableStringBuilder description = new SpannableStringBuilder();
        // A single latest activity uses the plain string with the first user's name and the
        // recipient. Otherwise the plural string is chosen by latestActivities.size() - 1 and also
        // gets count - 1: with 3 latest activities and a count of 5, the quantity is 2 and the
        // last argument is 4.
        if(activityGroup.latestActivities.size() == 1){
            description.append(Html.fromHtml(context.getString(R.string.delegate_activity_like_zero,
                    users.get(0).getName(), generateRecipient(recipient))));
        } else {
            description.append(Html.fromHtml(context.getResources().getQuantityString(R.plurals.delegate_activity_like,
                    activityGroup.latestActivities.size() - 1,
                    users.get(0).getName(), generateRecipient(recipient),
                    activityGroup.count - 1)));
        }
        description.append(" ");
        description.append(generateDate(activityGroup.createdAt));
        return description;
    }

    @Override
    public List<ActivityMenuExtension.Item> buildMenu(Post recipient) {
        // The inherited menuItems list is replaced on each call, and that same object is returned
        // after the generateMenuItem calls. The root entry comes first, then a comment or reply
        // entry when the recipient is one.
        menuItems = new ArrayList<>();
        generateMenuItem(6, R.string.menu_extension_root);
        if(recipient.isComment()){
            generateMenuItem(7, R.string.menu_extension_comment);
        } else if(recipient.isReply()) {
            generateMenuItem(9, R.string.menu_extension_reply);
        }
        return menuItems;
    }
}
