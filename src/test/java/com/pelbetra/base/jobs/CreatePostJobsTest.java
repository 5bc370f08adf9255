package com.pelbetra.base.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelbetra.base.AppHost;
import com.pelbetra.base.R;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** Creating posts from the main screen's create menu: text in a picked group, and a photo uploaded to S3. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class CreatePostJobsTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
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
        main.findViewById(R.id.view_tab_bar_create).performClick();
        main.findViewById(R.id.view_post_creation_menu_image).performClick();
        CreateActivity create = AppHost.follow(main, CreateActivity.class);

        // The camera screen is asked to save the photo into a file; the photo is written there.
        AppHost.takePhoto(create);
        AppHost.await("the photo in the post", () -> create.getCreateAdapter().getPostableItems().size() == 1);
        byte[] uploaded = Files.readAllBytes(create.getCreateAdapter().getPostableItems().get(0).toPath());

        create.getHeaderView().setBody("New bench #woodwork");
        create.findViewById(R.id.activity_create_action).performClick();
        assertTrue(create.isFinishing());
        AppHost.await("the photo post in the feed", () -> post(feed, "New bench #woodwork") != null);
        Post post = post(feed, "New bench #woodwork");
        String url = post.getStandardMedia();
        assertTrue(url, url.startsWith(server.getBaseUrl() + "uploads/"));
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(uploaded, in.readAllBytes());
        }

        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens started before (the camera)
        }
        feed.onMediaClicked(post);
        // The photo opens over the post, so going back from the photo lands on the post.
        Map<String, Intent> started = new HashMap<>();
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            started.put(i.getComponent().getClassName(), i);
        }
        assertEquals(new HashSet<>(Arrays.asList(PostViewActivity.class.getName(), FullscreenMediaActivity.class.getName())), started.keySet());
        Intent shown = started.get(FullscreenMediaActivity.class.getName());
        FullscreenMediaActivity media = Robolectric.buildActivity(FullscreenMediaActivity.class, shown).setup().get();
        Fragment page = media.getSupportFragmentManager().getFragments().get(0);
        MediaAsset asset = Parcels.unwrap(page.requireArguments().getParcelable(FullscreenImageFragment.EXTRA_MEDIA_ASSET));
        assertEquals(url, asset.getHighResolution());
    }

    /** J-38, J-39: a text post in a group picked from the member's groups shows in the feed in that group. */
    @Test
    public void textPostInAPickedGroup() {
        AppHost.signIn("ada", "ada-password");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FeedFragment feed = feed(main);
        main.findViewById(R.id.view_tab_bar_create).performClick();
        main.findViewById(R.id.view_post_creation_menu_text).performClick();
        CreateActivity create = AppHost.follow(main, CreateActivity.class);

        create.findViewById(R.id.activity_create_group).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(create).getNextStartedActivityForResult();
        GroupPickerActivity picker = Robolectric.buildActivity(GroupPickerActivity.class, pick.intent).setup().get();
        AppHost.await("the member's groups", () -> AppHost.texts(picker).contains("Makers"));
        AppHost.clickText(picker, "Makers");
        picker.findViewById(R.id.activity_group_picker_save).performClick();
        AppHost.await("the group picked", picker::isFinishing);
        shadowOf(create).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppHost.await("the group on the create screen", () -> AppHost.texts(create).contains("Makers"));

        create.getHeaderView().setBody("Glue-up tonight");
        create.findViewById(R.id.activity_create_action).performClick();
        AppHost.await("the post in the feed", () -> post(feed, "Glue-up tonight") != null);
        assertEquals("5", post(feed, "Glue-up tonight").getGroupIds().get(0));
    }

    private static FeedFragment feed(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FeedFragment) {
                return (FeedFragment) f;
            }
        }
        throw new AssertionError("no feed");
    }

    private static Post post(FeedFragment feed, String body) {
        for (Model m : feed.getAdapter().getItems()) {
            if (m instanceof Post && body.equals(((Post) m).body)) {
                return (Post) m;
            }
        }
        return null;
    }
}
