/*
 * Exercises member profiles under Robolectric against a shared local BackendServer: viewing,
 * following and subscribing, blocking and reporting, follower lists, profile and social edits,
 * custom-field recapture, and presence. Tests act through visible UI and check results with users
 * fetched fresh from usersService, using AppHost.await to wait out asynchronous loads. Two helpers
 * reach past the app: serverUser edits the server's stored user record by reflection to create a
 * state the seed lacks, and http sends raw requests as another device would. The click helper
 * searches only VISIBLE views and climbs to the nearest clickable ancestor.
 */
package com.pelbetra.base.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbetra.base.AppHost;
import com.pelbetra.base.R;
import com.pelbetra.base.activities.BlocksActivity;
import com.pelbetra.base.activities.CFRecaptureActivity;
import com.pelbetra.base.activities.EditProfileActivity;
import com.pelbetra.base.activities.FollowSheetActivity;
import com.pelbetra.base.activities.MainActivity;
import com.pelbetra.base.activities.SocialAccountsActivity;
import com.pelbetra.base.activities.UserActivity;
import com.pelbetra.base.modals.CustomFieldsModal;
import com.pelbetra.base.models.User;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.utils.realtime.PresenceClient;

import backend.BackendServer;

import io.reactivex.disposables.Disposable;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs J-59..J-67: profiles, follows and subscriptions, blocks and reports, follower lists, blocked
 * users, editing the profile and social links, re-answering custom fields, and presence.
 */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {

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

    /** J-59: another member's profile shows the header, counts, posts and the about tab. */
    @Test
    public void viewProfile() {
        AppHost.signIn("ada", "ada-password");
        Activity profile = open(UserActivity.class, "3");
        see(profile, "Ben Okafor");
        see(profile, "Woodworker.");
        // followAndSubscribe unfollows at its end, so this seeded count holds whichever test runs
        // first.
        see(profile, "0 followers");
        see(profile, "1 following");
        see(profile, "First chair finished #woodwork @ada");
        see(profile, "Lagos");
    }

    /** J-60: Follow, the bell and Follow again follow, subscribe to and unfollow the member. */
    @Test
    public void followAndSubscribe() {
        AppHost.signIn("ada", "ada-password");
        Activity profile = open(UserActivity.class, "3");
        see(profile, "0 followers");
        // The follower count on screen should rise to 1 once the follow is saved.
        profile.findViewById(R.id.view_user_header_follow_button).performClick();
        see(profile, "1 followers");
        // The bell is pressed while following; the subscription and the follow are then confirmed
        // through fresh fetches.
        profile.findViewById(R.id.view_user_header_notifications_button).performClick();
        AppHost.await("the subscription", () -> user("3").isSubscribed());
        assertTrue(user("3").isFollowing());

        // Pressing Follow again unfollows, which returns the shared server to its seeded follower
        // count.
        profile.findViewById(R.id.view_user_header_follow_button).performClick();
        see(profile, "0 followers");
        assertFalse(user("3").isFollowing());
    }

    /**
     * J-61, J-63: the profile menu blocks, then offers Unblock, and reports; the blocked
     * list shows the member and unblocks.
     */
    @Test
    public void blockReportAndUnblock() {
        AppHost.signIn("ada", "ada-password");
        Activity profile = open(UserActivity.class, "4");
        see(profile, "Cleo Park");
        // Entry 0 blocks while the member is not blocked.
        menu(profile, 0);
        AppHost.await("the block", () -> user("4").isBlocked());
        // Each poll opens a new menu and dismisses it, so the check reads the entries as they
        // stand after the latest block state.
        AppHost.await("Unblock in the menu", () -> {
            AlertDialog menu = menu(profile);
            menu.dismiss();
            return profile.getString(R.string.menu_extension_unblock).equals(menu.getListView().getAdapter().getItem(0));
        });
        // Entry 1 reports; "Saved" on the profile confirms that the report was accepted.
        menu(profile, 1);
        see(profile, "Saved");

        Activity blocks = Robolectric.buildActivity(BlocksActivity.class,
                IntentFactory.blocks(RuntimeEnvironment.getApplication())).setup().get();
        // The blocked-list row opens a dialog, and the Unblock entry is clicked inside that
        // dialog's own window.
        click(blocks.getWindow().getDecorView(), "Cleo Park");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Unblock");
        AppHost.await("the unblock", () -> !user("4").isBlocked());
        // Both the server state and the list on screen must drop the member.
        AppHost.await("the emptied list", () -> !AppHost.texts(blocks).contains("Cleo Park"));
    }

    /** J-62: the followers count on one's profile opens the list of followers. */
    @Test
    public void followersList() {
        AppHost.signIn("ada", "ada-password");
        Activity profile = open(UserActivity.class, "2");
        // Id 2 is the signed-in member's own profile, which has one seeded follower.
        see(profile, "1 followers");
        profile.findViewById(R.id.view_user_header_followers).performClick();
        Activity sheet = AppHost.follow(profile, FollowSheetActivity.class);
        see(sheet, "1 followers");
        see(sheet, "Ben Okafor");
    }

    /** J-64, J-65: the edited name and the social handle are saved to the profile. */
    @Test
    public void editProfileAndSocialLinks() {
        AppHost.signIn("ada", "ada-password");
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class,
                IntentFactory.editProfile(RuntimeEnvironment.getApplication())).setup().get();
        EditText name = edit.findViewById(R.id.activity_edit_profile_name_input);
        // Waits for both the loaded name and the enabled save button before editing the field.
        AppHost.await("the profile", () -> "Ada Lovelace".equals(name.getText().toString())
                && edit.findViewById(R.id.activity_edit_profile_save_container).isEnabled());
        name.setText("Ada King");
        edit.findViewById(R.id.activity_edit_profile_save_container).performClick();
        AppHost.await("the save", edit::isFinishing);
        // Read back through a fresh fetch, not from the screen.
        assertEquals("Ada King", me().getName());

        SocialAccountsActivity social = Robolectric.buildActivity(SocialAccountsActivity.class,
                IntentFactory.socialAccounts(RuntimeEnvironment.getApplication())).setup().get();
        EditText instagram = social.findViewById(R.id.activity_social_accounts_instagram_input);
        instagram.setText("ada.makes");
        social.findViewById(R.id.activity_social_accounts_save_container).performClick();
        AppHost.await("the save", social::isFinishing);
        assertEquals("ada.makes", me().getInstagram());
    }

    /** J-66: a member missing a required field is sent to answer it before going on. */
    @Test
    public void recaptureCustomFields() throws Exception {
        // The returned object is the server's live record. Removing the field changes what the
        // server answers, and the final assertion reads this same object to see the saved value.
        JsonObject fields = serverUser("3").getAsJsonObject("custom_fields");
        // Removed before sign-in, so the user loaded at sign-in already lacks the field.
        fields.remove("city");
        AppHost.signIn("ben", "ben-password");
        // Notifications allowed: else the notification prompt, which answers at once, wins the modal queue.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(true);
        CustomFieldsModal.cache.clear(); // static: an earlier test's answer for ben would be kept 3 minutes
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Starting the main screen should route the member to the recapture screen for the missing
        // field.
        CFRecaptureActivity recapture = AppHost.follow(main, CFRecaptureActivity.class);
        EditText[] city = new EditText[1];
        // Fields are added to the container asynchronously; the first EditText found is taken as
        // the city input, since city is the only field removed.
        AppHost.await("the city field", () -> (city[0] = editText(recapture.findViewById(R.id.activity_cf_recapture_fields_container))) != null);
        city[0].setText("Accra");
        recapture.findViewById(R.id.activity_cf_recapture_save).performClick();
        AppHost.await("the save", recapture::isFinishing);
        assertEquals("Accra", fields.get("city").getAsString());
    }

    /** J-67: a member counts as away until the server sees them, then the realtime push marks them present. */
    @Test
    public void presence() throws Exception {
        AppHost.signIn("ada", "ada-password");
        open(UserActivity.class, "3");
        PresenceClient presence = AppHost.app().presenceClient();
        String[] heard = new String[1];
        // PresenceClient.stream is static; this subscription records the user id that the client
        // announces an answer for.
        Disposable listening = PresenceClient.stream.subscribe(id -> heard[0] = id);
        // The first query only starts a server lookup; its return value is ignored.
        presence.isPresent("3");
        AppHost.await("the presence answer", () -> heard[0] != null);
        // Disposing the subscription stops it from outliving this test on the static stream.
        listening.dispose();
        // Nobody has used user 3's account yet, so the answer is not present.
        assertFalse(presence.isPresent("3"));

        // Gets a token for user 3 through the OAuth password grant with HTTP Basic client
        // credentials, outside the app's own session.
        String token = JsonParser.parseString(http("POST", "oauth/token", "Basic "
                + Base64.getEncoder().encodeToString("pelbetra-android:pelbetra-secret".getBytes(StandardCharsets.UTF_8)),
                "grant_type=password&username=ben&password=ben-password")).getAsJsonObject().get("access_token").getAsString();
        // A request made with user 3's token is what the server counts as seeing them; the
        // realtime push then makes isPresent true.
        http("GET", "api/v1/users/me", "Bearer " + token, null);
        AppHost.await("ben present", () -> presence.isPresent("3"));
    }

    private static <T extends Activity> T open(Class<T> type, String userId) {
        return Robolectric.buildActivity(type, IntentFactory.user(RuntimeEnvironment.getApplication(), userId)).setup().get();
    }

    /** The user as the signed-in member sees them now, fetched fresh. */
    private static User user(String id) {
        User[] last = new User[1];
        // The subscription is disposed when the source finishes, so waiting on isDisposed waits
        // for the load. The last emitted user is kept, or null if none came.
        Disposable load = AppHost.app().usersService().user(id).subscribe(u -> last[0] = u);
        AppHost.await("user " + id, load::isDisposed);
        return last[0];
    }

    private static User me() {
        // Fixed to id 2, the account most tests here sign in with; it does not look at the current
        // session.
        return user("2");
    }

    /** Opens the profile menu and picks its entry at the index (block/unblock, report). */
    private static void menu(Activity profile, int index) {
        AlertDialog dialog = menu(profile);
        // Passes a null view and uses the index as both position and id, which is enough to fire
        // the list's item listener.
        dialog.getListView().performItemClick(null, index, index);
        dialog.dismiss();
    }

    /** Opens the profile menu. */
    private static AlertDialog menu(Activity profile) {
        profile.findViewById(R.id.view_user_header_menu).performClick();
        // Waits because the menu dialog is shown asynchronously after the click.
        AppHost.await("the menu", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Waits for the text on screen; a timeout tells what the screen shows instead. */
    private static void see(Activity activity, String text) {
        try {
            AppHost.await("'" + text + "' on screen", () -> AppHost.texts(activity).contains(text));
        } catch (AssertionError e) {
            // Adds the screen's texts to the timeout message, so a mismatch shows what appeared
            // instead.
            throw new AssertionError(e.getMessage() + "; shown: " + AppHost.texts(activity));
        }
    }

    /** Clicks the nearest clickable view holding the shown text. */
    private static void click(View root, String text) {
        View[] found = new View[1];
        AppHost.await("'" + text + "' on screen", () -> (found[0] = find(root, text)) != null);
        View view = found[0];
        // Climbs to the nearest clickable ancestor. If no ancestor is clickable, the climb reaches
        // a non-View parent and the cast throws.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        // Invisible and gone subtrees are skipped, so a hidden view with the same text is never
        // chosen.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = find(((ViewGroup) view).getChildAt(i), text);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        // The ViewGroup check sits in the loop condition, so a view with no children falls
        // straight through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The server's record of a user, to give it a state the seed lacks. */
    private static JsonObject serverUser(String id) throws Exception {
        // Reaches the server's db field and its two-argument get method by reflection, then looks
        // up the record by table name and id.
        Field db = BackendServer.class.getDeclaredField("db");
        db.setAccessible(true);
        Method get = db.getType().getDeclaredMethod("get", String.class, String.class);
        get.setAccessible(true);
        return (JsonObject) get.invoke(db.get(server), "users", id);
    }

    /** A request to the server from outside the app (another member's device). */
    private static String http(String method, String path, String auth, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", auth);
        // A body is sent only when form data is given; GET requests go out without one.
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        // HttpURLConnection throws on error status codes here, so a refused request fails the
        // test; a successful body is decoded as UTF-8.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
