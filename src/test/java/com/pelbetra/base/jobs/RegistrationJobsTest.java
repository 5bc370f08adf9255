package com.pelbetra.base.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pelbetra.base.AppHost;
import com.pelbetra.base.R;
import com.pelbetra.base.activities.InviteFlowActivity;
import com.pelbetra.base.activities.JoinOpenFlowActivity;
import com.pelbetra.base.activities.MainActivity;
import com.pelbetra.base.activities.OnboardingActivity;
import com.pelbetra.base.activities.SignInPickerSheetActivity;
import com.pelbetra.base.activities.SplashActivity;
import com.pelbetra.base.models.User;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.views.HoneyInputView;

import backend.BackendServer;

import java.io.InputStream;
import java.net.URL;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** Registration (preuser, email verification, profile, migration) and finding a network by slug. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class RegistrationJobsTest {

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
     * J-07, J-13..J-17: Join → email → registration creates a preuser (201: "verify your email");
     * after the emailed link confirms it, sending the form again from this device answers the same
     * preuser (200: "new email verified"); the profile and the community's onboarding field are
     * saved, and the preuser becomes a member who enters.
     */
    @Test
    public void joinCreatesPreuserThroughToMember() throws Exception {
        OnboardingActivity onboarding = openWelcome();
        onboarding.findViewById(R.id.fragment_welcome_button_1).performClick();
        Activity flow = pick(onboarding, "email", JoinOpenFlowActivity.class);

        register(flow);
        AppHost.await("the new preuser's page", () -> AppHost.texts(flow).contains(flow.getString(R.string.fragment_verification_title)));
        String preuserId = AppHost.app().preferences().getPreuserId();
        try (InputStream in = new URL(server.confirmationUrl(preuserId)).openStream()) {
            in.readAllBytes();
        }
        ((JoinOpenFlowActivity) flow).setPage(0);
        register(flow);
        AppHost.await("the same preuser, confirmed", () -> AppHost.texts(flow).contains(flow.getString(R.string.fragment_verification_title_updated_verified)));
        assertEquals(preuserId, AppHost.app().preferences().getPreuserId());
        AppHost.clickAction(flow, R.id.fragment_verification_action);

        type(flow, R.id.fragment_profile_creation_username, "dora");
        type(flow, R.id.fragment_profile_creation_bio, "Hello");
        type(flow, R.id.fragment_profile_creation_password, "dora-password");
        AppHost.clickAction(flow, R.id.fragment_profile_creation_action);

        AppHost.await("the custom fields page", () -> flow.findViewById(R.id.view_custom_field_input) != null);
        ((android.widget.EditText) flow.findViewById(R.id.view_custom_field_input)).setText("Lyon");
        AppHost.clickAction(flow, R.id.fragment_cf_onboarding_action);

        AppHost.await("the completed page", () -> AppHost.texts(flow).contains(flow.getString(R.string.fragment_flow_completed_open_new_title)));
        User me = AppHost.app().usersService().getCurrentUser(AppHost.app().tokenService().getCurrentUserAccessToken()).blockingFirst();
        assertEquals("dora", me.getUsername());
        assertEquals("Lyon", me.getCustomFields().get("city"));
        assertEquals(me.getId(), AppHost.app().preferences().getCurrentUserId());
        AppHost.clickAction(flow, R.id.fragment_flow_completed_action);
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
        AppHost.await("not found", () -> AppHost.texts(flow).stream().anyMatch(t -> t.startsWith("No ") && t.endsWith("was found at this address.")));

        slug.setText("pelbetra");
        AppHost.clickAction(flow, R.id.fragment_slug_action);
        AppHost.await("the network's page", () -> flow.getData("community") != null);
    }

    private static OnboardingActivity openWelcome() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return AppHost.follow(splash, OnboardingActivity.class);
    }

    /** Picks an action on the sign-in picker sheet the screen opened, then follows the flow it starts. */
    private static <T extends Activity> T pick(Activity from, String action, Class<T> next) {
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        AppHost.await("the picker", () -> (request[0] = shadowOf(from).getNextStartedActivityForResult()) != null);
        SignInPickerSheetActivity picker = Robolectric.buildActivity(SignInPickerSheetActivity.class, request[0].intent).setup().get();
        int id = action.equals("email") ? R.id.activity_sign_in_picker_sheet_email : R.id.activity_sign_in_picker_sheet_cancel;
        picker.findViewById(id).performClick();
        Intent result = shadowOf(picker).getResultIntent();
        shadowOf(from).receiveResult(request[0].intent, shadowOf(picker).getResultCode(), result);
        return AppHost.follow(from, next);
    }

    private static void register(Activity flow) {
        ((HoneyInputView) flow.findViewById(R.id.fragment_registration_first_name)).setText("Dora");
        ((HoneyInputView) flow.findViewById(R.id.fragment_registration_last_name)).setText("Maar");
        ((HoneyInputView) flow.findViewById(R.id.fragment_registration_email)).setText("dora@example.com");
        android.widget.CompoundButton tos = flow.findViewById(R.id.fragment_registration_radio);
        tos.setChecked(false);
        tos.setChecked(true);
        AppHost.clickAction(flow, R.id.fragment_registration_action);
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
