/*
 * Drives the app's push handling end to end under Robolectric, against a backend server started
 * once for the class and stopped after it. The push helper builds a data bundle shaped like a
 * device delivery and hands it to a newly set-up messaging service. That service posts
 * notifications, which the test reads back through the notification manager's shadow. The tap
 * helper replays a notification's saved content intent into the routing screen and waits for the
 * post screen it starts to load the expected header post. Both tests sign in first, and the
 * analytics check is only polled after the routing screen has been paused and stopped.
 */
package com.pelbetra.base.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.pelbetra.base.AppHost;
import com.pelbetra.base.R;
import com.pelbetra.base.adapters.PostViewAdapter;
import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.activities.MainActivity;
import com.pelbetra.base.activities.PostViewActivity;
import com.pelbetra.base.activities.RoutingActivity;
import com.pelbetra.base.services.FirebaseMessagingService;

import backend.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Push notifications: received as the device delivers them, shown, and opened by a tap. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {


    /**
     * One server instance answers every test in the class, so whatever one test leaves on it is
     * still there for the next.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
        // Set once for the whole class, before any test signs in or receives a push.
        server.setCommunitySubscribed(true);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * J-74 + J-04 + J-84: two pushes show two notifications; tapping each opens main with its own
     * post on top, and the post screen's view reaches the analytics route once a screen stops. The
     * SDK keeps the first Application it starts with: JUnit runs this test first in the class.
     */
    @Test
    public void pushShowsNotificationAndTapOpensThePost() {
        AppHost.signIn("ada", "ada-password");
        push("comment", "New comment", "ben commented on Welcome", "10", "n-1");
        push("like", "New like", "ben liked Workshop notes", "14", "n-2");

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The two pushes differ in collapse key and notification id, and both must stay as
        // separate entries in the manager.
        assertEquals(2, shadowOf(manager).size());
        // Only the first routing controller is kept, because the lifecycle step below acts on it.
        ActivityController<RoutingActivity> routing = tap(manager, "New comment", "Welcome");
        tap(manager, "New like", "Workshop notes");

        // After the stop, the await polls the server's engagements for a post_viewed event tagged
        // 10, which is the post_id of the first push.
        routing.pause().stop();
        AppHost.await("the post view uploaded", () -> server.analytics("engagements").stream().anyMatch(
                e -> "post_viewed".equals(e.get("name").getAsString()) && "10".equals(e.get("tag").getAsString())));
    }

    /** J-74: a new push token is stored and registered with the server for the signed-in user. */
    @Test
    public void newPushTokenIsRegisteredWithTheServer() {
        AppHost.signIn("ada", "ada-password");
        // setupService builds the service and runs its creation before onNewToken is called
        // directly, as the system would call it.
        Robolectric.setupService(FirebaseMessagingService.class).onNewToken("fcm-token-1");
        Preferences preferences = AppHost.app().preferences();
        assertEquals("fcm-token-1", preferences.getFirebaseToken());
        // Marked only once the server has accepted the token.
        AppHost.await("the token registered", () -> preferences.getFirebaseSynced().contains("2"));
    }

    /** Delivers a push about the post as the device would. */
    private static void push(String collapseKey, String title, String body, String postId, String notificationId) {
        // The bundle carries the title and body as notification fields, the same post id under
        // three keys, and a metadata JSON string naming user 2 and community 1.
        Bundle data = new Bundle();
        data.putString("collapse_key", collapseKey);
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", title);
        data.putString("gcm.n.body", body);
        data.putString("post_id", postId);
        data.putString("v2_post_id", postId);
        data.putString("v2_post_root_id", postId);
        data.putString("notification_id", notificationId);
        data.putString("metadata", "{\"user_id\":\"2\",\"community_id\":\"1\"}");
        // Each call builds a new service instance, so the two deliveries share no service object.
        Robolectric.setupService(FirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
    }

    /** Taps the notification with the title; main opens with the post of postTitle on top. */
    private static ActivityController<RoutingActivity> tap(NotificationManager manager, String title, String postTitle) {
        // The notification is matched by content title. get() throws NoSuchElementException and
        // fails the test when no notification has that title.
        Notification shown = shadowOf(manager).getAllNotifications().stream()
                .filter(n -> title.equals(shadowOf(n).getContentTitle().toString())).findFirst().get();
        // The saved intent is the one wrapped by the notification's PendingIntent, so starting it
        // with that intent replays the tap.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();

        // setup() creates, starts and resumes the routing screen with the tap intent as its launch
        // intent.
        ActivityController<RoutingActivity> routing = Robolectric.buildActivity(RoutingActivity.class, tap).setup();
        // Started together, main below the post; the shadow hands back the last one first.
        PostViewActivity post = AppHost.follow(routing.get(), PostViewActivity.class);
        AppHost.follow(routing.get(), MainActivity.class);
        // The post as the screen holds it (its texts are not laid out: see the report on
        // fragment_post_view.xml).
        RecyclerView list = post.findViewById(R.id.fragment_post_view_recycler);
        // The adapter stays null until the post screen binds its list, so it is checked before the
        // header post's title is read.
        AppHost.await("the post", () -> list.getAdapter() != null
                && postTitle.equals(((PostViewAdapter) list.getAdapter()).getHeaderPost().getTitle()));
        return routing;
    }
}
