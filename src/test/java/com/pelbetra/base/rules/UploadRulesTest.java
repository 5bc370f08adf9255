/*
 * Drives UploadManager through its Mobius loop and watches both the loop's model and the app's
 * event streams. The first test expects a real file to upload and its post container to publish a
 * post, after which the model empties. The second test expects a missing file to exhaust its
 * retries, gc to remove only old uploads, and a container holding a failing upload to surface
 * UPLOAD_FAILED. Assertions read the loop's most recent model through the model helper, and they
 * wait with AppHost.await because the loop processes events asynchronously.
 */
package com.pelbetra.base.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelbetra.base.AppHost;
import com.pelbetra.base.app.PotatoApplication;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.network.ApplicationEvent;
import com.pelbetra.base.network.UploadManager;
import com.pelbetra.base.network.UploadManager.UploadState;
import com.pelbetra.base.rx.Action;

import backend.BackendServer;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.joda.time.DateTime;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The upload state machine: an upload goes queued, uploading, completed and its container is
 * published as a post; a failing upload is retried, then failed, and its container's failure
 * reaches the app as UPLOAD_FAILED; gc drops only abandoned uploads.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadRulesTest {

    private static BackendServer server;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void uploadIsPublishedWithItsContainer() throws Exception {
        AppHost.signIn("ben", "ben-password");
        UploadManager uploads = AppHost.app().uploadManager();
        File photo = folder.newFile("photo.jpg");
        // 2048 zero bytes make a readable, non-empty file, so the upload itself can succeed.
        Files.write(photo.toPath(), new byte[2048]);
        // Synchronized because the loop's observer may run on a thread other than the test's.
        List<UploadState> seen = Collections.synchronizedList(new ArrayList<>());
        List<Post> created = new ArrayList<>();
        Disposable posts = Post.stream.filter(Action::isCreate).subscribe(a -> created.add(a.getValue()));

        String id = uploads.addUpload(photo);
        // The observer attaches after addUpload, so an early QUEUED state may already be gone. For
        // that reason the assertions only require UPLOADING before COMPLETED.
        com.spotify.mobius.disposables.Disposable states = uploads.getLoop().observe(m -> {
            UploadManager.Upload upload = m.getUploads().get(id);
            // Only changes are recorded, so repeated models in one state add a single entry, as in
            // [UPLOADING, COMPLETED].
            if (upload != null && (seen.isEmpty() || seen.get(seen.size() - 1) != upload.getState())) {
                seen.add(upload.getState());
            }
        });
        uploads.addUploadContainer(new UploadManager.PostContainer(UUID.randomUUID().toString(),
                Collections.singletonList(id), null, "3", null, null, null, "A photo"));

        AppHost.await("the post to be created", () -> !created.isEmpty());
        // Both subscriptions are disposed before asserting, so later emissions cannot change the
        // lists.
        posts.dispose();
        states.dispose();
        assertEquals("A photo", created.get(0).body);
        assertEquals("image", created.get(0).postType);
        assertTrue(seen.toString(), seen.contains(UploadState.UPLOADING) && seen.contains(UploadState.COMPLETED));
        assertTrue(seen.toString(), seen.indexOf(UploadState.UPLOADING) < seen.indexOf(UploadState.COMPLETED));
        // Publishing is expected to remove both the upload and its container from the model.
        AppHost.await("the published upload to leave the model", () -> model(uploads).getUploads().isEmpty()
                && model(uploads).getContainers().isEmpty());
    }

    @Test
    public void failingUploadIsRetriedThenFailsItsContainerAndGcDropsAbandonedOnes() {
        AppHost.signIn("ben", "ben-password");
        UploadManager uploads = AppHost.app().uploadManager();
        // The file is never created, so every attempt to read it fails.
        File missing = new File(folder.getRoot(), "gone.jpg");

        // Alone, a failing upload is retried up to the limit, then kept as failed.
        String lone = uploads.addUpload(missing);
        AppHost.await("the upload to fail", () -> model(uploads).getUploads().get(lone).getState() == UploadState.FAILED);
        // The retry count stops at exactly the limit, neither one short nor one over.
        assertEquals(UploadManager.MAX_AWS_UPLOAD_RETRIES, model(uploads).getUploads().get(lone).getRetryCount());

        // gc keeps a recent upload; one older than the abandon limit is dropped.
        uploads.gc();
        // The loop handles events in order, so once this probe shows up, the gc that went before
        // it has run. At that point the lone upload is still present because it is recent.
        String probe = uploads.addUpload(missing);
        AppHost.await("gc to run", () -> model(uploads).getUploads().containsKey(probe));
        assertTrue(model(uploads).getUploads().containsKey(lone));
        // A reference time four days ahead makes both uploads look older than the abandon limit,
        // so both must be dropped.
        uploads.getLoop().dispatchEvent(new UploadManager.Event.RemoveAbandonedUploads(DateTime.now().plusDays(4)));
        AppHost.await("the abandoned uploads to go", () -> model(uploads).getUploads().isEmpty());

        // In a container, the failure cancels the container and is announced as UPLOAD_FAILED.
        List<Object> failures = new ArrayList<>();
        // Failures of containers reach the app as application events rather than through the
        // upload model.
        Disposable events = PotatoApplication.stream.filter(e -> e.getKey() == ApplicationEvent.Key.UPLOAD_FAILED)
                .subscribe(e -> failures.add(e.getValue()));
        // Made ready first: the missing file fails all its retries within moments, so nothing but
        // the two dispatches may stand between the upload and its container.
        List<String> ids = new ArrayList<>();
        UploadManager.Event addContainer = new UploadManager.Event.AddContainer(new UploadManager.PostContainer(
                UUID.randomUUID().toString(), ids, null, "3", null, null, null, "Never sent"));
        // The upload id goes into the same list already handed to the container, right before that
        // container is dispatched.
        ids.add(uploads.addUpload(missing));
        uploads.getLoop().dispatchEvent(addContainer);
        AppHost.await("UPLOAD_FAILED", () -> !failures.isEmpty());
        events.dispose();
        // The event carries the message text as its value.
        assertEquals("Upload failed.", failures.get(0));
        AppHost.await("the failed container to leave the model", () -> model(uploads).getUploads().isEmpty()
                && model(uploads).getContainers().isEmpty());
    }

    /**
     * Always reads the model as of now, so callers that need a state must poll it rather than read
     * it once.
     */
    private static UploadManager.Model model(UploadManager uploads) {
        return uploads.getLoop().getMostRecentModel();
    }
}
