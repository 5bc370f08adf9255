/*
 * Exercises the group screens against one BackendServer shared by the class. Tests sign in as the
 * "ada" or "ben" account through AppHost and open GroupViewActivity through open, which takes an
 * optional page name. The chat tests also act as a second member: they fetch that account's token
 * and post chat messages straight to the server with post, then wait for the messages to reach the
 * open chat. Several checks go past the screens to the app's groupsService, read with
 * blockingFirst, to confirm what the server stored.
 */
package com.pelbetra.base.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbetra.base.AppHost;
import com.pelbetra.base.R;
import com.pelbetra.base.activities.GroupJoinActivity;
import com.pelbetra.base.activities.GroupPermissionsActivity;
import com.pelbetra.base.activities.GroupSettingsActivity;
import com.pelbetra.base.activities.GroupViewActivity;
import com.pelbetra.base.adapters.BaseRecyclerAdapter;
import com.pelbetra.base.fragments.GroupChatFragment;
import com.pelbetra.base.models.ChatMessage;
import com.pelbetra.base.models.Group;
import com.pelbetra.base.models.GroupJoinRequest;
import com.pelbetra.base.utils.IntentFactory;

import backend.BackendServer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The group jobs as a member or a non-member meets them: the group screen with its posts, chat and
 * members pages, the join form, the member's settings and the group's permissions. The tests share
 * one server, so only Ada's membership of Insiders (left), Ben's request to join it and Ben's
 * membership of Turners (joined) change.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupJobsTest {

    /**
     * Its base URL also serves the direct form posts made by post.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
        // Set once before any screen is built, so every test sees the server in that state.
        server.setCommunitySubscribed(true);
    }

    @AfterClass
    public static void stopServer() {
        // Runs after the last test, so the server lives across all of them.
        server.stop();
    }

    /** J-40: a member sees the group with its settings; a non-member of a closed group the join bar. */
    @Test
    public void viewGroupAsMemberAndAsNonMember() {
        AppHost.signIn("ada", "ada-password");
        // Group "5" with a null action opens on the group's default page.
        GroupViewActivity member = open("5", null);
        AppHost.await("the group", () -> AppHost.texts(member).contains("Show your builds."));
        assertTrue(AppHost.texts(member).containsAll(List.of("Makers", "2 members", "Settings")));

        // Switching accounts mid-test works because the next screen is built after the new
        // sign-in.
        AppHost.signIn("ben", "ben-password");
        GroupViewActivity other = open("6", null);
        AppHost.await("the closed group", () -> AppHost.texts(other).contains("Members-only workshops."));
        assertFalse(AppHost.texts(other).contains("Settings"));
        // The join bar's button is visible only for the member who does not belong to the group.
        assertEquals(View.VISIBLE, other.findViewById(R.id.view_group_bottom_bar_join_button).getVisibility());
    }

    /** J-41: the posts page shows the group's posts only. */
    @Test
    public void groupFeedShowsTheGroupsPosts() {
        AppHost.signIn("ben", "ben-password");
        GroupViewActivity screen = open("5", null);
        AppHost.await("the group's post", () -> AppHost.texts(screen).contains("First chair finished #woodwork @ada"));
        // A post from outside the group, the home feed's welcome post, must not appear.
        assertFalse(AppHost.texts(screen).contains("Welcome to Pelbetra! Say hi below #welcome"));
    }

    /** J-42: the members page lists the members; a search and the verified filter narrow the list. */
    @Test
    @Config(qualifiers = "h1000dp")
    public void groupMembersWithSearchAndVerifiedFilter() {
        AppHost.signIn("ben", "ben-password");
        // The "members" action opens the group screen on its members page.
        GroupViewActivity screen = open("5", "members");
        AppHost.await("both members", () -> AppHost.texts(screen).containsAll(List.of("Organiser", "Building a chair")));

        TextView search = screen.findViewById(R.id.delegate_group_member_search_edit_text);
        search.setText("ben");
        // Waits for a member to drop out before checking that the match stays, so the check runs
        // on the filtered list.
        AppHost.await("the members named ben", () -> !AppHost.texts(screen).contains("Organiser"));
        assertTrue(AppHost.texts(screen).contains("Building a chair"));
        // Clearing the search must bring back both members before the verified filter is tried
        // alone.
        search.setText("");
        AppHost.await("both members again", () -> AppHost.texts(screen).contains("Organiser"));

        // The verified icon narrows the list with the search left empty.
        screen.findViewById(R.id.delegate_group_member_search_verified_icon).performClick();
        AppHost.await("verified members only", () -> !AppHost.texts(screen).contains("Building a chair"));
        assertTrue(AppHost.texts(screen).contains("Organiser"));
    }

    /** J-43: applying to a closed group sends the application and leaves the request pending. */
    @Test
    public void applyingToAClosedGroupIsPending() {
        AppHost.signIn("ben", "ben-password");
        Activity form = Robolectric.buildActivity(GroupJoinActivity.class, IntentFactory.groupJoin(context(), "6")).setup().get();
        AppHost.await("the application form", () -> AppHost.texts(form).contains("Apply to join"));
        ((TextView) form.findViewById(R.id.fragment_group_join_application_text)).setText("I build furniture.");
        // The submit button becomes enabled only after the application text is entered, so the
        // test waits for it.
        AppHost.await("the submit button", () -> form.findViewById(R.id.fragment_group_join_submit).isEnabled());
        form.findViewById(R.id.fragment_group_join_submit).performClick();

        AppHost.await("the form to close", form::isFinishing);
        // The form reports RESULT_OK to its caller when it closes.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        Group group = AppHost.app().groupsService().getGroup("6").blockingFirst();
        // Read back from the service: the closed group now shows the request as pending, not as
        // membership.
        assertEquals(GroupJoinRequest.State.PENDING, group.getMembership());
    }

    /** J-44: the member's bio and notification setting are saved; leaving ends the membership. */
    @Test
    public void groupSettingsSaveAndLeave() {
        AppHost.signIn("ada", "ada-password");
        GroupSettingsActivity screen = Robolectric.buildActivity(GroupSettingsActivity.class,
                IntentFactory.groupSettings(context(), "6")).setup().get();
        TextView bio = screen.findViewById(R.id.activity_group_settings_bio_text);
        // The bio loads asynchronously; the stored "Organiser" shows that the screen holds the
        // server's values.
        AppHost.await("the member's bio", () -> bio.getText().toString().equals("Organiser"));

        bio.setText("Workshop lead");
        screen.findViewById(R.id.activity_group_settings_save).performClick();
        AppHost.await("the saved note", () -> AppHost.texts(screen).contains("Your settings were saved."));
        // The switch is nested inside the notifications row, so it is looked up within that row.
        View notify = screen.findViewById(R.id.activity_group_settings_post_notifications).findViewById(R.id.view_toggle_switch);
        notify.setPressed(true);
        notify.performClick();
        // Checked on the server through the service, not on the switch's state.
        AppHost.await("the subscription", () -> AppHost.app().groupsService().getGroup("6").blockingFirst().isSubscribed());

        screen.findViewById(R.id.activity_group_settings_leave).performClick();
        // Leaving asks for confirmation in a dialog; its positive button confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_honey_dialog_button_positive).performClick();
        AppHost.await("the screen to close", screen::isFinishing);
        // The membership has ended on the server once the screen closes.
        assertFalse(AppHost.app().groupsService().getGroup("6").blockingFirst().isMember());
    }

    /** J-45: the permissions screen tells what the group's type allows. */
    @Test
    public void groupPermissionsTellTheGroupType() {
        AppHost.signIn("ben", "ben-password");
        Activity screen = Robolectric.buildActivity(GroupPermissionsActivity.class,
                IntentFactory.groupPermissions(context(), "6")).setup().get();
        AppHost.await("the permissions", () -> AppHost.texts(screen).contains("Only members can read its posts and chat."));
        assertTrue(AppHost.texts(screen).containsAll(List.of("Insiders · Closed group",
                "People ask to join and the admins approve them.")));
    }

    /**
     * J-43, J-46: a non-member opens an open group's chat, where members' messages arrive live and
     * reporting one hides that message and no other; then joins the group from its bar and sends a message.
     */
    @Test
    public void groupChatJoinSendReceiveAndReport() throws Exception {
        // The token is fetched for the "ada" account so the test can post as that member while the
        // app stays signed in as "ben".
        String adaToken = AppHost.token("ada", "ada-password").getAccessToken();
        AppHost.signIn("ben", "ben-password");
        // Group "8" opened on its chat page.
        GroupViewActivity screen = open("8", "chat");
        View join = screen.findViewById(R.id.view_group_bottom_bar_join_button);
        // A shown join button confirms that the "ben" account is not a member yet.
        AppHost.await("the join button", join::isShown);

        // The chat's id is needed for the messages path the direct posts use.
        String chatId = AppHost.app().groupsService().getGroupChat("8").blockingFirst().id;
        // In form encoding '+' stands for a space, so "Hi+Ben" arrives as "Hi Ben", the text
        // awaited below.
        post(adaToken, "api/v1/chats/" + chatId + "/chat_messages", "chat_message%5Bbody%5D=Welcome");
        post(adaToken, "api/v1/chats/" + chatId + "/chat_messages", "chat_message%5Bbody%5D=Hi+Ben");
        AppHost.await("ada's messages", () -> AppHost.texts(screen).containsAll(List.of("Welcome", "Hi Ben")));
        // A long press on the message opens its actions, where "Report" is then tapped.
        AppHost.viewWithText(screen, "Hi Ben").performLongClick();
        AppHost.clickText(screen, "Report");
        // Only the reported message disappears; the next line checks that the other one stays.
        AppHost.await("ada's message hidden", () -> !AppHost.texts(screen).contains("Hi Ben"));
        assertTrue(AppHost.texts(screen).contains("Welcome"));

        join.performClick();
        // Robolectric records the started intent rather than launching it, so the test builds the
        // join form from that intent.
        Intent joining = shadowOf(screen).getNextStartedActivity();
        Activity form = Robolectric.buildActivity(GroupJoinActivity.class, joining).setup().get();
        AppHost.await("the join button enabled", () -> form.findViewById(R.id.fragment_group_join_submit).isEnabled());
        form.findViewById(R.id.fragment_group_join_submit).performClick();
        AppHost.await("the form to close", form::isFinishing);
        // Hands RESULT_OK back as the form would on return; the group screen then shows the chat
        // input for the new member.
        shadowOf(screen).receiveResult(joining, Activity.RESULT_OK, null);
        AppHost.await("the chat input", () -> screen.findViewById(R.id.view_comment_bar_txt_input).isShown());
        ((TextView) screen.findViewById(R.id.view_comment_bar_txt_input)).setText("Hello turners");
        screen.findViewById(R.id.view_comment_bar_btn_post).performClick();
        AppHost.await("the sent message", () -> AppHost.texts(screen).contains("Hello turners"));
    }

    /** J-46: a report's answer that lands after the message has left the chat puts nothing back. */
    @Test
    @SuppressWarnings("unchecked")
    public void reportAnsweredAfterRemovalLeavesTheChatAsItIs() throws Exception {
        String adaToken = AppHost.token("ada", "ada-password").getAccessToken();
        AppHost.signIn("ben", "ben-password");
        String chatId = AppHost.app().groupsService().getGroupChat("8").blockingFirst().id;
        // Both messages are posted before the screen opens, so they come with the chat's first
        // load.
        post(adaToken, "api/v1/chats/" + chatId + "/chat_messages", "chat_message%5Bbody%5D=Morning");
        post(adaToken, "api/v1/chats/" + chatId + "/chat_messages", "chat_message%5Bbody%5D=Any+lathes%3F");
        GroupViewActivity screen = open("8", "chat");
        AppHost.await("ada's messages", () -> AppHost.texts(screen).containsAll(List.of("Morning", "Any lathes?")));
        View row = AppHost.viewWithText(screen, "Any lathes?");
        // Walks up from the text view to the RecyclerView's direct child, the row itself, whose
        // adapter position can be read.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        RecyclerView list = (RecyclerView) row.getParent();
        // Takes the message model behind the row from the list's adapter.
        ChatMessage message = ((BaseRecyclerAdapter<ChatMessage>) list.getAdapter()).getItem(list.getChildAdapterPosition(row));
        GroupChatFragment chat = (GroupChatFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GroupChatFragment).findFirst().get();

        // The removal comes first and the report's answer after it, the order this test is about.
        chat.onRemovedChat(message);
        chat.onChatReported(message, 0);
        // Running the main looper until idle lets any posted UI update land before the assertions.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(AppHost.texts(screen).contains("Any lathes?"));
        // The other message must still show, so the late answer changed nothing.
        assertTrue(AppHost.texts(screen).contains("Morning"));
    }

    /** J-46: the chat's messages are shown again once its page's view is made anew. */
    @Test
    public void recreatedChatViewShowsTheMessages() throws Exception {
        String adaToken = AppHost.token("ada", "ada-password").getAccessToken();
        AppHost.signIn("ben", "ben-password");
        String chatId = AppHost.app().groupsService().getGroupChat("8").blockingFirst().id;
        post(adaToken, "api/v1/chats/" + chatId + "/chat_messages", "chat_message%5Bbody%5D=Lathe+is+free");
        GroupViewActivity screen = open("8", "chat");
        AppHost.await("ada's message", () -> AppHost.texts(screen).contains("Lathe is free"));
        GroupChatFragment chat = (GroupChatFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GroupChatFragment).findFirst().get();

        // commitNow destroys the chat page's view on detach and makes a new one on attach, before
        // the await.
        screen.getSupportFragmentManager().beginTransaction().detach(chat).commitNow();
        screen.getSupportFragmentManager().beginTransaction().attach(chat).commitNow();
        AppHost.await("ada's message again", () -> AppHost.texts(screen).contains("Lathe is free"));
    }

    private GroupViewActivity open(String groupId, String action) {
        // A null action opens the default page; "members" and "chat" choose those pages.
        return Robolectric.buildActivity(GroupViewActivity.class, IntentFactory.group(context(), groupId, action)).setup().get();
    }

    private static Context context() {
        // The Robolectric application serves as the context for building intents.
        return RuntimeEnvironment.getApplication();
    }

    /** Another member's client: a form post with that member's token. */
    private void post(String token, String path, String form) throws Exception {
        // The base URL and the relative path are joined directly, as in the other tests.
        HttpURLConnection http = (HttpURLConnection) new URL(server.getBaseUrl() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        // The bearer token makes the server take the post as that member's, not as the app's
        // signed-in member.
        http.setRequestProperty("Authorization", "Bearer " + token);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The form string is sent as given, so callers pass it already URL-encoded.
        http.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // Reading the response code sends the request and waits for the answer; only 200 passes.
        assertEquals(200, http.getResponseCode());
    }
}
