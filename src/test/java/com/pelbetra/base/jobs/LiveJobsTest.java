/*
 * Drives the live-stream screens in Robolectric against one backend server, which is started once
 * for the class and shared by both tests. One test goes live from the streamer screen and ends the
 * stream, then checks the server's copy of the post. The other opens a live post on the consumer
 * screen while a second account posts chat and a reaction over plain HTTP, and expects both to
 * appear. Screen state is polled with AppHost.await rather than asserted once. The call helper
 * sends every direct request with a bearer token, both to act as the other device and to read back
 * what the screens saved.
 */
package com.pelbetra.base.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbetra.base.AppHost;
import com.pelbetra.base.R;
import com.pelbetra.base.activities.LiveConsumerActivity;
import com.pelbetra.base.activities.LiveStreamerActivity;
import com.pelbetra.base.adapters.LiveChatAdapter;
import com.pelbetra.base.models.AccessToken;
import com.pelbetra.base.presenters.LiveConsumerPresenter;
import com.pelbetra.base.presenters.LiveStreamerPresenter;
import com.pelbetra.base.utils.IntentFactory;

import backend.BackendServer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Live streams (J-56 .. J-58): going live on the streamer screen, and watching ben's stream on the
 * consumer screen with its chat and reactions, against the backend and realtime stand-ins. The RTMP
 * camera is a stand-in and ExoPlayer has no video to play here, so what is checked is what the
 * screens show around the video.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {

    /**
     * Set before any test runs and used by call, which builds every request URL from its base URL.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
        // The community is marked subscribed before any screen opens, so both tests start from the
        // same community state.
        server.setCommunitySubscribed(true);
    }

    @AfterClass
    public static void stopServer() {
        // Runs once after the last test, so the server lives across both tests.
        server.stop();
    }

    /** J-56: ada titles her stream, goes live after the countdown, and ends it; the backend has her live post, then finished. */
    @Test
    public void goLiveAndEnd() throws Exception {
        // Signing in before building the screen means the streamer starts as this user, and the
        // later direct checks reuse the same current-user token.
        AppHost.signIn("ada", "ada-password");
        LiveStreamerActivity live = Robolectric.buildActivity(LiveStreamerActivity.class,
                IntentFactory.liveStreamer(RuntimeEnvironment.getApplication(), null, null)).setup().get();
        // The title and body are typed only after the stream reports Configured, and the next wait
        // expects the start tap to move it on from there to Publishing.
        AppHost.await("the stream to be configured", () -> live.getLoop().getModel().getStreamState() instanceof LiveStreamerPresenter.StreamState.Configured);
        ((EditText) live.findViewById(R.id.inpt_title)).setText("Sanding demo");
        ((EditText) live.findViewById(R.id.inpt_body)).setText("Grits 80 to 400");
        live.findViewById(R.id.btn_start).performClick();
        AppHost.await("the stream to go live", () -> live.getLoop().getModel().getStreamState() instanceof LiveStreamerPresenter.StreamState.Publishing);
        // The post id is read only once the stream is Publishing, so the model already holds the
        // post the server made.
        String postId = live.getLoop().getModel().getPost().id;
        JsonObject post = call(AppHost.app().tokenService().getCurrentUserAccessToken(), "GET", "api/v1/posts/" + postId).getAsJsonObject();
        assertEquals("Sanding demo", post.get("title").getAsString());

        // Ending takes two taps, end and then close-now, and only after both does the test expect
        // the activity to finish.
        live.findViewById(R.id.btn_end_live).performClick();
        live.findViewById(R.id.btn_close_now).performClick();
        AppHost.await("the screen to close", live::isFinishing);
        post = call(AppHost.app().tokenService().getCurrentUserAccessToken(), "GET", "api/v1/posts/" + postId).getAsJsonObject();
        // The status sits in the nested live_stream object of the same post that was read while it
        // was publishing.
        assertEquals("finished", post.getAsJsonObject("live_stream").get("status").getAsString());
    }

    /** J-57 and J-58: ada watches ben's live post, sees his chat and reaction arrive, chats, and finds it complete once he ends it. */
    @Test
    public void watchLiveStreamWithChatAndReactions() throws Exception {
        // The token is fetched directly rather than through a sign-in, so it stays valid after the
        // app signs in as the other account below.
        AccessToken ben = AppHost.token("ben", "ben-password");
        // The form is passed as name/value pairs; has_chat true is what lets the consumer screen
        // show its chat input in the wait below.
        JsonObject post = call(ben, "POST", "api/v1/posts", "post[post_type]", "live", "post[has_chat]", "true",
                "post[title]", "Lathe session", "post[body]", "Turning a bowl").getAsJsonObject();
        String postId = post.get("id").getAsString();
        AppHost.signIn("ada", "ada-password");
        LiveConsumerActivity watch = open(postId);
        // All three conditions must hold together: the presenter is in Watching, a LIVE label is
        // shown, and the chat input is visible.
        AppHost.await("the watching screen with its chat", () -> watch.getLoop().getModel().getViewState() instanceof LiveConsumerPresenter.ViewState.Watching && AppHost.texts(watch).contains("LIVE")
                && watch.findViewById(R.id.view_live_chat_input).getVisibility() == View.VISIBLE);
        AppHost.await("the stream's title", () -> AppHost.texts(watch).contains("Lathe session"));

        // The listener is installed before the reaction is posted, and removals are ignored, so a
        // reaction view that is added and later taken away still counts once.
        List<View> reactions = new ArrayList<>();
        ((ViewGroup) watch.findViewById(R.id.view_reaction_root)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            public void onChildViewAdded(View parent, View child) { reactions.add(child); }
            public void onChildViewRemoved(View parent, View child) { }
        });
        // The chat id is whatever follows the "chats:" prefix of the post's channel name; for
        // example "chats:42" gives "42".
        String chatId = post.get("channel_name").getAsString().substring("chats:".length());
        call(ben, "POST", "api/v1/chats/" + chatId + "/chat_messages", "chat_message[body]", "Welcome in");
        AppHost.await("ben's chat message", () -> shows(watch, "Welcome in"));
        call(ben, "POST", "api/v1/posts/" + postId + "/reactions", "reaction[reaction_icon_id]", "71");
        // Exactly one added view is expected, so a duplicate delivery of the same reaction would
        // fail this wait.
        AppHost.await("ben's reaction", () -> reactions.size() == 1);

        ((EditText) watch.findViewById(R.id.view_live_chat_input)).setText("Nice grain");
        watch.findViewById(R.id.view_live_chat_send).performClick();
        AppHost.await("ada's message", () -> shows(watch, "Nice grain"));

        // After the stream is ended on the server, a fresh consumer screen is opened rather than
        // watching the old one, and the new screen is checked for the Ended label.
        call(ben, "DELETE", "api/v1/posts/" + postId + "/live_stream");
        LiveConsumerActivity again = open(postId);
        AppHost.await("the stream shown as complete", () -> AppHost.texts(again).contains("Ended"));
    }

    // -- helpers --------------------------------------------------------------------------------

    private static LiveConsumerActivity open(String postId) {
        // setup() runs create, start and resume, so the presenter starts loading the post before
        // the caller's first await.
        return Robolectric.buildActivity(LiveConsumerActivity.class,
                IntentFactory.liveConsumer(RuntimeEnvironment.getApplication(), postId, "test")).setup().get();
    }

    /** Whether the live chat's list holds a message with this text. */
    private static boolean shows(LiveConsumerActivity watch, String body) {
        // The check reads the chat adapter's items, not the views on screen, so a message counts
        // as soon as it is in the list.
        LiveChatAdapter messages = watch.getAdapter();
        for (int i = 0; i < messages.getItemCount(); i++) {
            if (body.equals(messages.getItem(i).getBody())) return true;
        }
        return false;
    }

    /** Calls the backend straight, as the token's user (ben on his own device). */
    private static JsonElement call(AccessToken token, String method, String path, String... form) throws Exception {
        // The varargs are read in pairs: even slots are names and odd slots are values, so
        // ("a","1","b","2") adds a=1 and b=2.
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        Request request = new Request.Builder().url(server.getBaseUrl() + path)
                .header("Authorization", "Bearer " + token.getAccessToken())
                .method(method, method.equals("GET") ? null : body.build()).build();
        // Try-with-resources closes the response and its body even when the assertion below
        // throws.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String text = response.body().string();
            // The response text is used as the failure message, so an error status shows the
            // server's reply.
            assertTrue(text, response.isSuccessful());
            // Returns the raw JSON element, and each caller picks an object or an array as it
            // needs.
            return JsonParser.parseString(text);
        }
    }
}
