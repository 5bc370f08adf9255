package com.lantenia.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The SDK's queue: tracked events and seen views are written to files, an activity stop uploads
 * each file as one batch to the endpoint, and a file is deleted only once the endpoint accepted it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the SDK alone, without the app that uses it
public class AnalyticsQueueTest {

    private HttpServer server;
    /** "path body" of every request the endpoint received, in order. */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private volatile int status = 200;

    private Analytics analytics;
    private File queueDir;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Decided before the request is recorded, so a test that saw it knows its answer.
            int answer = status;
            try (InputStream body = exchange.getRequestBody()) {
                requests.add(exchange.getRequestURI().getPath() + " "
                        + new String(body.readAllBytes(), StandardCharsets.UTF_8));
            }
            exchange.sendResponseHeaders(answer, -1);
            exchange.close();
        });
        server.start();

        analytics = Analytics.getInstance();
        // The instance outlives a test; another test's initialize() would otherwise keep its URL.
        analytics.reset();
        analytics.initialize(RuntimeEnvironment.getApplication(), "test-key",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/analytics/v1/");
        queueDir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "lantenia_analytics");
    }

    @After
    public void tearDown() {
        analytics.reset();
        server.stop(0);
    }

    @Test
    public void trackedRecordsAreQueuedInFilesAndUploadedInOneBatchEach() throws Exception {
        analytics.setUserId("u1");
        analytics.trackEvent("like", "post:7");
        analytics.trackEvent("comment", "post:7", Collections.<String, Object>singletonMap("length", 12));

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        View banner = show(controller);
        analytics.trackViewImpression(banner, "banner");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, queuedRecords("engagements"));
        assertEquals(1, queuedRecords("impressions"));

        controller.pause().stop();
        waitUntil(() -> queuedFiles("engagements").isEmpty() && queuedFiles("impressions").isEmpty());

        List<JSONObject> events = batches("engagements");
        assertEquals(1, events.size());
        assertEquals("u1", events.get(0).getString("user_id"));
        JSONArray records = events.get(0).getJSONArray("engagements");
        assertEquals(2, records.length());
        assertEquals("like", records.getJSONObject(0).getString("name"));
        assertEquals(12, records.getJSONObject(1).getJSONObject("properties").getInt("length"));

        List<JSONObject> impressions = batches("impressions");
        assertEquals(1, impressions.size());
        assertEquals("banner", impressions.get(0).getJSONArray("impressions").getJSONObject(0).getString("tag"));
    }

    @Test
    public void failedUploadKeepsTheFilesForTheNextUpload() throws Exception {
        status = 500;
        analytics.trackEvent("like", "post:7");
        analytics.trackEvent("share", "post:7");
        Robolectric.buildActivity(Activity.class).setup().pause().stop();
        waitUntil(() -> batches("engagements").size() == 1);

        // The next upload runs after the failed one on the upload thread, so it sends whatever
        // the failure left in place.
        status = 200;
        Robolectric.buildActivity(Activity.class).setup().pause().stop();
        waitUntil(() -> batches("engagements").size() == 2 && queuedFiles("engagements").isEmpty());

        List<JSONObject> sent = batches("engagements");
        assertEquals(2, sent.get(1).getJSONArray("engagements").length());
        assertEquals(sent.get(0).getJSONArray("engagements").toString(),
                sent.get(1).getJSONArray("engagements").toString());
    }

    /** Shows a 100x100 view inside the focused activity, away from the screen's corner. */
    private static View show(ActivityController<Activity> controller) {
        Activity activity = controller.get();
        FrameLayout root = new FrameLayout(activity);
        root.setPadding(20, 20, 20, 20);
        View view = new View(activity);
        root.addView(view, new FrameLayout.LayoutParams(100, 100));
        activity.setContentView(root);
        controller.windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    private List<File> queuedFiles(String kind) {
        File[] files = new File(queueDir, kind).listFiles();
        return files == null ? new ArrayList<File>() : List.of(files);
    }

    private int queuedRecords(String kind) throws Exception {
        int records = 0;
        for (File file : queuedFiles(kind)) {
            records += Files.readAllLines(file.toPath()).size();
        }
        return records;
    }

    private List<JSONObject> batches(String kind) throws Exception {
        List<JSONObject> batches = new ArrayList<>();
        for (String request : requests) {
            if (request.startsWith("/analytics/v1/" + kind + " ")) {
                batches.add(new JSONObject(request.substring(request.indexOf(' ') + 1)));
            }
        }
        return batches;
    }

    private static void waitUntil(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
    }
}
