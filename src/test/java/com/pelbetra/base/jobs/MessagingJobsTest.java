/*
 * Drives the direct-messaging screens end to end under Robolectric. The signed-in user works
 * through the chat, the inbox, the member picker and the conversation settings, while a second
 * account writes with plain HTTP calls so that its messages arrive as if from another device. One
 * backend server, with the community marked subscribed, serves every test in the class and is
 * stopped after the last one. Each test signs in, builds its screens from the intents the app
 * itself makes, and waits with AppHost.await for the expected state instead of assuming timing.
 * The helpers read private adapters and presenters by reflection and walk view trees to find text.
 */
package com.pelbetra.base.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pchmn.materialchips.ChipsInput;
import com.pelbetra.base.AppHost;
import com.pelbetra.base.R;
import com.pelbetra.base.activities.ConversationsPickerSheetActivity;
import com.pelbetra.base.activities.DirectMessagingActivity;
import com.pelbetra.base.activities.DirectMessagingNameActivity;
import com.pelbetra.base.activities.DirectMessagingSettingsActivity;
import com.pelbetra.base.activities.MainActivity;
import com.pelbetra.base.adapters.BaseDelegateAdapter;
import com.pelbetra.base.activities.UserPickerSheetActivity;
import com.pelbetra.base.contracts.ConversationsContract;
import com.pelbetra.base.fragments.ConversationsFragment;
import com.pelbetra.base.models.AccessToken;
import com.pelbetra.base.models.ChatMessage;
import com.pelbetra.base.models.ChatUser;
import com.pelbetra.base.utils.IntentFactory;

import backend.BackendServer;

import java.lang.reflect.Field;
import java.time.Duration;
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
 * Direct messages (J-51 .. J-55) as ada uses them on her screens, with ben writing from his own
 * account, against the backend and realtime stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagingJobsTest {

    /**
     * Shared by every test in the class; the tests rely on its seeded conversations, such as chat
     * 30 between the first two users.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
        // Set once for the whole class, before any screen is opened.
        server.setCommunitySubscribed(true);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** J-53 and issue 12: ada's open chat shows the history, sends, and receives ben's message live. */
    @Test
    public void chatShowsHistorySendsAndReceivesLive() throws Exception {
        // The second user's token is fetched before the first user signs in; it is used only for
        // the direct backend calls.
        AccessToken ben = AppHost.token("ben", "ben-password");
        AppHost.signIn("ada", "ada-password");
        // The chat is built from the same intent the app makes for a conversation with user 3.
        DirectMessagingActivity chat = Robolectric.buildActivity(DirectMessagingActivity.class,
                IntentFactory.chat(RuntimeEnvironment.getApplication(), List.of("3"))).setup().get();
        AppHost.await("the conversation's history", () -> shows(chat, "Hi Ada, is the hall open Friday?"));

        ((EditText) chat.findViewById(R.id.view_comment_bar_txt_input)).setText("Yes, from nine");
        // The send finishes later, so the check waits for the message to enter the list.
        chat.findViewById(R.id.view_comment_bar_btn_post).performClick();
        AppHost.await("ada's message", () -> shows(chat, "Yes, from nine"));

        // Posted straight to the backend as the other user, so the open chat learns of it without
        // anything done on its screen.
        call(ben, "POST", "api/v1/chats/30/chat_messages", "chat_message[body]", "Great, see you there");
        AppHost.await("ben's message without a reload", () -> shows(chat, "Great, see you there"));
    }

    /** J-53: backing out of the gallery picker leaves the conversation open with the typed text. */
    @Test
    public void cancelledGalleryKeepsTheChatOpen() {
        AppHost.signIn("ada", "ada-password");
        DirectMessagingActivity chat = Robolectric.buildActivity(DirectMessagingActivity.class,
                IntentFactory.chat(RuntimeEnvironment.getApplication(), List.of("3"))).setup().get();
        AppHost.await("the conversation's history", () -> shows(chat, "Hi Ada, is the hall open Friday?"));
        EditText input = chat.findViewById(R.id.view_comment_bar_txt_input);
        input.setText("Photo of the hall");

        chat.findViewById(R.id.view_comment_bar_btn_gallery).performClick();
        // The gallery button starts an activity; its intent is taken so the result can be answered
        // to it.
        Intent gallery = shadowOf(chat).getNextStartedActivity();
        // Answers with a cancel and no data, as backing out of a picker does.
        shadowOf(chat).receiveResult(gallery, Activity.RESULT_CANCELED, null);
        // Runs the main looper, so the result is handled before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(chat.isFinishing());
        assertEquals("Photo of the hall", input.getText().toString());
    }

    /** J-51: the inbox lists the conversation, counts ben's new message live, archives and unarchives it. */
    @Test
    public void inboxCountsArchivesAndUnarchives() throws Exception {
        AccessToken ben = AppHost.token("ben", "ben-password");
        AppHost.signIn("ada", "ada-password");
        // The conversations list sits in the end-side drawer, and texts() skips views that are not
        // visible, so the drawer is opened before anything is read.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((DrawerLayout) main.findViewById(R.id.activity_main_drawer_layout)).openDrawer(GravityCompat.END);
        ConversationsFragment inbox = (ConversationsFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.activity_main_dms_container);
        AppHost.await("the conversation with ben", () -> row(inbox) != null && texts(inbox.getView()).contains("Ben Okafor"));

        // The count is read first, so the check holds whatever the seeded unread count is; the
        // await looks for that count plus one among the inbox texts.
        int unread = row(inbox).getUnreadCount();
        call(ben, "POST", "api/v1/chats/30/chat_messages", "chat_message[body]", "Are you there?");
        AppHost.await("the unread count to rise live", () -> texts(inbox.getView()).contains(String.valueOf(unread + 1)));

        // A swipe on the row hands it to the inbox's presenter; the test hands it over directly.
        ConversationsContract.Presenter presenter = field(inbox, "presenter");
        // Archiving the conversation removes its row from the inbox list.
        presenter.updateArchivedStatus(row(inbox), true);
        AppHost.await("the conversation to leave the inbox", () -> row(inbox) == null);

        // The toolbar's centre button asks for a sheet that chooses which conversations are
        // listed.
        inbox.getView().findViewById(R.id.fragment_conversation_toolbar_btn_center).performClick();
        Intent asked = shadowOf(main).getNextStartedActivity();
        // The sheet is built from the exact intent the inbox started, so its result can be handed
        // back to that request.
        ConversationsPickerSheetActivity picker = Robolectric.buildActivity(ConversationsPickerSheetActivity.class, asked).setup().get();
        picker.findViewById(R.id.activity_conversations_picker_sheet_archive).performClick();
        // receiveResult hands the sheet's result code and intent back to the main activity.
        shadowOf(main).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Once the archive is listed, the archived conversation shows again.
        AppHost.await("the archive to list it", () -> row(inbox) != null);

        presenter.updateArchivedStatus(row(inbox), false);
        AppHost.await("it to leave the archive", () -> row(inbox) == null);
        // Checks the backend's record, fetched with the signed-in user's token, not just the
        // screen.
        assertFalse(call(ada(), "GET", "api/v1/direct_messages/31").getAsJsonObject().get("archived").getAsBoolean());
    }

    /** J-52 and J-54: ada picks ben, their conversation opens, and she names it from its settings. */
    @Test
    public void startConversationAndNameIt() {
        AppHost.signIn("ada", "ada-password");
        // An empty member list makes the chat screen ask for members first.
        DirectMessagingActivity chat = Robolectric.buildActivity(DirectMessagingActivity.class,
                IntentFactory.chat(RuntimeEnvironment.getApplication(), new ArrayList<>())).setup().get();
        // Lets half a second of main-looper time pass, so the chat has started the picker before
        // its intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent asked = shadowOf(chat).getNextStartedActivity();
        // The picker is built from the chat's own request, so its result can be returned to that
        // request.
        UserPickerSheetActivity picker = Robolectric.buildActivity(UserPickerSheetActivity.class, asked).setup().get();
        AppHost.await("the people to pick", () -> AppHost.texts(picker).contains("Ben Okafor"));
        click(picker, "Ben Okafor");
        // Start sets the picked id as the picker's result.
        picker.findViewById(R.id.view_user_picker_sheet_footer_start).performClick();
        // The chat receives the result exactly as it would from a finished picker.
        shadowOf(chat).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Seeing the picked user's name as the title shows that the chat opened the conversation
        // from the returned ids.
        AppHost.await("the conversation with ben", () -> "Ben Okafor".contentEquals(((TextView) chat.findViewById(R.id.activity_direct_messaging_title)).getText()));

        chat.findViewById(R.id.activity_direct_messaging_settings).performClick();
        DirectMessagingSettingsActivity settings = AppHost.follow(chat, DirectMessagingSettingsActivity.class);
        settings.findViewById(R.id.activity_direct_messaging_settings_chat_name).performClick();
        DirectMessagingNameActivity naming = AppHost.follow(settings, DirectMessagingNameActivity.class);
        // Typing waits until the progress view is gone, that is, until the screen has finished
        // loading the chat.
        AppHost.await("the chat to load", () -> naming.findViewById(R.id.activity_direct_messaging_name_progress).getVisibility() == View.GONE);
        ((EditText) naming.findViewById(R.id.activity_direct_messaging_name_field_input)).setText("Hall bookings");
        naming.findViewById(R.id.activity_direct_messaging_name_save).performClick();
        // The naming screen closes itself once the name is saved.
        AppHost.await("the name to be saved", naming::isFinishing);
        // The chat and settings screens stay open underneath, and both have to show the new name.
        AppHost.await("the open chat and settings to show it", () -> AppHost.texts(chat).contains("Hall bookings")
                && AppHost.texts(settings).contains("Hall bookings"));
    }

    /** J-52: a chip removed in the search field unpicks its user, so start is offered no more. */
    @Test
    public void chipRemovedInTheFieldUnpicksItsUser() {
        AppHost.signIn("ada", "ada-password");
        // Built without an intent, since the picker reads no extras.
        UserPickerSheetActivity picker = Robolectric.buildActivity(UserPickerSheetActivity.class).setup().get();
        AppHost.await("the people to pick", () -> AppHost.texts(picker).contains("Ben Okafor"));
        click(picker, "Ben Okafor");
        // The row click has just picked the user and added a chip, which enables start.
        View start = picker.findViewById(R.id.view_user_picker_sheet_footer_start);
        assertTrue(start.isEnabled());
        ((ChipsInput) picker.findViewById(R.id.activity_user_picker_sheet_search)).removeChipById("3");
        // The chip was removed in the field without touching the list, so start goes off only if
        // onChipRemoved unpicked the user in the adapter.
        assertFalse(start.isEnabled());
    }

    /** J-55: turning messaging off in a conversation's settings is saved, and the chat then refuses to send. */
    @Test
    public void settingsTurnMessagingOff() throws Exception {
        AppHost.signIn("ada", "ada-password");
        // Settings for the conversation with user 4.
        DirectMessagingSettingsActivity settings = Robolectric.buildActivity(DirectMessagingSettingsActivity.class,
                IntentFactory.chatSettings(RuntimeEnvironment.getApplication(), List.of("4"))).setup().get();
        SwitchCompat messaging = settings.findViewById(R.id.activity_direct_messaging_settings_toggle_messaging)
                .findViewById(R.id.view_toggle_switch);
        AppHost.await("messaging on", messaging::isChecked);
        // Marked pressed before the click, as a finger would leave it.
        messaging.setPressed(true);
        messaging.performClick();
        // The wait ends when the switch is enabled again, which is taken here as the save having
        // finished.
        AppHost.await("the switch to settle", messaging::isEnabled);
        assertFalse(messaging.isChecked());

        DirectMessagingActivity chat = Robolectric.buildActivity(DirectMessagingActivity.class,
                IntentFactory.chat(RuntimeEnvironment.getApplication(), List.of("4"))).setup().get();
        AppHost.await("the conversation with cleo", () -> AppHost.texts(chat).contains("Cleo Park"));
        ((EditText) chat.findViewById(R.id.view_comment_bar_txt_input)).setText("Hello Cleo");
        chat.findViewById(R.id.view_comment_bar_btn_post).performClick();
        // The chat shows an error text that begins with "Messaging not allowed".
        AppHost.await("the refusal", () -> AppHost.texts(chat).stream().anyMatch(t -> t.startsWith("Messaging not allowed")));
        // Posting the same member returns the conversation with user 4, whose settings and
        // messages are then read from the backend.
        JsonObject conversation = call(ada(), "POST", "api/v1/direct_messages", "chat[user_ids][]", "4").getAsJsonObject();
        assertFalse(conversation.getAsJsonObject("settings").get("messaging").getAsBoolean());
        // No message was stored, so the refusal came before anything was saved.
        assertEquals(0, call(ada(), "GET", "api/v1/chats/" + conversation.get("chat_id").getAsString() + "/chat_messages").getAsJsonArray().size());
    }

    // -- helpers --------------------------------------------------------------------------------

    private static AccessToken ada() {
        // The signed-in user's current token as the app holds it.
        return AppHost.app().tokenService().getCurrentUserAccessToken();
    }

    /** Calls the backend straight, as the token's user (ben from his own device, or a check of ada's data). */
    private static JsonElement call(AccessToken token, String method, String path, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        // Reads form as alternating names and values, e.g. "chat_message[body]", "Hi" becomes one
        // field.
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        // OkHttp does not allow a body on GET, so the form body is passed only for other methods.
        Request request = new Request.Builder().url(server.getBaseUrl() + path)
                .header("Authorization", "Bearer " + token.getAccessToken())
                .method(method, method.equals("GET") ? null : body.build()).build();
        // try-with-resources closes the response, which releases its connection.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String text = response.body().string();
            // A status outside 2xx fails the test, with the response body as the message.
            assertTrue(text, response.isSuccessful());
            return JsonParser.parseString(text);
        }
    }

    /** The inbox's row of ada and ben's conversation (chat 30), or null. */
    private static ChatUser row(ConversationsFragment inbox) {
        // Read by reflection from the fragment's adapter field; only the row whose chat id is 30
        // is returned.
        BaseDelegateAdapter<ChatUser> rows = field(inbox, "adapter");
        for (int i = 0; i < rows.getItemCount(); i++) {
            if ("30".equals(rows.getItem(i).getChatId())) return rows.getItem(i);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) {
        // Walks from the object's class up through its superclasses, because getDeclaredField sees
        // only the fields a class declares itself.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                // setAccessible lets a private field be read.
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        // No class in the chain declares a field with this name.
        throw new AssertionError("no field " + name);
    }

    /**
     * Whether the open chat's message list holds a message with this text (looked for in the list, not
     * on screen: the list's smooth scroll to a new message needs frames this host doesn't draw).
     */
    private static boolean shows(DirectMessagingActivity chat, String body) {
        // The chat's adapter field holds the message rows.
        BaseDelegateAdapter<ChatMessage> messages = field(chat, "adapter");
        for (int i = 0; i < messages.getItemCount(); i++) {
            if (body.equals(messages.getItem(i).getBody())) return true;
        }
        return false;
    }

    /** Clicks the list row that shows the text. */
    private static void click(Activity activity, String text) {
        // Climbs from the matching text view to the nearest ancestor with a click listener, which
        // is taken as the row.
        View row = find(activity.getWindow().getDecorView(), text);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
    }

    private static View find(View view, String text) {
        // contentEquals compares the characters, so a styled text still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            // Depth first, so the first match in child order wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown texts under a view (a drawer's content is not visible until it opens). */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Empty texts are not collected.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                // Only visible children are searched, so a hidden or gone view and everything
                // below it are left out.
                if (child.getVisibility() == View.VISIBLE) out.addAll(texts(child));
            }
        }
        return out;
    }
}
