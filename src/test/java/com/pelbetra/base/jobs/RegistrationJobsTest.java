/*
 * Walks the sign-up journeys through real activities under Robolectric, against one backend server
 * shared by the class. It covers joining an existing community by email, creating a new network,
 * and looking a network up by its address. Screens are chained with AppHost.follow, which is
 * handed the current activity and the class of the screen it started, and AppHost.await polls
 * until a condition holds. The register, createProfile and type helpers fill the flow's pages in
 * the order the flow shows them. preuser reads the server's record straight over HTTP, so the
 * tests can check what the app actually sent.
 */
package com.pelbetra.base.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.pelbetra.base.AppHost;
import com.pelbetra.base.R;
import com.pelbetra.base.activities.CommunityCreationFlowActivity;
import com.pelbetra.base.activities.InviteFlowActivity;
import com.pelbetra.base.activities.JoinOpenFlowActivity;
import com.pelbetra.base.activities.MainActivity;
import com.pelbetra.base.activities.OnboardingActivity;
import com.pelbetra.base.activities.RoutingActivity;
import com.pelbetra.base.activities.SignInPickerSheetActivity;
import com.pelbetra.base.activities.SplashActivity;
import com.pelbetra.base.models.User;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.views.HoneyInputView;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** Registration (preuser, email verification, profile, migration) and finding a network by slug. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class RegistrationJobsTest {

    /**
     * Created in startServer and used by every test, so preusers and communities made by one test
     * stay on it for the rest of the class.
     */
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

    /**
     * J-07, J-13..J-17: Join → email → registration creates a preuser for the community (201:
     * "verify your email"); the emailed link opens the flow on its verification page, which shows
     * the preuser confirmed; sending the form again from this device answers the same preuser (200:
     * "new email verified"); the profile with its photo and the community's onboarding field
     * (refused while empty) are saved, and the preuser becomes a member who enters.
     */
    @Test
    public void joinCreatesPreuserThroughToMember() throws Exception {
        // Each test starts from a fresh splash screen and follows it to onboarding, so no screen
        // is carried over from an earlier test.
        OnboardingActivity onboarding = openWelcome();
        onboarding.findViewById(R.id.fragment_welcome_button_1).performClick();
        // The welcome screen's first button asks for a result from the sign-in picker; choosing
        // email there leads into the join flow.
        Activity first = pick(onboarding, "email", JoinOpenFlowActivity.class);

        register(first, "dora@example.com");
        AppHost.await("the new preuser's page", () -> AppHost.texts(first).contains(first.getString(R.string.fragment_verification_title)));
        // The preuser id is taken from the app's preferences. The next assert reads the server's
        // own record to confirm it targets community "1".
        String preuserId = AppHost.app().preferences().getPreuserId();
        assertEquals(new JsonPrimitive("1"), preuser(preuserId).get("target_community_id"));
        // The link is opened through the routing screen and yields a new join flow instance,
        // separate from first; the source parameter is appended to the server's confirmation URL.
        JoinOpenFlowActivity flow = openLink(server.confirmationUrl(preuserId) + "&source=join_open_email", JoinOpenFlowActivity.class);
        AppHost.await("the confirmed preuser", () -> AppHost.texts(flow).contains(flow.getString(R.string.fragment_verification_title_verified)));
        // Returning to page 0 brings the registration form back, so the same email is sent a
        // second time from this device.
        flow.setPage(0);
        register(flow, "dora@example.com");
        AppHost.await("the same preuser, confirmed", () -> AppHost.texts(flow).contains(flow.getString(R.string.fragment_verification_title_updated_verified)));
        // The second send must answer with the same preuser, so the stored id must equal the one
        // read after the first send.
        assertEquals(preuserId, AppHost.app().preferences().getPreuserId());
        AppHost.clickAction(flow, R.id.fragment_verification_action);

        flow.findViewById(R.id.fragment_profile_creation_image).performClick();
        // The first item of the dialog opened by the image click is chosen, then AppHost.takePhoto
        // supplies the picture. The await confirms that the server's preuser gained an icon.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        AppHost.takePhoto(flow);
        AppHost.await("the photo on the preuser", () -> preuser(preuserId).has("icon"));
        createProfile(flow, "dora");
        // The onboarding field is still empty at this point. The blank-value message must appear,
        // and the action's title must stay disabled until a city is typed.
        String required = flow.getString(R.string.validations_blank_string);
        AppHost.await("the empty City refused", () -> AppHost.texts(flow).stream().anyMatch(t -> t.contains(required)));
        assertFalse(flow.findViewById(R.id.fragment_cf_onboarding_action).findViewById(R.id.view_honey_action_title).isEnabled());
        ((android.widget.EditText) flow.findViewById(R.id.view_custom_field_input)).setText("Lyon");
        AppHost.clickAction(flow, R.id.fragment_cf_onboarding_action);

        AppHost.await("the completed page", () -> AppHost.texts(flow).contains(flow.getString(R.string.fragment_flow_completed_open_new_title)));
        // blockingFirst waits for the first user the service emits for the stored access token, so
        // the asserts see the member the preuser became.
        User me = AppHost.app().usersService().getCurrentUser(AppHost.app().tokenService().getCurrentUserAccessToken()).blockingFirst();
        assertEquals("dora", me.getUsername());
        assertEquals("Lyon", me.getCustomFields().get("city"));
        // The current user id in preferences must equal the server's id for this user, which shows
        // the app moved from preuser to member.
        assertEquals(me.getId(), AppHost.app().preferences().getCurrentUserId());
        AppHost.clickAction(flow, R.id.fragment_flow_completed_action);
        AppHost.follow(flow, MainActivity.class);
    }

    /**
     * J-18, J-13..J-17: a new network is named and previewed under the network's term for it; the
     * creator registers, and the migration makes it a community the creator enters.
     */
    @Test
    public void createNetworkAndEnter() throws Exception {
        OnboardingActivity onboarding = openWelcome();
        // The creation flow is built straight from the intent factory, with no picker in between.
        Activity first = Robolectric.buildActivity(CommunityCreationFlowActivity.class, IntentFactory.registerCommunityFlow(onboarding, null)).setup().get();
        register(first, "eve@example.com");
        AppHost.await("the new preuser's page", () -> AppHost.texts(first).contains(first.getString(R.string.fragment_verification_title)));
        // The confirmation link is read from the stored preuser id, with a creation source
        // appended, and is opened through the routing screen as in the join test.
        String link = server.confirmationUrl(AppHost.app().preferences().getPreuserId()) + "&source=creation";
        CommunityCreationFlowActivity flow = openLink(link, CommunityCreationFlowActivity.class);
        AppHost.clickAction(flow, R.id.fragment_verification_action);

        type(flow, R.id.fragment_community_creation_name, "Woodshop");
        AppHost.clickAction(flow, R.id.fragment_community_creation_action);
        // The preview must combine the typed name with the network's term for a community.
        AppHost.await("the preview", () -> AppHost.texts(flow).contains("Woodshop is now part of Circle."));
        AppHost.clickAction(flow, R.id.fragment_community_display_action);
        AppHost.await("the profile page", () -> AppHost.texts(flow).containsAll(List.of("Your profile in Woodshop, a circle.", "Your username, seen by other members")));
        createProfile(flow, "evelyn");
        ((android.widget.EditText) flow.findViewById(R.id.view_custom_field_input)).setText("Oslo");
        AppHost.clickAction(flow, R.id.fragment_cf_onboarding_action);

        ViewPager pages = flow.findViewById(R.id.activity_community_creation_flow_view_pager);
        // Reaching pager item 6 marks the invite page. By then the slug must be woodshop, the
        // typed name Woodshop in lowercase.
        AppHost.await("the invite page", () -> pages.getCurrentItem() == 6);
        assertEquals("woodshop", AppHost.app().communitiesService().getCurrentCommunityBlocking().getSlug());
        AppHost.clickAction(flow, R.id.fragment_invite_action);
        AppHost.follow(flow, MainActivity.class);
    }

    /** J-19: an unknown network address is reported as not found; a known one opens its page. */
    @Test
    public void slugLookup() {
        OnboardingActivity onboarding = openWelcome();
        InviteFlowActivity flow = Robolectric.buildActivity(InviteFlowActivity.class, IntentFactory.inviteFlow(onboarding, null)).setup().get();
        HoneyInputView slug = flow.findViewById(R.id.fragment_slug_slug);
        slug.setText("nowhere");
        AppHost.clickAction(flow, R.id.fragment_slug_action);
        // Only the start and end of the not-found message are matched, so the words between them
        // do not affect the check.
        AppHost.await("not found", () -> AppHost.texts(flow).stream().anyMatch(t -> t.startsWith("No ") && t.endsWith("was found at this address.")));

        slug.setText("pelbetra");
        AppHost.clickAction(flow, R.id.fragment_slug_action);
        // A found slug is detected through the flow's stored community data rather than through
        // any text on screen.
        AppHost.await("the network's page", () -> flow.getData("community") != null);
    }

    private static OnboardingActivity openWelcome() {
        AppHost.start();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return AppHost.follow(splash, OnboardingActivity.class);
    }

    /** Picks an action on the sign-in picker sheet the screen opened, then follows the flow it starts. */
    private static <T extends Activity> T pick(Activity from, String action, Class<T> next) {
        // A one-element array lets the lambda keep the request it sees; the await polls until the
        // calling screen has asked for a result.
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        AppHost.await("the picker", () -> (request[0] = shadowOf(from).getNextStartedActivityForResult()) != null);
        SignInPickerSheetActivity picker = Robolectric.buildActivity(SignInPickerSheetActivity.class, request[0].intent).setup().get();
        // Any action other than "email" presses the sheet's cancel button.
        int id = action.equals("email") ? R.id.activity_sign_in_picker_sheet_email : R.id.activity_sign_in_picker_sheet_cancel;
        picker.findViewById(id).performClick();
        Intent result = shadowOf(picker).getResultIntent();
        // The picker's result code and intent are handed back to the caller as the system would
        // return them, which makes the caller start the next flow.
        shadowOf(from).receiveResult(request[0].intent, shadowOf(picker).getResultCode(), result);
        return AppHost.follow(from, next);
    }

    /** Sends the registration form. */
    private static void register(Activity flow, String email) {
        ((HoneyInputView) flow.findViewById(R.id.fragment_registration_first_name)).setText("Dora");
        ((HoneyInputView) flow.findViewById(R.id.fragment_registration_last_name)).setText("Maar");
        ((HoneyInputView) flow.findViewById(R.id.fragment_registration_email)).setText(email);
        // setChecked only notifies listeners when the value changes, so unchecking first makes the
        // final check fire its listener even if the box started checked.
        android.widget.CompoundButton tos = flow.findViewById(R.id.fragment_registration_radio);
        tos.setChecked(false);
        tos.setChecked(true);
        AppHost.clickAction(flow, R.id.fragment_registration_action);
    }

    /**
     * Opens the emailed link in the app, as the phone does (no browser first): the routing screen
     * starts the flow it names, whose verification page sends the confirmation.
     */
    private static <T extends Activity> T openLink(String link, Class<T> flow) {
        // An ACTION_VIEW intent with the link as its data is how the system hands an opened link
        // to the routing screen.
        Activity routing = Robolectric.buildActivity(RoutingActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        return AppHost.follow(routing, flow);
    }

    /** Fills the profile page and sends it; the flow moves on to the community's onboarding field. */
    private static void createProfile(Activity flow, String username) {
        type(flow, R.id.fragment_profile_creation_username, username);
        type(flow, R.id.fragment_profile_creation_bio, "Hello");
        // The password is the username with "-password" appended.
        type(flow, R.id.fragment_profile_creation_password, username + "-password");
        AppHost.clickAction(flow, R.id.fragment_profile_creation_action);
        // The custom field input exists only once the onboarding field page is built, so its
        // presence marks that the flow moved on.
        AppHost.await("the custom fields page", () -> flow.findViewById(R.id.view_custom_field_input) != null);
    }

    /** The preuser as the server keeps it, read with the app's client token. */
    private static JsonObject preuser(String id) {
        // The read goes over a plain URLConnection rather than the app's client, sending the root
        // client access token as a Bearer header.
        try {
            URLConnection c = new URL(server.getBaseUrl() + "api/v1/preusers/" + id).openConnection();
            c.setRequestProperty("Authorization", "Bearer " + AppHost.app().tokenService().getRootClientAccessToken().getAccessToken());
            try (InputStream in = c.getInputStream()) {
                // The whole response body is decoded as UTF-8 and parsed as a single JSON object.
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            // The IOException is rethrown unchecked, so the lambdas passed to AppHost.await can
            // call preuser.
            throw new UncheckedIOException(e);
        }
    }

    /** Types into the input as a user does: the field has the focus while its text changes. */
    private static void type(Activity activity, int inputId, String text) {
        HoneyInputView input = activity.findViewById(inputId);
        AppHost.await("the input's checks", () -> true);
        AppHost.await("the input's checks", () -> true);
        input.findViewById(R.id.view_honey_input_input).requestFocus();
        input.setText(text);
        AppHost.await("the input's checks", () -> true);
    }
}
