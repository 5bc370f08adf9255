/*
 * Checks the list dialogs built by the post, user and activity menu helpers. For a given viewer,
 * community and item state, it checks which rows each menu offers, in what order, and which
 * listener call choosing a row produces. Each test builds a menu, reads its row labels with
 * labels, then picks rows by position with choose. The recording listeners append one string per
 * call, so the assertions compare the exact sequence of calls. JUnit creates a fresh instance for
 * each test method, so the calls list starts empty in every test.
 */
package com.pelbetra.base.extensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.pelbetra.base.R;
import com.pelbetra.base.models.ActivityGroup;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** Who is offered which post, profile and activity actions, and what choosing one calls. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MenuExtensionsTest {

    /**
     * Rebuilt before each test so that menus are built on, and strings are read from, a fully
     * set-up activity.
     */
    private Activity context;
    /**
     * Every post-listener callback appends one entry here, in call order; the assertions compare
     * positions as well as content.
     */
    private final List<String> calls = new ArrayList<>();

    private final PostMenuExtension.OnMenuClickListener postListener = new PostMenuExtension.OnMenuClickListener() {
        @Override public void onSharePost(Post post) { calls.add("share " + post.id); }
        @Override public void onChangePostSubscription(Post post, boolean subscribed) { calls.add("subscribe " + subscribed); }
        @Override public void onToggleFeaturePost(Post post) { calls.add("feature " + post.id); }
        @Override public void onReconnectLive(Post post) { calls.add("reconnect " + post.id); }
        @Override public void onEditPost(Post post) { calls.add("edit " + post.id); }
        @Override public void onDeletePost(Post post) { calls.add("delete " + post.id); }
        @Override public void onFlagPost(Post post) { calls.add("flag " + post.id); }
    };

    @Before
    public void setUp() {
        context = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Shows the dialog before reading its list, so it must run before choose on the same dialog.
     * The row labels are the adapter items' toString values, which compare directly with resource
     * strings from s.
     */
    private List<String> labels(AlertDialog dialog) {
        dialog.show();
        ListAdapter adapter = dialog.getListView().getAdapter();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            labels.add(adapter.getItem(i).toString());
        }
        return labels;
    }

    private void choose(AlertDialog dialog, int position) {
        ListView list = dialog.getListView();
        // Drives the list's item-click listener with this position; no row view is passed, and the
        // id is set equal to the position.
        list.performItemClick(null, position, position);
    }

    private String s(int resId) {
        return context.getString(resId);
    }

    /**
     * Every post built here has the id "p1", so listener entries read like "flag p1". The authorId
     * argument decides whether the viewing user is the post's author.
     */
    private static Post rootPost(String authorId) {
        Post post = new Post();
        post.id = "p1";
        post.userId = authorId;
        post.postType = Post.TEXT;
        return post;
    }

    @Test
    public void authorMayShareFollowEditAndDeleteAfterConfirming() {
        Community community = new Community();
        community.setSocialSharing(true);
        Post post = rootPost("me");
        post.subscribed = false;

        // The author, in a community with social sharing on, gets four rows: Share, Subscribe,
        // Edit and Delete, with Subscribe at index 1.
        AlertDialog menu = PostMenuExtension.showPostMenu(context, post, new User("me"), community, postListener);

        assertEquals(Arrays.asList(s(R.string.menu_extension_share), s(R.string.menu_extension_subscribe),
                s(R.string.menu_extension_edit), s(R.string.menu_extension_delete)), labels(menu));
        // The post is not subscribed, so choosing Subscribe asks for subscribed = true, which
        // gives the entry "subscribe true".
        choose(menu, 1);
        assertEquals(Collections.singletonList("subscribe true"), calls);

        menu = PostMenuExtension.showPostMenu(context, post, new User("me"), community, postListener);
        labels(menu);
        // Choosing Delete (row 3) does not reach the listener straight away: calls still holds one
        // entry until the confirmation dialog's positive button is pressed.
        choose(menu, 3);
        assertEquals(1, calls.size());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted to the main looper by the confirmation, after which the delete
        // callback has been recorded as the second entry.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("delete p1", calls.get(1));
    }

    @Test
    public void othersMayOnlyReportUnlessTheyAreNetworkAdmins() {
        Community community = new Community();
        Post post = rootPost("author");

        // A plain reader of someone else's post, in a community left at its defaults, is offered
        // Report and nothing else.
        AlertDialog menu = PostMenuExtension.showPostMenu(context, post, new User("reader"), community, postListener);
        assertEquals(Collections.singletonList(s(R.string.menu_extension_report)), labels(menu));
        choose(menu, 0);
        assertEquals(Collections.singletonList("flag p1"), calls);

        User admin = new User("admin");
        admin.setIsNetworkAdmin(true);
        // As network admin on someone else's post, the user gets Feature and Delete ahead of
        // Report. This community never enabled sharing, so no Share row appears.
        menu = PostMenuExtension.showPostMenu(context, post, admin, community, postListener);
        assertEquals(Arrays.asList(s(R.string.menu_extension_feature), s(R.string.menu_extension_delete),
                s(R.string.menu_extension_report)), labels(menu));
    }

    @Test
    public void profileMenuBlocksOrUnblocksOthersAndIsEmptyForOneself() {
        List<String> userCalls = new ArrayList<>();
        UserMenuExtension.OnMenuClickListener listener = new UserMenuExtension.OnMenuClickListener() {
            @Override public void block(User user) { userCalls.add("block"); }
            @Override public void unblock(User user) { userCalls.add("unblock"); }
            @Override public void report(User user) { userCalls.add("report"); }
        };
        User other = new User("other");
        // For another user who is not blocked, the rows are Block, then Report.
        assertEquals(Arrays.asList(s(R.string.menu_extension_block), s(R.string.menu_extension_report)),
                labels(UserMenuExtension.showUserMenu(context, other, false, listener)));

        // Setting a block id makes the first row Unblock, and choosing it calls unblock rather
        // than block.
        other.setBlockId("b1");
        AlertDialog menu = UserMenuExtension.showUserMenu(context, other, false, listener);
        assertEquals(s(R.string.menu_extension_unblock), labels(menu).get(0));
        choose(menu, 0);
        assertEquals(Collections.singletonList("unblock"), userCalls);

        // With the boolean argument true, the profile menu has no rows at all.
        assertTrue(labels(UserMenuExtension.showUserMenu(context, other, true, listener)).isEmpty());
    }

    @Test
    public void activityMenuAddsReadStateAndDeleteAfterTheDelegateItems() {
        List<String> activityCalls = new ArrayList<>();
        ActivityMenuExtension.OnMenuClickListener listener = new ActivityMenuExtension.OnMenuClickListener() {
            @Override public void actionActivityRead(ActivityGroup activity, boolean isRead) { activityCalls.add("read " + isRead); }
            @Override public void actionActivityDelete(ActivityGroup activity) { activityCalls.add("delete"); }
            @Override public void actionActivityProfile(ActivityGroup activity) { activityCalls.add("profile"); }
            @Override public void actionActivityLike(ActivityGroup activity) { activityCalls.add("like"); }
            @Override public void actionActivityPost(ActivityGroup activity, boolean showKeyboard) { activityCalls.add("post " + showKeyboard); }
            @Override public void actionActivityComment(ActivityGroup activity, boolean showKeyboard) { activityCalls.add("comment " + showKeyboard); }
            @Override public void actionActivityReply(ActivityGroup activity, boolean showKeyboard) { activityCalls.add("reply " + showKeyboard); }
        };
        ActivityGroup group = new ActivityGroup();
        group.read = true;
        // The caller's delegate items come first, in the order given. The final assertion shows
        // the item built with 6 leads to a post call and the one built with 7 to a comment call,
        // both without the keyboard.
        List<ActivityMenuExtension.Item> items = Arrays.asList(
                new ActivityMenuExtension.Item(6, R.string.menu_extension_root),
                new ActivityMenuExtension.Item(7, R.string.menu_extension_comment));

        AlertDialog menu = ActivityMenuExtension.showActivityMenu(context, group, items, listener);

        // Because the group is already read, the appended read-state row reads Unread and sends
        // read false. Delete always comes last.
        assertEquals(Arrays.asList(s(R.string.menu_extension_root), s(R.string.menu_extension_comment),
                s(R.string.menu_extension_unread), s(R.string.menu_extension_delete)), labels(menu));
        // The same dialog is clicked four times in a row, and each pick reaches the listener
        // exactly once.
        choose(menu, 0);
        choose(menu, 1);
        choose(menu, 2);
        choose(menu, 3);
        assertEquals(Arrays.asList("post false", "comment false", "read false", "delete"), activityCalls);
    }
}
