package com.pelbetra.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelbetra.base.app.BasePotatoApplication;
import com.pelbetra.base.component.AppComponent;
import com.pelbetra.base.models.AccessToken;
import com.pelbetra.base.models.Credentials;
import com.pelbetra.base.models.User;

import backend.BackendServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Test helper: runs the backend stand-in (stubs/backend) on a free local port with the app's settings
 * pointed at it, and drives the main looper while the app's background calls reach the screen.
 */
public final class AppHost {

    /**
     * Android's runtime permissions among the manifest's: the app asks for them, so they are not
     * granted as it starts. (Robolectric knows no protection levels of Android's own permissions.)
     */
    private static final Set<String> RUNTIME_PERMISSIONS = Set.of(Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE);

    /** The app {@link #start()} last started. */
    private static Application started;

    private AppHost() {
    }

    /**
     * Read by the Application as it is created, so call it before the test's first activity. The
     * community's subscription starts inactive (its gate covers every screen) until the test calls
     * {@code server.setCommunitySubscribed(true)}.
     */
    public static BackendServer startServer() throws IOException {
        BackendServer server = new BackendServer(0);
        server.start();
        String host = server.getBaseUrl().substring(0, server.getBaseUrl().length() - 1);
        System.setProperty("app.baseUrl", server.getBaseUrl());
        System.setProperty("app.s3Endpoint", host);
        System.setProperty("app.cognitoEndpoint", host);
        System.setProperty("app.realtimeUrl", server.getRealtimeUrl());
        System.setProperty("app.analyticsUrl", server.getBaseUrl() + "analytics/v1/");
        return server;
    }

    /**
     * Signs in through the app's own services, as the sign-in screen's presenter does: the root
     * community, the user's token, the current user, then the account made current.
     */
    public static User signIn(String username, String password) {
        AppComponent app = app();
        app.communitiesService().addCommunity(app.communitiesService().fetchCommunity().blockingFirst());
        AccessToken token = token(username, password);
        User user = app.usersService().getCurrentUser(token).blockingFirst();
        app.tokenService().addUserAccessToken(user.getId(), token);
        app.accountsService().setUserId(user.getId());
        return user;
    }

    /** The user's token from the sign-in endpoint, stored nowhere. */
    public static AccessToken token(String username, String password) {
        return app().authService()
                .authenticate(app().tokenService().getAuthorization(), new Credentials(username, password))
                .blockingFirst();
    }

    /** The text the URL serves, e.g. a page the app opened. */
    public static String read(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * What Android does as the app starts, once for each app (each test has its own): it grants
     * the manifest's normal permissions and creates the manifest's content providers. Call it
     * before the test's first screen; {@link #app()} calls it too.
     */
    public static void start() {
        Application app = RuntimeEnvironment.getApplication();
        if (app == started) {
            return;
        }
        started = app;
        PackageManager pm = app.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS | PackageManager.GET_PROVIDERS);
            for (String permission : info.requestedPermissions) {
                if (!RUNTIME_PERMISSIONS.contains(permission)) {
                    shadowOf(app).grantPermissions(permission);
                }
            }
            for (ProviderInfo provider : info.providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The running app's object graph. */
    public static AppComponent app() {
        start();
        return ((BasePotatoApplication) RuntimeEnvironment.getApplication()).getAppComponent();
    }

    /** Idles the main looper until the condition holds; fails after 60 s. */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the activity to start another, then creates, starts and resumes that one. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent[] next = new Intent[1];
        await(expected.getSimpleName() + " to start", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull(next[0].getComponent());
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, next[0]).setup().get();
    }

    /** Answers the camera screen the activity started last: a photo is written into the file it asked for. */
    public static void takePhoto(Activity activity) throws IOException {
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        File photo = (File) camera.intent.getSerializableExtra("CameraActivity.extra_file");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF336699);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
    }

    /** Taps a HoneyActionView (its inner title takes the clicks) once the screen has enabled it. */
    public static void clickAction(Activity activity, int actionId) {
        View action = activity.findViewById(actionId).findViewById(R.id.view_honey_action_title);
        await("the action button", action::isEnabled);
        action.performClick();
    }

    /** Taps the first view that shows the text. */
    public static void clickText(Activity screen, String text) {
        viewWithText(screen, text).performClick();
    }

    /** The first shown view that shows the text. */
    public static View viewWithText(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue(text + " shown", !found.isEmpty());
        return found.get(0);
    }

    /** The screen's shown texts, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
