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

/** Push notifications: received as the device delivers them, shown, and opened by a tap. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {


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

    /** J-74 + J-04: a comment push shows a notification; tapping it opens main with the post on top. */
    @Test
    public void pushShowsNotificationAndTapOpensThePost() {
        AppHost.signIn("ada", "ada-password");
        Bundle data = new Bundle();
        data.putString("collapse_key", "comment");
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "New comment");
        data.putString("gcm.n.body", "ben commented on Welcome");
        data.putString("post_id", "10");
        data.putString("v2_post_id", "10");
        data.putString("v2_post_root_id", "10");
        data.putString("notification_id", "n-1");
        data.putString("metadata", "{\"user_id\":\"2\",\"community_id\":\"1\"}");
        Robolectric.setupService(FirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New comment", shadowOf(shown).getContentTitle().toString());
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();

        RoutingActivity routing = Robolectric.buildActivity(RoutingActivity.class, tap).setup().get();
        // Started together, main below the post; the shadow hands back the last one first.
        PostViewActivity post = AppHost.follow(routing, PostViewActivity.class);
        AppHost.follow(routing, MainActivity.class);
        // The post as the screen holds it (its texts are not laid out: see the report on
        // fragment_post_view.xml).
        RecyclerView list = post.findViewById(R.id.fragment_post_view_recycler);
        AppHost.await("the post", () -> list.getAdapter() != null
                && "Welcome".equals(((PostViewAdapter) list.getAdapter()).getHeaderPost().getTitle()));
    }

    /** J-74: a new push token is stored and registered with the server for the signed-in user. */
    @Test
    public void newPushTokenIsRegisteredWithTheServer() {
        AppHost.signIn("ada", "ada-password");
        Robolectric.setupService(FirebaseMessagingService.class).onNewToken("fcm-token-1");
        Preferences preferences = AppHost.app().preferences();
        assertEquals("fcm-token-1", preferences.getFirebaseToken());
        // Marked only once the server has accepted the token.
        AppHost.await("the token registered", () -> preferences.getFirebaseSynced().contains("2"));
    }
}
