/*
 * Exercises canAccess on the event screen's presenter while the signed-in user changes and while
 * the server flips a paid flag. Each step signs a user in and then syncs that user's permission
 * set, as the app does on a user change. One presenter instance is reused across all the steps.
 * That proves access is judged on the set current at the call, not on the set present when the
 * presenter was built.
 */
package com.pelbetra.base.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelbetra.base.AppHost;
import com.pelbetra.base.activities.EventActivity;
import com.pelbetra.base.activities.InjectedActivity;
import com.pelbetra.base.models.Event;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.User;
import com.pelbetra.base.presenters.EventPresenter;
import com.pelbetra.base.utils.HRN;

import backend.BackendServer;

import java.lang.reflect.Field;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * BasePresenter.canAccess over the signed-in user's permission set: members may use the app,
 * only the admin the community console, and only paid users paid posts and events.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionRulesTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
        // The community is marked subscribed for the whole class, before any permission set is
        // fetched.
        server.setCommunitySubscribed(true);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void accessFollowsTheCurrentUsersPermissionSet() throws Exception {
        User ada = AppHost.signIn("ada", "ada-password");
        sync(ada);
        EventPresenter presenter = presenter();
        Post paidPost = presenter.getPostsService().post("14").blockingFirst();
        Event paidEvent = presenter.getEventsService().getEvent("22", "").blockingFirst();
        Event freeEvent = presenter.getEventsService().getEvent("20", "").blockingFirst();
        // Three parts give the community-console resource. The two-part HRNs below name an app
        // resource instead.
        HRN console = new HRN("cc", "1", "Community");

        // The admin: the app and the console, but no paid content while unpaid.
        assertTrue(presenter.canAccess("create", new HRN("1", "Post"), null));
        assertTrue(presenter.canAccess("show", console, null));
        assertFalse(presenter.canAccess("access_paid", paidPost.getHRN(), paidPost));
        // The callback takes the event itself and reports whether its paid content may be opened.
        assertFalse(presenter.getCheckAccessPaidCallback().invoke(paidEvent));
        // A free event passes even for a user without paid access.
        assertTrue(presenter.getCheckAccessPaidCallback().invoke(freeEvent));

        // Switching to the member replaces the set: the app, but not the console.
        User ben = AppHost.signIn("ben", "ben-password");
        sync(ben);
        assertTrue(presenter.canAccess("create", new HRN("1", "Post"), null));
        assertFalse(presenter.canAccess("show", console, null));
        assertFalse(presenter.canAccess("access_paid", paidPost.getHRN(), paidPost));

        // Once paid, the member's next set opens paid posts and events.
        try {
            // The paid flag lives on the server, so it takes effect only after the next sync
            // fetches a fresh set.
            server.setPaid("3", true);
            sync(ben);
            assertTrue(presenter.canAccess("access_paid", paidPost.getHRN(), paidPost));
            assertTrue(presenter.getCheckAccessPaidCallback().invoke(paidEvent));
            assertFalse(presenter.canAccess("show", console, null));
        } finally {
            // Reset in finally so that later tests in the class still see an unpaid user.
            server.setPaid("3", false);
        }
    }

    /** Fetches and applies the user's permission set, as the app does on a user change. */
    private static void sync(User user) {
        // A one-element array is used because a lambda can only assign into an effectively final
        // holder. While it still holds null, the sync has not answered.
        Boolean[] done = new Boolean[1];
        AppHost.app().permissionsService().syncObservable(user).subscribe(ok -> done[0] = ok);
        AppHost.await("the permission set", () -> done[0] != null);
        // A sync that completes with false fails here, instead of letting the access checks run on
        // a stale set.
        assertEquals(Boolean.TRUE, done[0]);
    }

    /** The event screen's presenter, injected by the app's view component. */
    private static EventPresenter presenter() throws Exception {
        // get() returns the activity without running its lifecycle, so only the injection below
        // fills its fields.
        EventActivity screen = Robolectric.buildActivity(EventActivity.class).get();
        AppHost.app().viewComponent().build().inject(screen);
        // The presenter is a private field of the InjectedActivity superclass, so it is looked up
        // there and made accessible.
        Field field = InjectedActivity.class.getDeclaredField("presenter");
        field.setAccessible(true);
        return (EventPresenter) field.get(screen);
    }
}
