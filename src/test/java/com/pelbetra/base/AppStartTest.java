package com.pelbetra.base;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.pelbetra.base.activities.CommunityGateActivity;
import com.pelbetra.base.activities.MainActivity;
import com.pelbetra.base.activities.OnboardingActivity;
import com.pelbetra.base.activities.SignInFlowActivity;
import com.pelbetra.base.activities.SplashActivity;
import com.pelbetra.base.app.PotatoApplication;
import com.pelbetra.base.views.HoneyInputView;

import backend.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, as a user meets it: the launcher opens the onboarding screen, and signing in there as a
 * seeded member opens the main screen, covered by the community gate while the community's
 * subscription is inactive; once it is active, the relaunched app shows the main screen's feed.
 * Each screen's shown texts are printed, so this is also the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void launcherLeadsToOnboardingAndSignInToMain() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof PotatoApplication);
        AppHost.start();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        OnboardingActivity onboarding = AppHost.follow(splash, OnboardingActivity.class);
        print(onboarding);
        assertTrue(AppHost.texts(onboarding).contains("Pelbetra"));

        onboarding.findViewById(R.id.fragment_welcome_button_2).performClick();
        SignInFlowActivity signIn = AppHost.follow(onboarding, SignInFlowActivity.class);
        ((HoneyInputView) signIn.findViewById(R.id.fragment_sign_in_email)).setText("ada");
        ((HoneyInputView) signIn.findViewById(R.id.fragment_sign_in_password)).setText("ada-password");
        print(signIn);
        AppHost.clickAction(signIn, R.id.fragment_sign_in_action);

        // The community's subscription is not active yet, so its gate covers the main screen.
        MainActivity gated = AppHost.follow(signIn, MainActivity.class);
        CommunityGateActivity gate = AppHost.follow(gated, CommunityGateActivity.class);
        AppHost.await("the gate's text", () -> AppHost.texts(gate).contains(
                "Your membership in Pelbetra is not active. Renew it to continue."));
        print(gate);

        // Once the subscription is active, the relaunched app shows the cached community, loads it
        // again and opens the main screen with its feed, once.
        server.setCommunitySubscribed(true);
        // The host keeps every screen built here resumed, and each answered the sign-in's reset.
        shadowOf(gate).clearNextStartedActivities();
        Activity relaunched = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainActivity main = AppHost.follow(relaunched, MainActivity.class);
        AppHost.await("the main screen's feed", () -> AppHost.texts(main).size() > 3);
        assertNull(shadowOf(relaunched).getNextStartedActivity());
        print(main);
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + AppHost.texts(activity));
    }
}
