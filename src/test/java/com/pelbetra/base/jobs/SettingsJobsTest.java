/*
 * Drives the settings screens end to end under Robolectric against a local BackendServer that is
 * started once and shared by every test in the class. Each test signs a member in through AppHost,
 * builds a settings activity, clicks rows by the text they show, and then uses AppHost.await to
 * wait until the screen or a freshly fetched user reflects the change. The click and find helpers
 * search the window's view tree depth-first for an exact text, then climb to the nearest ancestor
 * that has a listener, so tests target what the member reads rather than view ids. Where a step
 * cannot be driven from the UI, the presenter helper reads the activity's injected presenter by
 * reflection and calls it directly.
 */
package com.pelbetra.base.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.facebook.FacebookActivity;
import com.pelbetra.base.AppHost;
import com.pelbetra.base.R;
import com.pelbetra.base.activities.DataPolicyActivity;
import com.pelbetra.base.activities.LicensesActivity;
import com.pelbetra.base.activities.PrivacyPolicyActivity;
import com.pelbetra.base.activities.TermsActivity;
import com.pelbetra.base.activities.settings.SettingsAccountDataActivity;
import com.pelbetra.base.activities.settings.SettingsActivity;
import com.pelbetra.base.activities.settings.SettingsConnectedAccountsActivity;
import com.pelbetra.base.activities.settings.SettingsDeleteAccountActivity;
import com.pelbetra.base.activities.settings.SettingsEditEmailActivity;
import com.pelbetra.base.activities.settings.SettingsEmailsActivity;
import com.pelbetra.base.activities.settings.SettingsLegalActivity;
import com.pelbetra.base.activities.settings.SettingsNotificationsActivity;
import com.pelbetra.base.models.User;
import com.pelbetra.base.presenters.settings.SettingsConnectedAccountsPresenter;
import com.pelbetra.base.presenters.settings.SettingsPresenter;
import com.pelbetra.base.utils.IntentFactory;

import backend.BackendServer;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The settings screens as a member uses them, against the backend stand-in. The tall screen keeps
 * every settings row laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class SettingsJobsTest {

    /**
     * Created in startServer before the first test and stopped in stopServer after the last one,
     * so all tests see the same server state.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
        // Set once for the whole class, before any test builds a screen.
        server.setCommunitySubscribed(true);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void settingsHomeResetsPasswordOpensSectionsAndCopiesDebugInfo() {
        AppHost.signIn("ada", "ada-password");
        // setup() takes the activity through create, start and resume, so its views exist and can
        // be searched by text straight away.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        click(settings, "Reset password");
        // The reset request completes asynchronously, so the test polls the screen's texts until
        // the success string from resources appears.
        AppHost.await("reset toast", () -> AppHost.texts(settings).contains(settings.getString(R.string.reset_password_success)));
        click(settings, "Email");
        // Only the screen that was started is checked here; the returned activity is not used.
        AppHost.follow(settings, SettingsEditEmailActivity.class);
        click(settings, "Legal");
        AppHost.follow(settings, SettingsLegalActivity.class);
        // the membership row's route, signed in by a short-lived token
        ((SettingsPresenter) presenter(settings)).openUrlWithToken("products_url");
        // A one-element array lets the lambda store the intent it polls for, because locals
        // captured by a lambda must be effectively final.
        Intent[] browser = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the test polls until the
        // presenter's asynchronous token request has started the browser.
        AppHost.await("browser", () -> (browser[0] = shadowOf(settings).getNextStartedActivity()) != null);
        // The URL travels in the intent's extras, so their string form is searched; the same
        // string serves as the failure message.
        assertTrue(browser[0].getExtras().toString(), browser[0].getExtras().toString().contains("/products?short_lived_token="));
        // the footer's long press copies the debug info
        View footer = find(settings, settings.getString(R.string.adapter_settings_version, com.pelbetra.base.BuildConfig.VERSION_NAME));
        // The text view carries no long-press listener itself, so the test climbs to the first
        // long-clickable ancestor. If none exists, the climb reaches a parent that is not a View,
        // and the cast throws.
        while (!footer.isLongClickable()) {
            footer = (View) footer.getParent();
        }
        footer.performLongClick();
        ClipboardManager clipboard = (ClipboardManager) settings.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is expected to start with user id 2 and community id 1, separated by a "---"
        // line; both ids come from the server's seed for the signed-in member.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("user_id: 2\n---\ncommunity_id: 1"));
    }

    @Test
    public void changeEmailValidatesAndSaves() {
        AppHost.signIn("ada", "ada-password");
        SettingsEditEmailActivity edit = Robolectric.buildActivity(SettingsEditEmailActivity.class).setup().get();
        TextView input = edit.findViewById(R.id.activity_view_edit_email_field_input);
        // The field starts prefilled with the stored email of the member who signed in.
        assertEquals("ada@pelbetra.test", input.getText().toString());
        // A malformed address should be rejected by the screen itself, and the invalid-email
        // string should appear.
        input.setText("not-an-email");
        edit.findViewById(R.id.activity_settings_edit_email_save).performClick();
        AppHost.await("local validation", () -> AppHost.texts(edit).contains(edit.getString(R.string.activity_settings_edit_email_invalid)));
        // This address belongs to another seeded member, so the server refuses it and the screen
        // shows the error string.
        input.setText("ben@pelbetra.test");
        edit.findViewById(R.id.activity_settings_edit_email_save).performClick();
        AppHost.await("taken email refused", () -> AppHost.texts(edit).contains(edit.getString(R.string.activity_settings_edit_email_error)));
        input.setText("ada@new.test");
        edit.findViewById(R.id.activity_settings_edit_email_save).performClick();
        // The activity finishing marks a successful save, and the next line confirms it with a
        // freshly fetched user.
        AppHost.await("saved", edit::isFinishing);
        assertEquals("ada@new.test", me().getEmail());
    }

    @Test
    public void pushPreferenceToggleIsSaved() {
        AppHost.signIn("ada", "ada-password");
        SettingsNotificationsActivity prefs = Robolectric.buildActivity(SettingsNotificationsActivity.class).setup().get();
        click(prefs, "A member gives your post a like");
        // The stored settings map is polled until the server holds the flag as true.
        AppHost.await("saved", () -> Boolean.TRUE.equals(me().getSettings().get("disable_notification_like")));
    }

    @Test
    public void emailPreferenceToggleIsSaved() {
        AppHost.signIn("ada", "ada-password");
        SettingsEmailsActivity prefs = Robolectric.buildActivity(SettingsEmailsActivity.class).setup().get();
        click(prefs, "Activity digest");
        // A single click is expected to leave email_digest stored as false.
        AppHost.await("saved", () -> Boolean.FALSE.equals(me().getSettings().get("email_digest")));
    }

    @Test
    public void connectedAccountLinksAndUnlinks() {
        AppHost.signIn("ada", "ada-password");
        SettingsConnectedAccountsActivity link = Robolectric.buildActivity(SettingsConnectedAccountsActivity.class).setup().get();
        // what the Twitter sign-in hands back once the user allowed it (the SDK cannot run here)
        ((SettingsConnectedAccountsPresenter) presenter(link)).getEventSource().accept(
                new SettingsConnectedAccountsPresenter.Event.ProviderAccountCreateRequested("twitter", "4242", "twitter-token", "twitter-secret"));
        // A successful link finishes the screen, and the provider lookup on a fresh user must then
        // be non-null.
        AppHost.await("linked", link::isFinishing);
        assertNotNull(me().provider("twitter"));

        // A new activity is built because the previous one finished; with the account now linked,
        // its row unlinks instead.
        SettingsConnectedAccountsActivity unlink = Robolectric.buildActivity(SettingsConnectedAccountsActivity.class).setup().get();
        click(unlink, "Twitter");
        AppHost.await("unlinked", unlink::isFinishing);
        assertNull(me().provider("twitter"));

        // Facebook's row starts the SDK's login (its init provider was created as the app started)
        SettingsConnectedAccountsActivity facebook = Robolectric.buildActivity(SettingsConnectedAccountsActivity.class).setup().get();
        click(facebook, "Facebook");
        Intent[] login = new Intent[1];
        // The login runs in the SDK's own activity, so only the class that the started intent
        // targets is checked.
        AppHost.await("the Facebook login screen", () -> (login[0] = shadowOf(facebook).getNextStartedActivity()) != null);
        assertEquals(FacebookActivity.class.getName(), login[0].getComponent().getClassName());
    }

    @Test
    public void accountDataRequestsExportAndOpensBlocks() {
        AppHost.signIn("ada", "ada-password");
        SettingsAccountDataActivity data = Robolectric.buildActivity(SettingsAccountDataActivity.class).setup().get();
        click(data, "Request my data");
        // The export request is asynchronous, so the test waits for its success string before
        // moving on.
        AppHost.await("export toast", () -> AppHost.texts(data).contains(data.getString(R.string.activity_settings_account_data_download_success)));
        click(data, "Delete account");
        AppHost.follow(data, SettingsDeleteAccountActivity.class);
    }

    @Test
    public void deleteAccountNeedsConfirmationThenSignsOut() {
        // Signs in with a different account from the other tests: the server is shared across the
        // class, and a deleted account can no longer sign in.
        AppHost.signIn("ben", "ben-password");
        SettingsDeleteAccountActivity delete = Robolectric.buildActivity(SettingsDeleteAccountActivity.class).setup().get();
        // The confirm button stays disabled until the switch, found by its title from resources,
        // is turned on.
        assertFalse(delete.findViewById(R.id.activity_settings_delete_account_confirm).isEnabled());
        click(delete, delete.getString(R.string.activity_settings_delete_account_switch_title));
        AppHost.await("confirm enabled", () -> delete.findViewById(R.id.activity_settings_delete_account_confirm).isEnabled());
        delete.findViewById(R.id.activity_settings_delete_account_confirm).performClick();
        // A null cached user shows that the app cleared the session after the deletion.
        AppHost.await("signed out", () -> AppHost.app().usersService().getCachedUser() == null);
        // signIn is expected to throw a RuntimeException. The AssertionError below is an Error,
        // not a RuntimeException, so it escapes the catch and fails the test.
        try {
            AppHost.signIn("ben", "ben-password");
            throw new AssertionError("the deleted account still signs in");
        } catch (RuntimeException expected) {
        }
    }

    @Test
    public void legalScreensShowTermsPoliciesAndLicensesAndTermsAreAccepted() throws IOException {
        AppHost.signIn("ada", "ada-password");
        SettingsLegalActivity legal = Robolectric.buildActivity(SettingsLegalActivity.class).setup().get();
        click(legal, "Terms of service");
        // follow returns the started activity, so its texts and web view can be read.
        TermsActivity readTerms = AppHost.follow(legal, TermsActivity.class);
        assertTrue(AppHost.texts(readTerms).contains("Close"));
        assertTrue(page(readTerms, R.id.activity_terms_web_view).contains("Be kind. Share what you make."));
        // Each row is clicked on the same legal activity, and each follow picks up the next
        // activity that it started.
        click(legal, "Privacy policy");
        PrivacyPolicyActivity privacy = AppHost.follow(legal, PrivacyPolicyActivity.class);
        assertTrue(page(privacy, R.id.activity_privacy_policy_web_view).contains("We keep your data"));
        click(legal, "Data policy");
        DataPolicyActivity dataPolicy = AppHost.follow(legal, DataPolicyActivity.class);
        assertTrue(page(dataPolicy, R.id.activity_data_policy_web_view).contains("You can request a copy of your data"));
        click(legal, "Licenses");
        LicensesActivity licenses = AppHost.follow(legal, LicensesActivity.class);
        // The licenses screen's texts are joined into one string, so a library name anywhere in
        // the list matches.
        assertTrue(AppHost.texts(licenses).toString().contains("Retrofit"));

        // opened by the terms modal, the screen closes once the acceptance is saved
        TermsActivity accept = Robolectric.buildActivity(TermsActivity.class,
                IntentFactory.terms(RuntimeEnvironment.getApplication(), false)).setup().get();
        // Pressing the action button saves the acceptance on the server; the screen finishing is
        // the only sign of success checked here.
        accept.findViewById(R.id.activity_terms_action).performClick();
        AppHost.await("terms accepted", accept::isFinishing);
    }

    /** The page the web view loaded, as the server gives it. */
    private static String page(Activity activity, int webView) throws IOException {
        // The web view does not render under Robolectric, so the shadow reports the last URL given
        // to it. That URL is then passed to AppHost.read to obtain the page body.
        return AppHost.read(shadowOf((WebView) activity.findViewById(webView)).getLastLoadedUrl());
    }

    /** The screen's presenter, as the view component injected it. */
    private static Object presenter(Activity activity) {
        try {
            // The field is declared on InjectedActivity, so looking it up there works for any
            // subclass. setAccessible lifts the access check for reading it.
            java.lang.reflect.Field field = com.pelbetra.base.activities.InjectedActivity.class.getDeclaredField("presenter");
            field.setAccessible(true);
            return field.get(activity);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure, such as a renamed field, becomes a test failure rather than
            // a checked exception.
            throw new AssertionError(e);
        }
    }

    private static User me() {
        // Blocks until the users service emits its first user, so assertions read the state the
        // server returns at that moment.
        return AppHost.app().usersService().getCurrentUser(null).blockingFirst();
    }

    /** Clicks the row that shows the text. */
    private static void click(Activity activity, String text) {
        // Rows often put the click listener on a container, so the test climbs from the matched
        // text view to the first ancestor that has a listener.
        View view = find(activity, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(Activity activity, String text) {
        // Searching from the decor view covers the whole window, not just the content view.
        View found = find(activity.getWindow().getDecorView(), text);
        // On a miss, the message lists every text the screen shows, which makes layout or wording
        // changes easy to spot.
        assertNotNull("no view shows " + text + " in " + AppHost.texts(activity), found);
        return found;
    }

    private static View find(View view, String text) {
        // The match is exact and case-sensitive on the whole text, so partial texts do not match.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The search is depth-first in child order and returns the first match, so duplicated
        // texts resolve to the earliest one in the tree. Hidden views are searched too.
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
