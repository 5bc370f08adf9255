/*
 * Checks DeepLinkUtils.buildRoute: which activity a set of link parameters leads to, and which
 * extras it passes on. Parameters come either as a map built by the route helper or as the extras
 * of an incoming intent. A plain Application stands in as the context, so the app's own startup
 * does not run. The last test covers host extraction in UrlUtils for links typed without a scheme.
 */
package com.pelbetra.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Where a notification or deep link leads, and what it carries along. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeepLinkUtilsTest {

    private static final String ACTIVITIES = "com.pelbetra.base.activities.";

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * Arguments alternate key, value, key, value. An odd count throws on the missing last value.
     */
    private Intent route(String... keyValues) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        return DeepLinkUtils.buildRoute(context, params);
    }

    private static String target(Intent intent) {
        // Routes are compared by the fully qualified class name of the intent's explicit
        // component.
        return intent.getComponent().getClassName();
    }

    @Test
    public void postLinksOpenTheRootPostOrTheComment() {
        // When the post id equals its root id, the link names a top-level post and opens the post
        // screen.
        Intent root = route(DeepLinkUtils.POST_ID, "p1", DeepLinkUtils.POST_ROOT_ID, "p1", DeepLinkUtils.GROUP_ID, "g1");
        assertEquals(ACTIVITIES + "PostViewActivity", target(root));
        assertEquals("p1", root.getStringExtra("PostViewActivity.extra_post_id"));

        // A post id that differs from its root id is a comment, so the comment screen opens with
        // that id.
        Intent comment = route(DeepLinkUtils.POST_ID, "c1", DeepLinkUtils.POST_ROOT_ID, "p1");
        assertEquals(ACTIVITIES + "CommentViewActivity", target(comment));
        assertEquals("c1", comment.getStringExtra("CommentViewActivity.extra_comment_id"));
    }

    @Test
    public void otherTargetsFollowGroupChatUserEventPriority() {
        // Each assertion adds the next-lower parameter, so the priority reads group over chat
        // user, user and event.
        assertEquals(ACTIVITIES + "GroupViewActivity",
                target(route(DeepLinkUtils.GROUP_ID, "g1", DeepLinkUtils.CHAT_USER_ID, "c1", DeepLinkUtils.USER_ID, "u1")));
        assertEquals(ACTIVITIES + "DirectMessagingActivity",
                target(route(DeepLinkUtils.CHAT_USER_ID, "c1", DeepLinkUtils.USER_ID, "u1")));
        assertEquals(ACTIVITIES + "UserActivity",
                target(route(DeepLinkUtils.USER_ID, "u1", DeepLinkUtils.EVENT_ID, "e1")));
        assertEquals(ACTIVITIES + "EventActivity", target(route(DeepLinkUtils.EVENT_ID, "e1")));

        // An empty post id counts as absent. With nothing else given, the fallback is the main
        // screen, and it clears the task.
        Intent main = route(DeepLinkUtils.POST_ID, "");
        assertEquals(ACTIVITIES + "MainActivity", target(main));
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void notificationIdAndMetadataRideAlongFromTheIncomingIntent() {
        // Both user ids are set on purpose: the extra u1 is expected to drive the route, while u9
        // sits only in the metadata.
        Intent incoming = new Intent()
                .putExtra("notification_id", "n1")
                .putExtra("metadata", "{\"user_id\":\"u9\"}")
                .putExtra(DeepLinkUtils.POST_ID, "")
                .putExtra(DeepLinkUtils.USER_ID, "u1")
                .putExtra(DeepLinkUtils.COMMUNITY_ID, "c1");

        Intent route = DeepLinkUtils.buildRoute(context, incoming);

        assertEquals(ACTIVITIES + "UserActivity", target(route));
        assertEquals("n1", route.getStringExtra("notification_id"));
        // The metadata JSON is carried onto the route intent and parsed back into a map keyed by
        // the same names.
        assertEquals("u9", DeepLinkUtils.parseMeta(route).get(DeepLinkUtils.USER_ID));
        // The community id is not copied; it is read only from the metadata.
        assertFalse(route.hasExtra(DeepLinkUtils.COMMUNITY_ID));
        // A null metadata string gives an empty map rather than null.
        assertTrue(DeepLinkUtils.parseMeta((String) null).isEmpty());
    }

    @Test
    public void linkWithoutSchemeButWithPortKeepsItsHost() {
        // As typed in a post; Uri.parse alone reads "example.com" as the scheme.
        assertEquals("example.com", UrlUtils.getCleanHost("example.com:8080/page"));
        // The www prefix is stripped along with the port.
        assertEquals("example.com", UrlUtils.getCleanHost("www.example.com:8080"));
    }
}
