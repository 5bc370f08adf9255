/*
 * End-to-end account tests against a local backend server that is started once for the whole
 * class. They cover switching and logging out of signed-in accounts, the gate shown when the
 * community subscription is inactive, the paywall and payment wall met by an unpaid member, and
 * paid access arriving as a pushed permission set. Tests drive real activities under Robolectric,
 * wait on conditions with AppHost.await, and find and click views by their visible text. The
 * server is static state shared by all tests, so any test that changes the subscription, a paid
 * flag or the community record restores it in a finally block.
 */
package com.pelbetra.base.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelbetra.base.AppHost;
import com.pelbetra.base.activities.AccountPickerSheetActivity;
import com.pelbetra.base.activities.CommunityGateActivity;
import com.pelbetra.base.activities.GroupViewActivity;
import com.pelbetra.base.activities.MainActivity;
import com.pelbetra.base.activities.OnboardingActivity;
import com.pelbetra.base.activities.PaymentWallActivity;
import com.pelbetra.base.activities.PaywallActivity;
import com.pelbetra.base.activities.settings.SettingsActivity;
import com.pelbetra.base.services.FirebaseMessagingService;
import com.pelbetra.base.utils.HRN;
import com.pelbetra.base.utils.IntentFactory;

import backend.BackendServer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Jobs J-20..J-25: switching accounts, logging out, the community gate, the paywall, the payment
 * wall and permission sync. Nobody is paid unless a test calls server.setPaid.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Shared across all tests: set once before the first test and stopped after the last, so each
     * test's changes outlive it unless undone.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
        // Subscribed by default so that the gate only appears in the test that turns it off.
        server.setCommunitySubscribed(true);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** J-20: the picker lists both signed-in accounts; picking the other relaunches main as that user. */
    @Test
    public void switchAccount() {
        // One at a time, as a person would: the users loop loads each in parallel, the last to answer wins.
        AppHost.signIn("ada", "ada-password");
        settle();
        AppHost.signIn("ben", "ben-password");
        settle();
        // The picker gets its intent from the same factory the app uses, so it opens with the
        // accounts already signed in.
        Activity sheet = Robolectric.buildActivity(AccountPickerSheetActivity.class,
                IntentFactory.accountPicker(RuntimeEnvironment.getApplication())).setup().get();
        see(sheet, "@ben");
        click(sheet, "@ada");
        AppHost.follow(sheet, MainActivity.class);
        // Picking the other account must leave "2" as the cached current user id.
        assertEquals("2", AppHost.app().usersService().getCachedUserId());
    }

    /**
     * J-21, J-82: log out in settings switches to the remaining account, and logging that out leads
     * to welcome and takes the device's push token off the server.
     */
    @Test
    @Config(qualifiers = "h1500dp")
    public void logOut() {
        // One at a time, as a person would: the users loop loads each in parallel, the last to answer wins.
        AppHost.signIn("ada", "ada-password");
        settle();
        AppHost.signIn("ben", "ben-password");
        settle();
        // Giving the messaging service a new token makes the app register it. The wait passes only
        // once both account ids, "2" and "3", are recorded as synced for push.
        Robolectric.setupService(FirebaseMessagingService.class).onNewToken("fcm-device-1");
        AppHost.await("the device's push token", () -> AppHost.app().preferences().getFirebaseSynced().containsAll(List.of("2", "3")));
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settle();
        // The first log out removes only the current account and relaunches main as the remaining
        // one. Afterwards the cached id is "2" and exactly one account is still signed in.
        click(settings, "Log out");
        AppHost.follow(settings, MainActivity.class);
        assertEquals("2", AppHost.app().usersService().getCachedUserId());
        assertEquals(1, AppHost.app().usersService().getMyUsers(null).size());

        Activity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settle();
        click(again, "Log out");
        // Logging out the last account leaves none, so the app goes to onboarding, drops
        // authorization and has the server's push token list emptied.
        AppHost.follow(again, OnboardingActivity.class);
        assertFalse(AppHost.app().authService().isAuthorized());
        AppHost.await("the device's push token removed", () -> server.pushTokens().isEmpty());
    }

    /** J-22: a community without an active subscription covers the main screen with its gate; log out leaves. */
    @Test
    public void communityGate() {
        // Turned off for this test only; the finally block turns it back on so later tests see the
        // default.
        server.setCommunitySubscribed(false);
        try {
            AppHost.signIn("ben", "ben-password");
            Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            CommunityGateActivity gate = AppHost.follow(main, CommunityGateActivity.class);
            see(gate, "Your membership in Pelbetra is not active. Renew it to continue.");
            click(gate, "Log out");
            AppHost.follow(gate, OnboardingActivity.class);
        } finally {
            server.setCommunitySubscribed(true);
        }
    }

    /**
     * J-23 + J-24: an unpaid member opening a paid group meets its paywall, whose trial and options
     * open the product's page and checkout with a token and the gated action; the promo's trial
     * opens the default product's page without them.
     */
    @Test
    public void paywall() throws Exception {
        AppHost.signIn("ben", "ben-password");
        Activity group = Robolectric.buildActivity(GroupViewActivity.class,
                IntentFactory.group(RuntimeEnvironment.getApplication(), "6", null)).setup().get();
        PaywallActivity paywall = AppHost.follow(group, PaywallActivity.class);
        see(paywall, "This content requires the Membership subscription");

        click(paywall, "Start free trial");
        String trial = opened(paywall);
        // Besides the product page and a short-lived token, the URL must carry the gated action as
        // the query parameter permission[action] with its brackets URL-encoded. The page it points
        // to must mention the product.
        assertTrue(trial, trial.contains("/products/81?short_lived_token=") && trial.contains("permission%5Baction%5D=access_paid"));
        assertTrue(AppHost.read(trial).contains("Membership"));

        click(paywall, "Explore subscription options");
        String url = opened(paywall);
        assertTrue(url, url.contains("/products?short_lived_token=") && url.contains("permission%5Baction%5D=access_paid"));
        // Opening the options page leaves the paywall open behind it rather than finishing it.
        assertFalse(paywall.isFinishing());

        // The last argument true opens the promo form of the paywall. Its trial button opens the
        // same product page with a token but with no permission parameter.
        PaywallActivity promo = Robolectric.buildActivity(PaywallActivity.class, IntentFactory.paywall(
                RuntimeEnvironment.getApplication(), new HRN("1", "group/6"), "access_paid", true)).setup().get();
        click(promo, "Start your 7-day free trial");
        String promoTrial = opened(promo);
        assertTrue(promoTrial, promoTrial.contains("/products/81?short_lived_token=") && !promoTrial.contains("permission"));
    }

    /** J-24: the payment wall shows the membership prompt to an unpaid member and closes for a paid one. */
    @Test
    public void paymentWall() throws Exception {
        // The seed community has no membership, so the flag is added to the server's record
        // directly. The finally block reverts both it and the paid flag.
        community().addProperty("has_membership", true);
        try {
            AppHost.signIn("ben", "ben-password");
            Activity wall = Robolectric.buildActivity(PaymentWallActivity.class,
                    IntentFactory.paymentWall(RuntimeEnvironment.getApplication())).setup().get();
            see(wall, "Become a member of Pelbetra");

            // Once user id "3" is marked paid, a newly opened payment wall finishes by itself
            // instead of showing the prompt.
            server.setPaid("3", true);
            Activity paid = Robolectric.buildActivity(PaymentWallActivity.class,
                    IntentFactory.paymentWall(RuntimeEnvironment.getApplication())).setup().get();
            AppHost.await("the wall to close", paid::isFinishing);
        } finally {
            server.setPaid("3", false);
            community().addProperty("has_membership", false);
        }
    }

    /** J-25: paid access arrives as a pushed permission set, which closes the open paywall. */
    @Test
    public void permissionsSync() {
        AppHost.signIn("ben", "ben-password");
        HRN group = new HRN("1", "group/6");
        PaywallActivity paywall = Robolectric.buildActivity(PaywallActivity.class,
                IntentFactory.paywall(RuntimeEnvironment.getApplication(), group, "access_paid", false)).setup().get();
        see(paywall, "This content requires the Membership subscription");
        // Before payment, the paid action on the group is denied while creating a post is allowed.
        // This shows the permission set is loaded and simply lacks paid access.
        assertFalse(AppHost.app().permissionsService().can("access_paid", group));
        assertTrue(AppHost.app().permissionsService().can("create", new HRN("1", "post")));
        try {
            // Changing the paid flag on the server pushes a new permission set. The paywall
            // already on screen must close on it, and the paid action must then be allowed.
            server.setPaid("3", true);
            AppHost.await("the paywall to close", paywall::isFinishing);
            assertTrue(AppHost.app().permissionsService().can("access_paid", group));
        } finally {
            server.setPaid("3", false);
        }
    }

    /**
     * Lets the app's first loads of the signed-in user finish, as they have by the time a person
     * taps anything; a load still in flight at log out signs the user back in.
     */
    private static void settle() {
        // Waits on the clock rather than on app state: the condition only turns true three seconds
        // from now. It still goes through await like every other wait in these tests.
        long end = System.currentTimeMillis() + 3000;
        AppHost.await("three seconds", () -> System.currentTimeMillis() > end);
    }

    /** Waits for the screen to open a web page, and gives its URL. */
    private static String opened(Activity activity) {
        Intent[] web = new Intent[1];
        // Each poll takes the next started activity off the queue. Intents that are not
        // ACTION_VIEW are consumed and skipped, so earlier screen starts do not end the wait. The
        // one-slot array lets the lambda hand back the intent it took.
        AppHost.await("a web page", () -> (web[0] = shadowOf(activity).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(web[0].getAction()));
        return web[0].getDataString();
    }

    /** Waits for the text on screen; a timeout tells what the screen shows instead. */
    private static void see(Activity activity, String text) {
        try {
            AppHost.await("'" + text + "' on screen", () -> AppHost.texts(activity).contains(text));
        } catch (AssertionError e) {
            // Keeps the original timeout message and adds the list of texts actually visible, to
            // show what appeared instead.
            throw new AssertionError(e.getMessage() + "; shown: " + AppHost.texts(activity));
        }
    }

    /** Clicks the nearest clickable view holding the shown text. */
    private static void click(Activity activity, String text) {
        // Waits for the text first, so the tree walk runs only once the text is on screen.
        see(activity, text);
        View view = find(activity.getWindow().getDecorView(), text);
        // Walks up from the matching text view to the first clickable ancestor, so a label inside
        // a clickable row clicks the row.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        // A view that is not VISIBLE is skipped together with all its children, so hidden text
        // never matches.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Requires an exact whole-text match. The search is depth-first, and the first match in
        // child order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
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

    /** The server's community record, to give it states the seed lacks (membership). */
    private static JsonObject community() throws Exception {
        // Reaches the server's private db field by reflection and invokes its community method.
        // The returned object is what the tests edit to set states the seed data lacks.
        Field db = BackendServer.class.getDeclaredField("db");
        db.setAccessible(true);
        Method community = db.getType().getDeclaredMethod("community");
        community.setAccessible(true);
        return (JsonObject) community.invoke(db.get(server));
    }
}
