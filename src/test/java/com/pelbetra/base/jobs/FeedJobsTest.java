/*
 * Runs the home feed and the screens reached from its posts against one BackendServer shared by
 * the class. The qualifier gives a 4000dp-tall screen, which keeps more cards laid out at once;
 * card needs a post's row to exist. Tests build MainActivity, find its FeedFragment with feed, and
 * wait on server changes by reading posts straight from the fragment's adapter through post.
 * Actions go through the views: card finds a post's row, menu opens the row's dialog and picks an
 * entry by its label, and send fills the comment bar. Screens opened from a card are reached with
 * AppHost.follow.
 */
package com.pelbetra.base.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelbetra.base.AppHost;
import com.pelbetra.base.R;
import com.pelbetra.base.activities.CommentViewActivity;
import com.pelbetra.base.activities.EditPostActivity;
import com.pelbetra.base.activities.LikesActivity;
import com.pelbetra.base.activities.MainActivity;
import com.pelbetra.base.activities.PostSheetActivity;
import com.pelbetra.base.activities.PostViewActivity;
import com.pelbetra.base.fragments.FeedFragment;
import com.pelbetra.base.models.Model;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.utils.IntentFactory;

import backend.BackendServer;

import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The home feed on the main screen and what a member does with its posts: like, report, feature,
 * follow, edit, delete, open with comments and replies, see likes, the quick sheet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class FeedJobsTest {

    /**
     * homeFeedAndPostActions deletes post "11" on this shared server, so every other test works on
     * post "10" only.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
        // Set once before any screen is built, so every test sees the server in that state.
        server.setCommunitySubscribed(true);
    }

    @AfterClass
    public static void stopServer() {
        // Runs after the last test, so the server lives across all of them.
        server.stop();
    }

    /**
     * J-26 to J-31: the main screen opens on the home feed (the banner, then the posts of the groups
     * followed); from a post's card an admin features it, turns its notifications on, reports it,
     * likes it and deletes it.
     */
    @Test
    public void homeFeedAndPostActions() {
        AppHost.signIn("ada", "ada-password");
        // Built with its default intent, so the main screen opens on its first page, the home
        // feed.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragment exists right after setup; feed throws if it is missing.
        FeedFragment feed = feed(main);
        // Waits on the adapter's models, not on views, because post reads the model list.
        AppHost.await("the feed's posts", () -> post(feed, "11") != null && post(feed, "10") != null);
        assertTrue(AppHost.texts(main).containsAll(Arrays.asList("Build night on Friday",
                "First chair finished #woodwork @ada", "Welcome to Pelbetra! Say hi below #welcome")));

        // Each menu action is awaited on the post's model before the next one starts, so no two
        // requests overlap.
        menu(feed, "11", R.string.menu_extension_feature);
        AppHost.await("the post featured", () -> post(feed, "11").isFeatured());
        menu(feed, "11", R.string.menu_extension_subscribe);
        AppHost.await("the notifications on", () -> Boolean.TRUE.equals(post(feed, "11").getSubscribed()));
        menu(feed, "11", R.string.menu_extension_report);
        AppHost.await("the report", () -> post(feed, "11").hasUserFlag());
        // Liked last: the like shows at once and its answer brings back the card's copy as it was
        // then, so an action answered before it would be undone.
        card(feed, "11").findViewById(R.id.view_post_action_like_icon).performClick();
        // Needs both the user's like flag and a count of one before the delete, so the like's
        // answer has arrived first.
        AppHost.await("the like", () -> post(feed, "11").hasUserLike() && post(feed, "11").likesCount == 1);

        menu(feed, "11", R.string.menu_extension_delete);
        // The delete entry shows a confirmation dialog; the positive button confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // null means the post has left the adapter's list.
        AppHost.await("the post gone", () -> post(feed, "11") == null);
        // Checks the server as well: a found post maps to "found", an error maps to "gone", and
        // blockingFirst waits for one of them.
        assertTrue(AppHost.app().postService().getPost("11").map(p -> "found").onErrorReturnItem("gone").blockingFirst().equals("gone"));
    }

    /**
     * J-32 to J-34: a post opens with its comments, a comment is added; a comment opens with its
     * replies, a reply is added; the likes count opens who liked.
     */
    @Test
    public void postWithCommentsRepliesAndLikes() {
        AppHost.signIn("ada", "ada-password");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FeedFragment feed = feed(main);
        AppHost.await("the welcome post", () -> post(feed, "10") != null);

        // The comment icon opens the post's own screen, which follow then picks up.
        card(feed, "10").findViewById(R.id.view_post_action_comment_icon).performClick();
        PostViewActivity postView = AppHost.follow(main, PostViewActivity.class);
        AppHost.await("the comments", () -> AppHost.texts(postView).contains("Hi everyone!"));
        send(postView, "Glad you are here");
        AppHost.await("the new comment", () -> AppHost.texts(postView).contains("Glad you are here"));

        // Tapping a comment's text opens its reply thread as a new activity.
        AppHost.clickText(postView, "Hi everyone!");
        CommentViewActivity thread = AppHost.follow(postView, CommentViewActivity.class);
        AppHost.await("the reply", () -> AppHost.texts(thread).contains("Welcome Ben!"));
        send(thread, "Thanks both");
        AppHost.await("the new reply", () -> AppHost.texts(thread).contains("Thanks both"));

        // The likes count on the post screen opens the list of members who liked the post.
        postView.findViewById(R.id.view_like_icon_likes_count).performClick();
        LikesActivity likes = AppHost.follow(postView, LikesActivity.class);
        AppHost.await("who liked", () -> AppHost.texts(likes).contains("Ben Okafor"));
    }

    /** J-35: the author edits a post from its menu; the feed shows the saved text. */
    @Test
    public void editPostFromItsMenu() {
        AppHost.signIn("ada", "ada-password");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FeedFragment feed = feed(main);
        AppHost.await("the welcome post", () -> post(feed, "10") != null);

        menu(feed, "10", R.string.menu_extension_edit);
        EditPostActivity edit = AppHost.follow(main, EditPostActivity.class);
        // Waits for the editor to load the post before its body is replaced.
        AppHost.await("the post to edit", () -> AppHost.texts(edit).contains("Welcome"));
        ((TextView) edit.findViewById(R.id.fragment_edit_post_body)).setText("Welcome, makers! #welcome");
        // Fires the options menu's save item as a tap in the action bar would.
        shadowOf(edit).clickMenuItem(R.id.save);
        // The editor finishes once the save has gone through, so this also waits for the server.
        AppHost.await("the edit saved", edit::isFinishing);
        // Compares the feed's model body exactly, which shows that the feed took up the edit
        // without the test reloading it.
        AppHost.await("the feed updated", () -> "Welcome, makers! #welcome".equals(post(feed, "10").body));
    }

    /** J-36: the quick sheet of a post shows its title and text. */
    @Test
    public void postSheetShowsThePost() {
        AppHost.signIn("ben", "ben-password");
        // The sheet is opened directly with post "10"'s intent, with no feed behind it.
        Activity sheet = Robolectric.buildActivity(PostSheetActivity.class,
                IntentFactory.postSheet(RuntimeEnvironment.getApplication(), "10")).setup().get();
        AppHost.await("the post's details", () -> AppHost.texts(sheet).contains("Welcome"));
    }

    /** The feed's view destroyed and made again (detached, re-attached) shows the posts again. */
    @Test
    public void feedShowsPostsAfterReattach() {
        AppHost.signIn("ada", "ada-password");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FeedFragment feed = feed(main);
        AppHost.await("the feed's posts", () -> post(feed, "10") != null);

        // commitNow runs each transaction at once: detach destroys the fragment's view, and attach
        // makes a new one before the await.
        main.getSupportFragmentManager().beginTransaction().detach(feed).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(feed).commitNow();
        // Requires both the model and the shown text, since the adapter can keep its items while
        // the new view shows nothing.
        AppHost.await("the posts again", () -> post(feed, "10") != null
                && AppHost.texts(main).contains("Welcome to Pelbetra! Say hi below #welcome"));
    }

    /** J-36: the quick sheet, left for another app and come back to, still shows the post. */
    @Test
    public void postSheetSurvivesStopAndRestart() {
        AppHost.signIn("ben", "ben-password");
        // The lifecycle is taken through pause, stop and restart before the check, so the post
        // must still show after the sheet comes back.
        Activity sheet = Robolectric.buildActivity(PostSheetActivity.class,
                IntentFactory.postSheet(RuntimeEnvironment.getApplication(), "10"))
                .setup().pause().stop().restart().start().resume().get();
        AppHost.await("the post's details", () -> AppHost.texts(sheet).contains("Welcome"));
    }

    /** After the main screen is made again (a configuration change), tapping the feed tab on the feed keeps it there. */
    @Test
    public void feedTabAfterRecreate() {
        AppHost.signIn("ada", "ada-password");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // recreate replaces the activity, so the instance is taken from the controller only
        // afterwards.
        controller.recreate();
        MainActivity main = controller.get();
        // The fragment is looked up inside the lambda on the new activity on every poll.
        AppHost.await("the feed's posts", () -> post(feed(main), "10") != null);
        main.findViewById(R.id.view_tab_bar_feed).performClick();
        // Index 0 is the feed's page in the pager, so the tab tap must leave it there.
        assertEquals(0, ((ViewPager) main.findViewById(R.id.activity_main_view_pager)).getCurrentItem());
    }

    /**
     * Returns the first FeedFragment among the activity's fragments, or fails with AssertionError
     * if there is none.
     */
    private static FeedFragment feed(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FeedFragment) {
                return (FeedFragment) f;
            }
        }
        throw new AssertionError("no feed");
    }

    /**
     * A linear scan of the adapter's models; null when absent, which the tests use to wait for a
     * post to arrive or to be deleted.
     */
    private static Post post(FeedFragment feed, String id) {
        for (Model m : feed.getAdapter().getItems()) {
            if (m instanceof Post && id.equals(((Post) m).getId())) {
                return (Post) m;
            }
        }
        return null;
    }

    /** The card showing the post in the feed's list. */
    private static View card(FeedFragment feed, String id) {
        // The list lives inside the fragment's zero-state layout.
        RecyclerView list = feed.getBinding().fragmentFeedZeroStateLayout.getRecyclerView();
        // The post must already be in the adapter: card is only called after a post(...) != null
        // await.
        int position = feed.getAdapter().getItems().indexOf(post(feed, id));
        // A view holder exists only once its row is laid out, so this waits for layout.
        AppHost.await("the card of post " + id, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the card's menu and picks the entry. */
    private static void menu(FeedFragment feed, String id, int entry) {
        // The card's menu icon opens an AlertDialog that lists the entries for this post.
        card(feed, id).findViewById(R.id.view_post_action_menu).performClick();
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // Entries are matched by their resource text, not their position. With items [Edit,
        // Delete] and the Delete label, index is 1.
        String label = feed.getString(entry);
        int index = Arrays.asList(dialog.getItems()).stream().map(String::valueOf).toList().indexOf(label);
        // On failure the message lists the dialog's actual items.
        assertTrue(label + " in " + Arrays.toString(dialog.getItems()), index >= 0);
        dialog.clickOnItem(index);
    }

    /** Types into the screen's comment bar and sends. */
    private static void send(Activity screen, String text) {
        ((TextView) screen.findViewById(R.id.view_comment_bar_txt_input)).setText(text);
        // The post button sends the text just set in the comment bar.
        screen.findViewById(R.id.view_comment_bar_btn_post).performClick();
    }

    /** Clicks the shown text. */}
