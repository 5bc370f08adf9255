/*
 * Runs the app's start-up flows under Robolectric against one backend server shared by the whole
 * class: bootstrap and realtime permissions, app-link routing, the in-app browser, the terms gate
 * and session recovery. Each test signs a user in through AppHost and then builds activities or
 * calls services, waiting on results with AppHost.await. The link and routed helpers feed a VIEW
 * intent on the server's base URL into RoutingActivity. Tests that change server or account state
 * put it back in a finally block so later tests start from the same data.
 */
package com.pelbetra.base.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.pelbetra.base.AppHost;
import com.pelbetra.base.R;
import com.pelbetra.base.activities.BrowserActivity;
import com.pelbetra.base.activities.MainActivity;
import com.pelbetra.base.activities.RoutingActivity;
import com.pelbetra.base.activities.SplashActivity;
import com.pelbetra.base.activities.TermsActivity;
import com.pelbetra.base.activities.UserActivity;
import com.pelbetra.base.models.AccessToken;
import com.pelbetra.base.models.User;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.TokenService;
import com.pelbetra.base.utils.HRN;
import com.pelbetra.base.utils.IntentFactory;

import backend.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start as it runs on its own: bootstrap, app links, the in-app browser, gates, the session. */
@RunWith(RobolectricTestRunner.class)
public class StartRoutingJobsTest {

    private static BackendServer server;

    /**
     * Runs once before any test, so every test sees a server with the community subscription
     * turned on.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
        server.setCommunitySubscribed(true);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** J-01: the booted app listens on the user's realtime channel; a permission change there applies at once. */
    @Test
    public void bootstrappedAppAppliesRealtimePermissionChanges() {
        AppHost.signIn("ben", "ben-password");
        PermissionsService permissions = AppHost.app().permissionsService();
        HRN post = HRN.fromString("hc:app:1:post/10");
        // Waiting for read access first makes sure permissions have synced, so the next check
        // fails only for a real lack of paid access rather than an empty permission set.
        AppHost.await("the permission sync", () -> permissions.can("read", post));
        assertFalse(permissions.can("access_paid", post));
        // A one-element array, because the lambda below can only capture effectively final locals
        // but must count its polls.
        int[] tick = {0};
        try {
            // Published again now and then, until the realtime channel is attached.
            AppHost.await("paid access over realtime", () -> {
                // Post-increment tests the old value, so the flag is published on polls 0, 50, 100
                // and so on, not on every poll.
                if (tick[0]++ % 50 == 0) {
                    server.setPaid("3", true);
                }
                return permissions.can("access_paid", post);
            });
        } finally {
            // Put back even when the wait times out, so later tests do not run with paid access
            // switched on.
            server.setPaid("3", false);
        }
    }

    /** J-03: app links open their screens; /login leads a signed-in user to main. */
    @Test
    public void appLinksOpenTheirScreens() {
        AppHost.signIn("ada", "ada-password");
        // routed also asserts that the started intent carries the same URI as the link.
        Intent post = routed("posts/10");
        assertEquals("com.pelbetra.base.activities.PostViewActivity", post.getComponent().getClassName());
        assertEquals("10", post.getStringExtra("PostViewActivity.extra_post_id"));
        assertEquals(MainActivity.class.getName(), routed("login").getComponent().getClassName());

        RoutingActivity routing = link("users/ben");
        UserActivity user = AppHost.follow(routing, UserActivity.class);
        // Routing must finish itself after starting the profile, so Back does not return to it.
        assertTrue(routing.isFinishing());
        AppHost.await("ben's profile", () -> AppHost.texts(user).contains("Ben Okafor"));
        print(user);
    }

    /** J-05: a control-center link opens the in-app browser on the server's signed-in redirect. */
    @Test
    public void controlCenterLinkOpensTheBrowserThroughTheRedirect() {
        AppHost.signIn("ada", "ada-password");
        BrowserActivity browser = AppHost.follow(link("control-center/members"), BrowserActivity.class);
        WebView web = browser.findViewById(R.id.activity_browser_web_view);
        // The WebView load can happen after the activity starts, so poll until the shadow records
        // a URL.
        AppHost.await("the page", () -> shadowOf(web).getLastLoadedUrl() != null);
        String loaded = shadowOf(web).getLastLoadedUrl();
        // The URL is the assert message so a failure shows it; the path must carry a
        // short_lived_token query, which shows the browser got the server's signed-in redirect
        // rather than the bare link.
        assertTrue(loaded, loaded.startsWith(server.getBaseUrl() + "control-center/members?short_lived_token="));
    }

    /** J-06: a member who has not accepted the current terms is sent to them over the main screen. */
    @Test
    public void termsGateCoversTheMainScreen() {
        AppHost.signIn("ben", "ben-password");
        // Marks terms as not accepted for "60" and blocks until the call returns, before main is
        // built.
        AppHost.app().clientService().acceptTermsOfService("60", false).blockingFirst();
        try {
            Activity main = Robolectric.buildActivity(MainActivity.class,
                    IntentFactory.main(RuntimeEnvironment.getApplication())).setup().get();
            TermsActivity terms = AppHost.follow(main, TermsActivity.class);
            print(terms);
        } finally {
            // Runs even when the gate is never shown, so other tests keep an accepted terms state.
            AppHost.app().clientService().acceptTermsOfService("60", true).blockingFirst();
        }
    }

    /** J-02: when the signed-in user can't be loaded (the session was revoked), the launcher says why. */
    @Test
    public void launcherShowsWhyTheSignedInUserCouldNotBeLoaded() {
        User ben = AppHost.signIn("ben", "ben-password");
        // Both tokens are unusable, so a refresh cannot recover the session and loading the user
        // has to fail.
        AccessToken revoked = new AccessToken();
        revoked.setAccessToken("revoked");
        revoked.setRefreshToken("revoked");
        AppHost.app().tokenService().addUserAccessToken(ben.getId(), revoked);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppHost.await("the reason", () -> AppHost.texts(splash).stream().anyMatch(t -> t.contains("invalid")));
    }

    /** J-87: an expired access token is refreshed on the 401 and the call goes through. */
    @Test
    public void expiredTokenIsRefreshed() {
        User ben = AppHost.signIn("ben", "ben-password");
        TokenService tokens = AppHost.app().tokenService();
        AccessToken expired = new AccessToken();
        expired.setAccessToken("expired");
        // Only the access token is bad; the real refresh token lets the refresh after the 401
        // succeed.
        expired.setRefreshToken(tokens.getCurrentUserAccessToken().getRefreshToken());
        tokens.addUserAccessToken(ben.getId(), expired);

        assertEquals("ben", AppHost.app().usersService().getCurrentUser(null).blockingFirst().getUsername());
        // The stored token must have been replaced by the refresh, not merely bypassed.
        assertNotEquals("expired", tokens.getCurrentUserAccessToken().getAccessToken());
    }

    private static RoutingActivity link(String path) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(server.getBaseUrl() + path));
        // setup() runs create, start and resume, so the routing decision has already been made
        // when this returns.
        return Robolectric.buildActivity(RoutingActivity.class, view).setup().get();
    }

    private static Intent routed(String path) {
        // Takes the next started intent from the shadow's queue; if nothing was started it is null
        // and the next line throws.
        Intent next = shadowOf(link(path)).getNextStartedActivity();
        assertEquals(Uri.parse(server.getBaseUrl() + path), next.getData());
        return next;
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + AppHost.texts(activity));
    }
}
