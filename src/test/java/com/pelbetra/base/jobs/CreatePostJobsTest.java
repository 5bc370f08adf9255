/*
 * End-to-end tests of creating posts from the main screen against a local backend server shared by
 * the class. They cover a photo post whose served file must equal the uploaded bytes, the camera
 * screen opening a shadowed back camera and returning a cancel, a text post in a group chosen
 * through the group picker, and the tab bar's upload progress and failure message. Each test signs
 * in, builds the main activity, opens the create screen through the create menu, and then awaits
 * either the new post in the feed fragment's adapter or text on screen. Nothing launches started
 * activities on its own, so they are taken from Robolectric's shadow queue, built by hand, and
 * given their results back with receiveResult.
 */
package com.pelbetra.base.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.ConnectivityManager;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.CameraState;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.Fragment;

import com.pelbetra.base.AppHost;
import com.pelbetra.base.R;
import com.pelbetra.base.activities.CameraActivity;
import com.pelbetra.base.activities.CreateActivity;
import com.pelbetra.base.activities.FullscreenMediaActivity;
import com.pelbetra.base.activities.GroupPickerActivity;
import com.pelbetra.base.activities.MainActivity;
import com.pelbetra.base.activities.PostViewActivity;
import com.pelbetra.base.fragments.FeedFragment;
import com.pelbetra.base.fragments.FullscreenImageFragment;
import com.pelbetra.base.models.MediaAsset;
import com.pelbetra.base.models.Model;
import com.pelbetra.base.models.Post;

import backend.BackendServer;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.junit.AfterClass;
import org.parceler.Parcels;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

/**
 * Creating posts from the main screen's create menu: text in a picked group, and a photo uploaded to
 * S3; the main screen shows an upload's progress and failure.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class CreatePostJobsTest {

    /**
     * Started before the first test and stopped after the last; every test signs in against this
     * same server.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
        // Subscribed so that the community gate does not cover the main screen in these tests.
        server.setCommunitySubscribed(true);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * J-38, J-37 (issue 12): a photo taken for a new post uploads through the AWS TransferUtility
     * (Cognito credentials) to S3; the post shows in the feed with the photo's URL, which serves
     * the uploaded bytes; the card's media action opens it full screen over the post.
     */
    @Test
    public void photoPostUploadsAndShowsItsMedia() throws Exception {
        AppHost.signIn("ada", "ada-password");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FeedFragment feed = feed(main);
        CreateActivity create = create(main, R.id.view_post_creation_menu_image);
        takePhoto(create);
        // Reads the file queued for posting before the post is sent, to compare later with what
        // the server serves.
        byte[] uploaded = Files.readAllBytes(create.getCreateAdapter().getPostableItems().get(0).toPath());

        create.getHeaderView().setBody("New bench #woodwork");
        // Sending closes the create screen at once. The upload finishes afterwards, which is why
        // the feed is awaited instead of checked straight away.
        create.findViewById(R.id.activity_create_action).performClick();
        assertTrue(create.isFinishing());
        AppHost.await("the photo post in the feed", () -> post(feed, "New bench #woodwork") != null);
        Post post = post(feed, "New bench #woodwork");
        String url = post.getStandardMedia();
        // The photo's URL must point into the server's uploads path, and opening it must return
        // exactly the bytes that were queued.
        assertTrue(url, url.startsWith(server.getBaseUrl() + "uploads/"));
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(uploaded, in.readAllBytes());
        }

        // Empties the queue of activities started earlier, so only the starts caused by the media
        // click remain.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens started before (the camera)
        }
        feed.onMediaClicked(post);
        // The photo opens over the post, so going back from the photo lands on the post.
        Map<String, Intent> started = new HashMap<>();
        // Keyed by class name, since the media click starts two screens and the set comparison
        // ignores their order.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            started.put(i.getComponent().getClassName(), i);
        }
        assertEquals(new HashSet<>(Arrays.asList(PostViewActivity.class.getName(), FullscreenMediaActivity.class.getName())), started.keySet());
        Intent shown = started.get(FullscreenMediaActivity.class.getName());
        FullscreenMediaActivity media = Robolectric.buildActivity(FullscreenMediaActivity.class, shown).setup().get();
        Fragment page = media.getSupportFragmentManager().getFragments().get(0);
        // The first page's argument holds the parceled media asset, and its high-resolution URL
        // must be the uploaded photo's URL.
        MediaAsset asset = Parcels.unwrap(page.requireArguments().getParcelable(FullscreenImageFragment.EXTRA_MEDIA_ASSET));
        assertEquals(url, asset.getHighResolution());
    }

    /**
     * J-38: Create, then Photo opens the camera screen on CameraX's Camera2
     * implementation, which opens the host's camera (Robolectric's camera shadows, given a back
     * camera); the photo tapped for never comes (see README), so closing the screen gives its
     * cancelled result, which the create screen shows.
     */
    @Test
    public void cameraScreenOpensItsCamera() {
        AppHost.signIn("ada", "ada-password");
        // Registers a single back camera under id "0" with a sensor orientation, a LIMITED
        // hardware level and 640x480 output sizes in both formats. Robolectric's camera manager
        // has no camera until one is added.
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(back).set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadowOf(back).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        // Internal formats: 0x21 is JPEG's (BLOB), 0x22 the preview's (PRIVATE).
        shadowOf(back).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(0x21, new Size(640, 480))
                .addOutputSize(0x22, new Size(640, 480))
                .build());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class)).addCamera("0", back);
        // Granted beforehand so the camera screen can open the camera without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CreateActivity create = create(main, R.id.view_post_creation_menu_image);
        // The create screen started the camera screen for a result. Its intent builds the camera
        // screen here and later routes the result back.
        ShadowActivity.IntentForResult opened = shadowOf(create).getNextStartedActivityForResult();
        ActivityController<CameraActivity> screen = Robolectric.buildActivity(CameraActivity.class, opened.intent).setup();
        CameraActivity camera = screen.get();
        PreviewView preview = camera.findViewById(R.id.activity_camera_preview);
        // Each link is null-checked because the controller and its camera info appear only after
        // CameraX has bound. The wait ends when the camera state is OPEN.
        AppHost.await("the camera open", () -> preview.getController() != null && preview.getController().getCameraInfo() != null
                && preview.getController().getCameraInfo().getCameraState().getValue().getType() == CameraState.Type.OPEN);
        assertEquals(View.VISIBLE, camera.findViewById(R.id.activity_camera_capture_photo).getVisibility());
        // Photo capture is shown and video capture is hidden, so the screen was opened for a
        // photo.
        assertEquals(View.GONE, camera.findViewById(R.id.activity_camera_capture_video).getVisibility());

        camera.findViewById(R.id.activity_camera_capture_photo).performClick();
        camera.findViewById(R.id.activity_camera_close).performClick();
        assertTrue(camera.isFinishing());
        // Drives the camera screen through its full teardown before its result code is read.
        screen.pause().stop().destroy();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).getResultCode());
        // Hands the cancelled code back to the create screen as the system would. The screen must
        // show the cancel message and keep no item to post.
        shadowOf(create).receiveResult(opened.intent, shadowOf(camera).getResultCode(), null);
        AppHost.await("the cancelled capture", () -> AppHost.texts(create).contains("Activity Result Canceled - Camera"));
        assertTrue(create.getCreateAdapter().getPostableItems().isEmpty());
    }

    /** J-38, J-39: a text post in a group picked from the member's groups shows in the feed in that group. */
    @Test
    public void textPostInAPickedGroup() {
        AppHost.signIn("ada", "ada-password");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FeedFragment feed = feed(main);
        CreateActivity create = create(main, R.id.view_post_creation_menu_text);

        create.findViewById(R.id.activity_create_group).performClick();
        // Tapping the group field started the picker for a result, and this intent builds it.
        ShadowActivity.IntentForResult pick = shadowOf(create).getNextStartedActivityForResult();
        GroupPickerActivity picker = Robolectric.buildActivity(GroupPickerActivity.class, pick.intent).setup().get();
        AppHost.await("the member's groups", () -> AppHost.texts(picker).contains("Makers"));
        AppHost.clickText(picker, "Makers");
        // Save finishes the picker with the chosen group in its result intent, which is then
        // passed back to the create screen.
        picker.findViewById(R.id.activity_group_picker_save).performClick();
        AppHost.await("the group picked", picker::isFinishing);
        shadowOf(create).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppHost.await("the group on the create screen", () -> AppHost.texts(create).contains("Makers"));

        create.getHeaderView().setBody("Glue-up tonight");
        create.findViewById(R.id.activity_create_action).performClick();
        AppHost.await("the post in the feed", () -> post(feed, "Glue-up tonight") != null);
        // Checked on the post as the feed holds it after the server has returned it.
        assertEquals("5", post(feed, "Glue-up tonight").getGroupIds().get(0));
    }

    /**
     * J-26, J-38: the main screen shows the progress of a post still uploading (its photo,
     * taken offline, waits for the network) and the message of a post the server refuses (only
     * spaces).
     */
    @Test
    public void mainScreenShowsUploadProgressAndFailure() throws Exception {
        AppHost.signIn("ada", "ada-password");
        // With no active network the app sees itself offline, so the photo upload cannot proceed
        // and its progress stays on screen.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup bar = main.findViewById(R.id.view_tab_bar_bottom_bar);
        CreateActivity create = create(main, R.id.view_post_creation_menu_image);
        takePhoto(create);
        // The photo alone is no post yet: nothing is shown until the post is sent.
        AppHost.await("no progress before the post", () -> bar.getChildCount() == 1 && bar.getChildAt(0).getVisibility() == View.GONE);
        create.getHeaderView().setBody("Bench from the workshop");
        create.findViewById(R.id.activity_create_action).performClick();
        AppHost.await("the post's progress", () -> bar.getChildAt(0).getVisibility() == View.VISIBLE);

        CreateActivity blank = create(main, R.id.view_post_creation_menu_text);
        // A body of only spaces is sent to the server and refused, and the main screen then shows
        // a message starting with "Publish failed."
        blank.getHeaderView().setBody("   ");
        blank.findViewById(R.id.activity_create_action).performClick();
        AppHost.await("the failure's message", () -> AppHost.texts(main).stream().anyMatch(t -> t.startsWith("Publish failed.")));
    }

    /** Opens the create screen from the main screen's create menu entry. */
    private static CreateActivity create(MainActivity main, int menuEntry) {
        // The create tab opens the menu, and the entry then starts the create screen, which follow
        // builds from the started intent.
        main.findViewById(R.id.view_tab_bar_create).performClick();
        main.findViewById(menuEntry).performClick();
        return AppHost.follow(main, CreateActivity.class);
    }

    /** The camera screen is asked to save the photo into a file; the photo is written there. */
    private static void takePhoto(CreateActivity create) throws Exception {
        // Once AppHost has supplied the photo, the wait ends when exactly one item is queued for
        // posting.
        AppHost.takePhoto(create);
        AppHost.await("the photo in the post", () -> create.getCreateAdapter().getPostableItems().size() == 1);
    }

    private static FeedFragment feed(MainActivity main) {
        // Returns the first FeedFragment attached to the main activity, and throws if there is
        // none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FeedFragment) {
                return (FeedFragment) f;
            }
        }
        throw new AssertionError("no feed");
    }

    private static Post post(FeedFragment feed, String body) {
        for (Model m : feed.getAdapter().getItems()) {
            // Matches on the exact body text and returns null until the feed holds the post, which
            // is what the awaits poll for.
            if (m instanceof Post && body.equals(((Post) m).body)) {
                return (Post) m;
            }
        }
        return null;
    }
}
