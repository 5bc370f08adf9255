/*
 * Shared base for delegates that render one ActivityGroup row in a RecyclerView, typed by owner,
 * trackable and recipient. Subclasses supply buildDescription and buildMenu. The base supplies the
 * pieces they reuse: a recipient snippet, a relative date label, and a menu list that
 * generateMenuItem fills and onViewRecycled clears. parseUsers and parsePost pull typed objects
 * out of the group's latestActivities.
 */
package com.pelbetra.base.adapters.delegates;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbetra.base.R;
import com.pelbetra.base.extensions.ActivityMenuExtension;
import com.pelbetra.base.models.Activity;
import com.pelbetra.base.models.ActivityGroup;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.User;
import com.pelbetra.base.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.ocpsoft.prettytime.PrettyTime;

public abstract class AbstractActivityDelegate<O, T, E>
        extends AdapterDelegate<ActivityGroup> {

    /**
     * Used for string lookups in generateRecipient and generateDate.
     */
    protected Context context;

    /**
     * One list per delegate instance, shared by all its rows; buildMenu refills it each time a
     * menu is built.
     */
    protected ArrayList<ActivityMenuExtension.Item> menuItems;

    /**
     * One formatter reused for every relative-time label.
     */
    protected PrettyTime prettyTime;


    /**
     * Extends menu click handling with the follow button callback.
     */
    public interface OnActivityInteractionListener
            extends ActivityMenuExtension.OnMenuClickListener {

        void actionActivityFollow(final ActivityGroup activity);
    }


    public AbstractActivityDelegate(final Context context) {
        super(context);
        this.context = context;
        menuItems = new ArrayList<>();
        prettyTime = new PrettyTime();
    }


    @Override
    public void onDestroy() {

    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // Empties the shared menu list whenever any row is recycled.
        menuItems.clear();
    }


    public abstract Spanned buildDescription(final O owner, final T trackable,
                                             final E recipient, final ActivityGroup group);

    public abstract List<ActivityMenuExtension.Item> buildMenu(final E recipient);


    /**
     * Produces "label \"snippet\" " for a Post recipient; any other recipient type yields an empty
     * Spanned.
     */
    public Spanned generateRecipient(final E recipient) {
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        if (recipient instanceof Post) {
            final Post post = (Post) recipient;

            final String body;
            int startPosition, endPosition;
            // Root posts prefer title over body, and get the video label only when postType equals
            // "video". A post that is not root, comment or reply gets no label and an empty body,
            // so only the spaces are appended.
            if (post.isRoot()) {
                body = (post.title != null ? post.title : post.body);
                builder.append(context.getString("video".equals(post.postType) ?
                        R.string.delegate_activity_abstract_recipient_video_post :
                        R.string.delegate_activity_abstract_recipient_post));

            } else if (post.isComment()) {
                body = post.body;
                builder.append(context.getString(R.string.delegate_activity_abstract_recipient_comment));

            } else if (post.isReply()) {
                body = post.body;
                builder.append(context.getString(R.string.delegate_activity_abstract_recipient_reply));

            } else {
                body = "";
            }
            builder.append(" ");

            String snip = body;
            // Example: a 30-character body keeps its first 25 characters plus "...", giving 28
            // characters. A null or empty snip skips the quoted part entirely.
            if (snip != null && snip.length() > 25) {
                snip = snip.substring(0, 25) + "...";
            }
            if (!TextUtils.isEmpty(snip)) {
                // The span bounds include the quote marks, so they are bolded too.
                startPosition = builder.length();
                builder.append("\"").append(snip).append("\"");
                endPosition = builder.length();

                builder.setSpan(new StyleSpan(Typeface.BOLD),
                        startPosition, endPosition, 0);
            }

            builder.append(" ");
        }
        return builder;
    }

    /**
     * PrettyTime renders the date relative to now, and the date resource is parsed as HTML so its
     * markup is applied.
     */
    public Spanned generateDate(final DateTime dateTime) {
        return Html.fromHtml(context.getString(R.string.
                delegate_activity_general_date, prettyTime.format(dateTime.toDate())));
    }

    /**
     * Recreates the list if it is null before adding the id and label pair.
     */
    public void generateMenuItem(final int id, final int resId) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(new ActivityMenuExtension.Item(id, resId));
    }


    /**
     * Helpers
     **/

    List<User> parseUsers(final ActivityGroup activity) {
        // Keeps only owners that are User instances, in latestActivities order. Callers read
        // element 0, so they need at least one User owner.
        final List<User> users = new ArrayList<>();
        for (Activity latestActivity : activity.latestActivities) {
            if (latestActivity.owner instanceof User) {
                users.add((User) latestActivity.owner);
            }
        }
        return users;
    }

    /**
     * Null also throws, since instanceof is false for null.
     */
    Post parsePost(final Object object) {
        if (object instanceof Post) {
            return (Post) object;

        } else {
            throw new IllegalStateException("Must be of type post");
        }
    }
}
