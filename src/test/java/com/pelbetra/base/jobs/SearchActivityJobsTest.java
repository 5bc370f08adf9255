/*
 * Runs the discover, search, hashtag and activity screens under Robolectric and checks what each
 * shows for seeded data. One backend server is started for the whole class and stopped after the
 * last test. Each test signs in and opens a screen, either by clicking a tab or by building it
 * from an intent like the app's own. It then types into a search field or clicks rows, and waits
 * with AppHost.await for the expected texts. The unread-badge test also reads the server's count
 * through the app's own HTTP client, before the tab is seen and after.
 */
package com.pelbetra.base.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonParser;
import com.pelbetra.base.AppHost;
import com.pelbetra.base.R;
import com.pelbetra.base.activities.HashtagActivity;
import com.pelbetra.base.activities.MainActivity;
import com.pelbetra.base.activities.SearchActivity;
import com.pelbetra.base.activities.UserActivity;
import com.pelbetra.base.fragments.ActivityTabFragment;
import com.pelbetra.base.fragments.SearchTagFragment;

import backend.BackendServer;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/**
 * Discover, search, hashtag pages and the activity (notifications) tab with its unread badge, as a
 * member uses them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityJobsTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
        server.setCommunitySubscribed(true);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Runs with a screen 1000dp tall, so more of each discover page is laid out than at the
     * default height.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    public void discoverShowsEachSectionAndOpensSearch() {
        AppHost.signIn("ben", "ben-password");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The discover tab opens on its featured posts.
        main.findViewById(R.id.view_tab_bar_discover).performClick();
        AppHost.await("featured posts", () -> AppHost.texts(main).contains("Welcome to Pelbetra! Say hi below #welcome"));
        // the all-time section adds people and tags, unlike featured
        ((ViewPager) main.findViewById(R.id.fragment_discover_host_view_pager)).setCurrentItem(4);
        // Both a tag and a person's text have to be shown before the check passes.
        AppHost.await("all-time people and tags", () -> AppHost.texts(main).contains("#woodwork") && AppHost.texts(main).contains("Woodworker."));
        main.findViewById(R.id.fragment_discover_host_search).performClick();
        // Expects the search button to have started SearchActivity.
        AppHost.follow(main, SearchActivity.class);
    }

    @Test
    public void searchPeopleByName() {
        AppHost.signIn("ada", "ada-password");
        // Opens search on the members tab through the tab index extra.
        SearchActivity search = search(SearchActivity.Tab.MEMBERS);
        type(search, "oka");
        AppHost.await("ben found", () -> AppHost.texts(search).contains("Ben Okafor"));
        // A query that matches no one has to remove the earlier result, not just add nothing.
        type(search, "zz");
        AppHost.await("nobody found", () -> !AppHost.texts(search).contains("Ben Okafor"));
    }

    @Test
    public void searchTagsShowsFeaturedAndTrendingUntilTyped() {
        AppHost.signIn("ada", "ada-password");
        SearchActivity search = search(SearchActivity.Tab.TAGS);
        // Before anything is typed, the tags tab shows the Featured and Trending headings and the
        // welcome tag.
        AppHost.await("featured and trending", () -> AppHost.texts(search).contains("Featured")
                && AppHost.texts(search).contains("Trending") && AppHost.texts(search).contains("welcome"));
        type(search, "wood");
        // Typing replaces those sections with the matches alone, so "welcome" is gone.
        AppHost.await("tag found", () -> AppHost.texts(search).contains("woodwork") && !AppHost.texts(search).contains("welcome"));

        // Cleared after a search that found nothing, the list shows the featured and trending tags again.
        View empty = search.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SearchTagFragment)
                .findFirst().get().requireView().findViewById(R.id.view_zero_state_text);
        // A query with no matches shows the zero-state text.
        type(search, "zz");
        // isShown is true only when the view and all of its ancestors are visible.
        AppHost.await("no tag found", empty::isShown);
        type(search, "");
        // Clearing the field brings the sections back and hides the zero state.
        AppHost.await("featured and trending again", () -> AppHost.texts(search).contains("welcome") && !empty.isShown());
    }

    @Test
    public void searchGroupsByName() {
        AppHost.signIn("ada", "ada-password");
        SearchActivity search = search(SearchActivity.Tab.GROUPS);
        type(search, "mak");
        // One group has to match while the other group must not.
        AppHost.await("group found", () -> AppHost.texts(search).contains("Makers") && !AppHost.texts(search).contains("Insiders"));
    }

    @Test
    public void hashtagPageShowsTheTagsPostsOrSaysItIsUnknown() {
        AppHost.signIn("ada", "ada-password");
        // The name is passed with its # sign, and EXTRA_AS_TAG is set.
        HashtagActivity tag = hashtag("#welcome");
        AppHost.await("tag posts", () -> AppHost.texts(tag).contains("Welcome to Pelbetra! Say hi below #welcome"));

        HashtagActivity unknown = hashtag("#nosuchtag");
        // The expected error text is built from the same string resource, with the name filled in
        // without its #.
        AppHost.await("unknown tag", () -> AppHost.texts(unknown).contains(unknown.getString(R.string.activity_hashtag_error, "nosuchtag")));
    }

    @Test
    public void activityTabListsNotificationsAndOpensTheirTarget() {
        AppHost.signIn("ada", "ada-password");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.view_tab_bar_activity).performClick();
        // Looks in the list's toString, which joins every shown text, so a match inside any single
        // text counts.
        AppHost.await("activity", () -> AppHost.texts(main).toString().contains("Ben Okafor liked your post \"Welcome\""));
        // click matches a prefix, so the row's full wording does not have to be known.
        click(main, "Ben Okafor started following you");
        // The target screen may start later, so the test waits for its intent.
        Intent next = waitForStart(main);
        // A follow notification opens the follower's profile screen.
        assertEquals(UserActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void activityTabMadeAgainListsNotificationsAgain() {
        AppHost.signIn("ada", "ada-password");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fragments = main.getSupportFragmentManager();
        // The activity tab's fragment already exists before its tab is clicked.
        Fragment tab = fragments.getFragments().stream().filter(f -> f instanceof ActivityTabFragment).findFirst().get();
        // Its view goes and is made again, as when it comes back from the back stack.
        fragments.beginTransaction().detach(tab).commitNow();
        // commitNow applies each transaction at once, so the detach destroys the view before the
        // attach makes a new one.
        fragments.beginTransaction().attach(tab).commitNow();
        main.findViewById(R.id.view_tab_bar_activity).performClick();
        // The remade view has to load its list again by itself.
        AppHost.await("activity", () -> AppHost.texts(main).toString().contains("Ben Okafor liked your post \"Welcome\""));
    }

    @Test
    public void unreadActivityBadgeClearsOnceTheActivityTabIsSeen() throws IOException {
        AppHost.signIn("ben", "ben-password");
        // Precondition: the server has unread activity for the signed-in user, or the badge would
        // never show.
        assertTrue(unreadActivities() > 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View badge = main.findViewById(R.id.view_tab_bar_activity_bubble);
        // The badge appears once the count is loaded.
        AppHost.await("badge", () -> badge.getVisibility() == View.VISIBLE);
        main.findViewById(R.id.view_tab_bar_activity).performClick();
        // Seeing the tab hides the badge, and the server's count is zero afterwards, so the read
        // state reached the backend.
        AppHost.await("badge cleared", () -> badge.getVisibility() == View.GONE);
        assertEquals(0, unreadActivities());
    }

    private static SearchActivity search(SearchActivity.Tab tab) {
        // The tab is picked by its value in the tab index extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                .putExtra(SearchActivity.EXTRA_TAB_INDEX, tab.getValue());
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    /**
     * Setting the text runs the field's text watchers, which is what starts a search.
     */
    private static void type(SearchActivity search, String text) {
        ((EditText) search.findViewById(R.id.activity_search_search_text)).setText(text);
    }

    private static HashtagActivity hashtag(String name) {
        // EXTRA_AS_TAG is always set, so the page treats the name as a hashtag.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HashtagActivity.class)
                .putExtra(HashtagActivity.EXTRA_TAG, name).putExtra(HashtagActivity.EXTRA_AS_TAG, true);
        return Robolectric.buildActivity(HashtagActivity.class, intent).setup().get();
    }

    /** The signed-in user's unread activity count, as the server has it. */
    private static int unreadActivities() throws IOException {
        // No token is set here; the app's own client identifies the signed-in user.
        Request request = new Request.Builder().url(server.getBaseUrl() + "api/v1/notification_counts").build();
        try (Response response = AppHost.app().okHttpClient().newCall(request).execute()) {
            // Reads the "activities" field of the counts object.
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("activities").getAsInt();
        }
    }

    private static Intent waitForStart(Activity activity) {
        // A one-element array lets the lambda keep the intent it found.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the lambda keeps it in the
        // array instead of asking twice.
        AppHost.await("a screen to start", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Clicks the row whose text starts with the given text. */
    private static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        // Fails with a clear message rather than reaching the loop below with no view.
        assertNotNull("no view shows " + text, view);
        // Climbs to the nearest ancestor with a click listener, which is taken as the row.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        // Only a shown text view whose text starts with the given text matches, so hidden copies
        // are skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().startsWith(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
