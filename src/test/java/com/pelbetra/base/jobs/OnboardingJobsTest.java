/*
 * Runs the sign-in flows under Robolectric from the splash screen through onboarding into the
 * sign-in screen, against one backend server started for the class. openSignIn restarts the app
 * host and follows each started activity. signInWith fills the credentials, and choose picks a
 * provider from the picker sheet and hands its result back. Tests then wait on screen texts, on a
 * finishing activity or on the stored current user id. Data for the flows is set up on the server
 * through post, and the tests set system properties before a social or SSO sign-in and clear them
 * afterwards. The SSO case reads the loaded page and calls the web view's JavaScript bridge by
 * reflection.
 */
package com.pelbetra.base.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.facebook.FacebookActivity;
import com.pelbetra.base.AppHost;
import com.pelbetra.base.R;
import com.pelbetra.base.activities.BrowserActivity;
import com.pelbetra.base.activities.MainActivity;
import com.pelbetra.base.models.AccessToken;
import com.pelbetra.base.activities.OnboardingActivity;
import com.pelbetra.base.activities.SignInAsActivity;
import com.pelbetra.base.activities.SignInPickerSheetActivity;
import com.pelbetra.base.activities.SignInFlowActivity;
import com.pelbetra.base.activities.SplashActivity;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.views.HoneyInputView;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** Welcome, sign-in (password, social, SSO, sign-in-as) and forgotten password, through the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJobsTest {

    /**
     * Set before any test and read by post to build its URL.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
        // The community is marked subscribed before any screen opens, so each flow starts from the
        // same state.
        server.setCommunitySubscribed(true);
    }

    @AfterClass
    public static void stopServer() {
        // Runs once after all tests in the class.
        server.stop();
    }

    /** J-07, J-08: welcome → sign in; a wrong password shows the error, the right one opens main. */
    @Test
    public void signInWithWrongThenRightPassword() {
        SignInFlowActivity signIn = openSignIn();
        signInWith(signIn, "ada", "wrong-password");
        // The expected error is taken from the same string resource the screen uses, so the check
        // does not hard-code its wording.
        String error = signIn.getString(R.string.fragment_sign_in_error);
        AppHost.await("the sign-in error", () -> AppHost.texts(signIn).contains(error));

        signInWith(signIn, "ada", "ada-password");
        // Returns once main has been started from the sign-in screen, and only then is the stored
        // user id checked.
        AppHost.follow(signIn, MainActivity.class);
        assertEquals("2", AppHost.app().preferences().getCurrentUserId());
    }

    /** J-08: a member still pending approval (403) gets the pending page. */
    @Test
    public void pendingMemberGetsPendingPage() {
        SignInFlowActivity signIn = openSignIn();
        signInWith(signIn, "cleo", "cleo-password");
        String header = signIn.getString(R.string.fragment_pending_header);
        AppHost.await("the pending page", () -> AppHost.texts(signIn).contains(header));
    }

    /** J-09: a member whose Twitter account is linked picks Twitter on the sign-in screen and is signed in. */
    @Test
    public void signInWithTwitter() throws Exception {
        // The query is URL-encoded, with %5B and %5D for [ and ], so the server reads fields such
        // as provider_account[provider].
        post(AppHost.token("ben", "ben-password"), "api/v1/provider_accounts?provider_account%5Bprovider%5D=twitter&provider_account%5Bprovider_id%5D=77"
                + "&provider_account%5Bauth_token%5D=ben-tw-token&provider_account%5Bauth_token_secret%5D=ben-tw-secret");
        // Set before the flow starts and cleared once main has opened.
        System.setProperty("twitter.account", "77:ben-tw-token:ben-tw-secret:ben");

        SignInFlowActivity signIn = openSignIn();
        choose(signIn, R.id.activity_sign_in_picker_sheet_twitter);

        AppHost.follow(signIn, MainActivity.class);
        System.clearProperty("twitter.account");
        assertEquals("3", AppHost.app().preferences().getCurrentUserId());
    }

    /**
     * J-09: Facebook is offered on the sign-in picker; picking it runs the app's login into the
     * Facebook SDK, which opens its login screen (Facebook's servers are not here: the path ends there).
     */
    @Test
    public void signInWithFacebookOpensItsLogin() throws Exception {
        SignInFlowActivity signIn = openSignIn();
        choose(signIn, R.id.activity_sign_in_picker_sheet_facebook);
        // A one-slot array lets the polling lambda keep the intent it found.
        Intent[] login = new Intent[1];
        AppHost.await("the Facebook login screen", () -> (login[0] = shadowOf(signIn).getNextStartedActivity()) != null);
        assertEquals(FacebookActivity.class.getName(), login[0].getComponent().getClassName());
        // After the looper idles, no second activity may have been started, so a single tap must
        // start exactly one login.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("one tap, one login", shadowOf(signIn).getNextStartedActivity());
    }

    /**
     * J-10: the community's SSO page hands the app the token of the account the identity provider
     * signed in; with nobody signed in there, it hands an error and the browser closes.
     */
    @Test
    public void signInThroughSso() throws Exception {
        // The sign-in screen is opened only so the root community is loaded, because openSso reads
        // its sso_auth_url route.
        openSignIn(); // the launcher loads the community, whose SSO route the welcome screen opens
        BrowserActivity refused = openSso();
        // With the property unset, the page hands back an error and the browser is expected to
        // finish without signing anyone in.
        AppHost.await("the refused sign-in closed", refused::isFinishing);
        assertFalse(AppHost.app().authService().isAuthorized());

        System.setProperty("sso.account", "ben");
        openSso();
        // The property is cleared right after the page loads, and the sign-in result is then
        // awaited on the stored user id.
        System.clearProperty("sso.account");
        AppHost.await("ben signed in", () -> "3".equals(AppHost.app().preferences().getCurrentUserId()));
    }

    /**
     * Opens the SSO route in the in-app browser as the welcome screen does, and does what the web
     * view does with the page: its script hands its answer to the "Android" bridge.
     */
    private static BrowserActivity openSso() throws Exception {
        // Reads the SSO route from the root community and appends force_authn=true to it, as in
        // the intent below.
        String route = AppHost.app().communitiesService().getRootCommunity().getRoute("sso_auth_url");
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class,
                IntentFactory.browser(RuntimeEnvironment.getApplication(), route + "?force_authn=true")).setup().get();
        ShadowWebView web = shadowOf((WebView) browser.findViewById(R.id.activity_browser_web_view));
        // Waits until the web view has been asked to load a URL, then fetches that page with
        // AppHost.read.
        AppHost.await("the SSO page", () -> web.getLastLoadedUrl() != null);
        String page = AppHost.read(web.getLastLoadedUrl());
        // The answer is the text between "JSON.stringify(" and "));</script>"; adding 15, the
        // length of "JSON.stringify(", skips past the opening marker.
        String answer = page.substring(page.indexOf("JSON.stringify(") + 15, page.indexOf("));</script>"));
        Object bridge = web.getJavascriptInterface("Android");
        // The bridge method is found by reflection, and setAccessible lets invoke reach it
        // whatever the access of the bridge class.
        Method authenticate = bridge.getClass().getMethod("authenticate", String.class);
        authenticate.setAccessible(true);
        authenticate.invoke(bridge, answer);
        return browser;
    }

    /** J-12: forgot password → the reset link is requested for the email and "check your email" shows it. */
    @Test
    public void forgotPasswordSendsResetLink() {
        SignInFlowActivity signIn = openSignIn();
        // The sub-action on the sign-in page opens the forgot-password page, where the email is
        // entered.
        signIn.findViewById(R.id.fragment_sign_in_sub_action).performClick();
        ((HoneyInputView) signIn.findViewById(R.id.fragment_forgot_password_email)).setText("ben@pelbetra.test");
        AppHost.clickAction(signIn, R.id.fragment_forgot_password_action);
        String info = signIn.getString(R.string.fragment_reset_success_info, "ben@pelbetra.test");
        // Page index 2 of the sign-in pager is taken as the reset-success page, and its text is
        // then checked against the formatted resource.
        AppHost.await("the reset page", () -> ((ViewPager) signIn.findViewById(R.id.activity_sign_in_flow_view_pager)).getCurrentItem() == 2);
        assertTrue(AppHost.texts(signIn).contains(info));
    }

    /** J-11: an admin enters a member's access code and is signed in as that member. */
    @Test
    public void signInAsMemberWithAccessCode() throws Exception {
        // The short-lived token is made for the other account and used below as the access code.
        String code = post(AppHost.token("ben", "ben-password"), "api/v1/short_lived_tokens").get("token").getAsString();
        AppHost.signIn("ada", "ada-password");

        SignInAsActivity signInAs = Robolectric.buildActivity(SignInAsActivity.class).setup().get();
        ((EditText) signInAs.findViewById(R.id.activity_sign_in_as_text_field)).setText(code);
        signInAs.findViewById(R.id.activity_sign_in_as_submit).performClick();
        // Success is seen as the screen closing and the stored user id changing to that of the
        // code's account.
        AppHost.await("the screen to close", signInAs::isFinishing);
        assertEquals("3", AppHost.app().preferences().getCurrentUserId());
    }

    /** Posts to the stand-in as that user (setting up what another job's screens would do). */
    private static JsonObject post(AccessToken token, String path) throws Exception {
        // The POST has no body; every parameter is in the path's query string.
        HttpURLConnection post = (HttpURLConnection) new URL(server.getBaseUrl() + path).openConnection();
        post.setRequestMethod("POST");
        post.setRequestProperty("Authorization", "Bearer " + token.getAccessToken());
        // getInputStream throws on an error status, so a rejected setup call fails the test here.
        try (InputStream in = post.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static SignInFlowActivity openSignIn() {
        // AppHost.start runs first, so each flow begins from the splash screen with a fresh app
        // state.
        AppHost.start();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        OnboardingActivity onboarding = AppHost.follow(splash, OnboardingActivity.class);
        // The second welcome button leads to the sign-in flow, which follow returns once it has
        // been started.
        onboarding.findViewById(R.id.fragment_welcome_button_2).performClick();
        return AppHost.follow(onboarding, SignInFlowActivity.class);
    }

    /** Opens the picker from the sign-in screen, taps the offered option and hands its answer back. */
    private static void choose(SignInFlowActivity signIn, int option) {
        // The icon inside the email input opens the sign-in picker sheet.
        signIn.findViewById(R.id.fragment_sign_in_email).findViewById(R.id.view_honey_input_drawable).performClick();
        Intent request = shadowOf(signIn).getNextStartedActivity();
        SignInPickerSheetActivity picker = Robolectric.buildActivity(SignInPickerSheetActivity.class, request).setup().get();
        // The option must be visible before it is tapped, so a provider that is not offered fails
        // here rather than at a later wait.
        assertEquals(View.VISIBLE, picker.findViewById(option).getVisibility());
        picker.findViewById(option).performClick();
        // The picker's result goes back to the sign-in screen for the same request intent, which
        // starts the chosen provider's sign-in.
        shadowOf(signIn).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static void signInWith(Activity signIn, String user, String password) {
        ((HoneyInputView) signIn.findViewById(R.id.fragment_sign_in_email)).setText(user);
        ((HoneyInputView) signIn.findViewById(R.id.fragment_sign_in_password)).setText(password);
        // Taps the page's action once both inputs are filled, starting the sign-in.
        AppHost.clickAction(signIn, R.id.fragment_sign_in_action);
    }
}
