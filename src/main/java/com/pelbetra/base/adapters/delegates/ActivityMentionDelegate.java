/*
 * Renders mention.create activity groups. The row shows the first user, a one-line description
 * picked by how deep the mentioned post sits, and a bubble with that post set up by setUpMention.
 * Taps on the row and on the post action both go to the listener's actionActivityPost. The
 * overflow menu is built from the recipient only when it is tapped.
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
 * Void as the second type argument means a mention carries no trackable object of its own, so
 * buildDescription receives null there.
 */
public class ActivityMentionDelegate extends AbstractActivityDelegate<User, Void, Post> {

    /**
     * Indexed by the recipient's ancestryDepth: 0 picks the post string, 1 the comment string and
     * 2 the reply string.
     */
    private static final int[] resArray = new int[] {R.string.delegate_activity_mention_post,
            R.string.delegate_activity_mention_comment, R.string.delegate_activity_mention_reply};

    private Context context;
    private Community community;
    private OnActivityInteractionListener listener;

    @SuppressWarnings("WeakerAccess")
    protected class ActivityMentionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.delegate_activity_mention_view_group)
        protected RelativeLayout viewGroup;

        @BindView(R.id.delegate_activity_mention_user_view)
        protected UserViewRounded userView;

        @BindView(R.id.delegate_activity_mention_description)
        protected TextView description;

        @BindView(R.id.delegate_activity_mention_content_container)
        protected ActivityBubbleView container;

        @BindView(R.id.delegate_activity_mention_action_view)
        protected ActivityActionView actionView;

        ActivityMentionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ActivityMentionDelegate(Context context, Community community, OnActivityInteractionListener listener) {
        super(context);
        this.context = context;
        this.community = community;
        this.listener = listener;
    }

    @Override
    public boolean isDelegateForItem(ActivityGroup item, int position, List<ActivityGroup> items) {
        return "mention.create".equals(item.key);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ActivityMentionViewHolder(inflater.inflate(R.layout.delegate_activity_mention, parent, false));
    }

    @Override
    public void onBindViewHolder(final ActivityGroup item, int position, final RecyclerView.ViewHolder holder) {
        // Only the first parsed user is shown; the group must hold at least one user and one
        // latest activity, as both are read at index 0.
        User owner = parseUsers(item).get(0);
        Post recipient = parsePost(item.latestActivities.get(0).recipient);
        final ActivityMentionViewHolder mentionHolder = (ActivityMentionViewHolder) holder;

        mentionHolder.viewGroup.setAlpha(item.read ? 0.25f : 1.0f);
        mentionHolder.userView.setUp(owner, community.getAccentColor(), false);
        // The second argument fills the Void slot, so null is the only value it can take.
        mentionHolder.description.setText(buildDescription(owner, null, recipient, item));

        mentionHolder.container.setUpMention(community, recipient);



        mentionHolder.viewGroup.setOnClickListener(v -> listener.actionActivityPost(item, false));

        // Unlike the row tap, the post action passes true to the same listener method.
        mentionHolder.actionView.setUpPost(recipient, v -> listener.actionActivityPost(item, true));
        mentionHolder.actionView.setUpMenu(v ->
                ActivityMenuExtension.showActivityMenu(context, item, buildMenu(recipient), listener).show());

    }

    @Override
    public Spanned buildDescription(User user, Void mention, Post recipient, ActivityGroup activityGroup) {
        SpannableStringBuilder description = new SpannableStringBuilder();
        // An ancestryDepth outside 0 to 2 raises ArrayIndexOutOfBoundsException here; for a depth
        // of 2 the reply string is formatted with the user's name.
        description.append(
                Html.fromHtml(context.getString(resArray[recipient.ancestryDepth], user.getName())));
        description.append(" ");
        description.append(generateDate(activityGroup.createdAt));
        return description;
    }

    @Override
    public List<ActivityMenuExtension.Item> buildMenu(Post recipient) {
        menuItems = new ArrayList<>();
        // The mention entry's first argument follows the recipient's kind (6, 7 or 9), and for a
        // comment or reply a root entry with 6 comes after it. A recipient that is none of the
        // three yields an empty list.
        if(recipient.isRoot()){
            generateMenuItem(6, R.string.menu_extension_mention);
        } else if(recipient.isComment()){
            generateMenuItem(7, R.string.menu_extension_mention);
            generateMenuItem(6, R.string.menu_extension_root);
        } else if(recipient.isReply()) {
            generateMenuItem(9, R.string.menu_extension_mention);
            generateMenuItem(6, R.string.menu_extension_root);
        }
        return menuItems;
    }

}
