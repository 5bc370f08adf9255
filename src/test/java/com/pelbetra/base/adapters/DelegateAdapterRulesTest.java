/*
 * Checks the shared adapter machinery in two ways. A small BaseDelegateAdapter subclass with two
 * string delegates shows that the view type of each position picks the delegate that creates and
 * binds its row. The same adapter shows that the list operations behave as paging needs, with
 * repeats skipped when a page is appended. The other tests attach a recording observer to real
 * feature adapters. They check that single additions, removals and replacements are reported at
 * the rows they touch, offset by any header rows, and that a reply page is reported as a full
 * redraw.
 */
package com.pelbetra.base.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbetra.base.adapters.delegates.AdapterDelegate;
import com.pelbetra.base.models.ChatMessage;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.FeedBanner;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Which delegate makes and binds a row, and the list rules that paging and updates rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DelegateAdapterRulesTest {

    /**
     * Robolectric's application context, used to build the delegates, the adapters and the parent
     * views.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final NamedDelegate text = new NamedDelegate(context, "text");
    private final NamedDelegate image = new NamedDelegate(context, "image");
    /**
     * View type 0 maps to the text delegate and type 1 to the image delegate, matching
     * getItemViewType in TestAdapter.
     */
    private final TestAdapter adapter = new TestAdapter(text, image);

    /** Makes a view tagged with its name and records the items it binds. */
    private static class NamedDelegate extends AdapterDelegate<String> {
        final String name;
        final List<String> bound = new ArrayList<>();

        NamedDelegate(Context context, String name) {
            super(context);
            this.name = name;
        }

        /**
         * Claims an item whose text begins with the delegate's name, e.g. "image 2" for the image
         * delegate.
         */
        @Override public boolean isDelegateForItem(String item, int position, List<String> items) {
            return item.startsWith(name);
        }

        @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
            View view = new View(parent.getContext());
            view.setTag(name);
            // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(view) {};
        }

        @Override public void onBindViewHolder(String item, int position, RecyclerView.ViewHolder holder) {
            // Records the item, so a test can see which delegate bound which row.
            bound.add(item);
        }

        /**
         * These delegates hold nothing that needs releasing.
         */
        @Override public void onDestroy() {}

        @Override public void onViewRecycled(RecyclerView.ViewHolder holder) {}
    }

    private static class TestAdapter extends BaseDelegateAdapter<String> {
        TestAdapter(NamedDelegate text, NamedDelegate image) {
            addDelegate(text, 0);
            addDelegate(image, 1);
        }

        @Override public int getItemViewType(int position) {
            // Anything that does not start with "image" is type 0, so the text delegate takes it.
            return getItem(position).startsWith("image") ? 1 : 0;
        }
    }

    /**
     * Reads the rows back through getItem, so assertions see the adapter's own order.
     */
    private List<String> items() {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            items.add(adapter.getItem(i));
        }
        return items;
    }

    @Test
    public void delegateOfTheRowsViewTypeCreatesAndBindsIt() {
        adapter.addAll(Arrays.asList("text 1", "image 2", "text 3"));
        FrameLayout parent = new FrameLayout(context);

        List<Object> madeBy = new ArrayList<>();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // Drives the adapter the way a RecyclerView does: the view type comes from the
            // position, a holder is created for that type, and then it is bound at that position.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            madeBy.add(holder.itemView.getTag());
        }

        // The tags show that rows 0 and 2 were made by the text delegate and row 1 by the image
        // delegate; the bound lists then show that each bound only its own rows.
        assertEquals(Arrays.asList("text", "image", "text"), madeBy);
        assertEquals(Arrays.asList("text 1", "text 3"), text.bound);
        assertEquals(Collections.singletonList("image 2"), image.bound);
    }

    @Test
    public void listAddsReplacesAndAppendsPagesWithoutRepeats() {
        // The adapter is used through its LanteniaAdapter type, so these rules are checked at that
        // level.
        LanteniaAdapter<String> list = adapter;
        list.add("a");
        list.add("b");
        // Inserting at 0 shifts "a" and "b" to rows 1 and 2, which is why set(2, ...) replaces
        // "b".
        list.add(0, "new");
        list.set(2, "b2");
        assertEquals(Arrays.asList("new", "a", "b2"), items());

        // A next page that overlaps the rows shown adds only the unseen ones, in page order.
        list.addAll(Arrays.asList("a", "c", "d"));
        // "a" was already shown, so of the page ["a", "c", "d"] only "c" and "d" are appended.
        assertEquals(Arrays.asList("new", "a", "b2", "c", "d"), items());
        assertTrue(list.contains("c"));

        assertTrue(list.remove("a"));
        assertFalse(list.contains("a"));
        // Removing an item that is no longer there returns false rather than throwing.
        assertFalse(list.remove("a"));

        // swapItems replaces every row at once, so none of the earlier rows survive.
        list.swapItems(new ArrayList<>(Arrays.asList("x", "y")));
        assertEquals(Arrays.asList("x", "y"), items());
        list.clear();
        assertEquals(0, adapter.getItemCount());
    }

    /** What an adapter tells its list, e.g. "removed 3+1"; "all" redraws every row. */
    private static List<String> notices(RecyclerView.Adapter<?> adapter) {
        List<String> told = new ArrayList<>();
        // The observer is registered only after the set-up calls, so only the changes a test makes
        // afterwards are recorded.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { told.add("all"); }
            @Override public void onItemRangeChanged(int start, int count) { told.add("changed " + start + "+" + count); }
            @Override public void onItemRangeInserted(int start, int count) { told.add("inserted " + start + "+" + count); }
            @Override public void onItemRangeRemoved(int start, int count) { told.add("removed " + start + "+" + count); }
        });
        return told;
    }

    /**
     * Builds a text post; the tests use depth 0 for the post itself, 1 for a comment and 2 for a
     * reply.
     */
    private static Post post(String id, int depth) {
        Post post = new Post();
        post.id = id;
        post.postType = "text";
        post.ancestryDepth = depth;
        return post;
    }

    @Test
    public void singleChangesAreToldAtTheRowsTheyMove() {
        // Blocked users sit below a title row and a divider.
        BlocksAdapter blocks = new BlocksAdapter(context, new Community());
        // With the title and the divider above them, the user at index 0 sits at row 2 and the one
        // at index 1 at row 3.
        User ada = new User("2");
        User ben = new User("3");
        blocks.addAll(Arrays.asList(ada, ben));
        // Listening starts after the initial addAll, so that bulk add is left out of the notices.
        List<String> told = notices(blocks);
        blocks.remove(ben);
        blocks.add(0, ben);
        // Removing the second user is reported at row 3, and inserting him at index 0 at row 2,
        // the first row below the headers.
        assertEquals(Arrays.asList("removed 3+1", "inserted 2+1"), told);

        // A banner with a new id takes the shown banner's row.
        PostBannerAdapter feed = new PostBannerAdapter(context, new Community(), null, null);
        FeedBanner first = new FeedBanner();
        first.id = "1";
        // The first banner is set before the observer is attached, so only the replacement is
        // recorded.
        feed.setBanner(first);
        FeedBanner next = new FeedBanner();
        next.id = "2";
        told = notices(feed);
        feed.setBanner(next);
        // The replacement is one changed row 0, not a removal and an insert, so the banner row is
        // redrawn in place.
        assertEquals(Collections.singletonList("changed 0+1"), told);

        // A live chat past its limit drops its oldest message, at the end.
        LiveChatAdapter chat = new LiveChatAdapter(context, new LiveChatAdapter.Listener() {
            @Override public void messageLongTapped(ChatMessage message) {}
            @Override public void viewStateToggled() {}
        });
        for (String id : Arrays.asList("1", "2", "3")) {
            ChatMessage message = new ChatMessage();
            message.id = id;
            // The observer is attached just before the third add, so only the notices of that add
            // are kept.
            if (id.equals("3")) told = notices(chat);
            // With a cap of 2, the third add inserts at row 0 and makes three rows, so the oldest
            // message, now at row 2, is removed.
            chat.addWithEnforcedMax(message, true, 2);
        }
        assertEquals(Arrays.asList("inserted 0+1", "removed 2+1"), told);
    }

    @Test
    public void commentPagesRefreshesAndUpdatesAreToldAtTheirRows() {
        // The post screen: the post's own row, then its comments.
        PostViewAdapter thread = new PostViewAdapter(context, new Community(), false, null, null);
        // The post itself is row 0, so comments start at row 1.
        thread.updateHeader(post("1", 0));
        List<String> told = notices(thread);
        thread.addAll(Arrays.asList(post("2", 1), post("3", 1)));
        thread.clear();
        // clear reports only the comment rows and keeps the post's own row, leaving one row.
        assertEquals(Arrays.asList("inserted 1+2", "removed 1+2"), told);
        assertEquals(1, thread.getItemCount());

        // The comment screen: replies, a load-more row once more can be loaded, then the comment.
        CommentReplyAdapter replies = new CommentReplyAdapter(context, new Community(), null, null);
        replies.setComment(post("4", 1));
        told = notices(replies);
        // The flag is set as for a page after which more replies can be loaded, which brings in
        // the load-more row.
        replies.addAll(Arrays.asList(post("5", 2), post("6", 2)), true);
        // Only the last notice is checked: however the page was applied, the list is finally told
        // to redraw every row.
        assertEquals("all", told.get(told.size() - 1));

        // A new Post object carrying the shown comment's id, so update has to find the row by id
        // rather than by reference.
        Post newer = post("4", 1);
        told.clear();
        replies.update(newer);
        // The comment is the last row, below the replies and the load-more row.
        int last = replies.getItemCount() - 1;
        // assertSame shows that the row now holds the new object itself, not just an equal one.
        assertSame(newer, replies.getItem(last));
        assertTrue(told.contains("changed " + last + "+1"));
    }
}
