/*
 * Parses inline JSON strings with the app's shared Gson and checks the resulting model fields, the
 * type-tagged references between models, the id-based equality rules and error-body parsing. Each
 * test builds its input as a literal, so a JSON literal and the values asserted from it must
 * change together. The gson field is shared by all tests and holds no per-test state. The last
 * test passes that same Gson to ResponseError.initialize before it calls ResponseError.parse.
 */
package com.pelbetra.base.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.pelbetra.base.utils.GsonFactory;

import java.util.HashSet;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.HttpException;
import retrofit2.Response;

/** Server JSON read and written through the app's Gson. */
public class ModelJsonTest {

    /**
     * GsonFactory.defaultGson() supplies the instance the app uses, so every parse and write below
     * goes through its configuration, and a change there shows up here.
     */
    private final Gson gson = GsonFactory.defaultGson();

    @Test
    public void bareIdIsReadAsReferenceAndWrittenBackAsId() {
        // A user given only as an id string must become a User holding just that id and flagged as
        // a reference. Writing the post back must put the plain string under user again, not an
        // object, so the round trip keeps the server's shape.
        Post post = gson.fromJson("{\"id\":\"p1\",\"post_type\":\"text\",\"user\":\"u7\"}", Post.class);
        assertEquals("u7", post.user.id);
        assertTrue(post.user.isReferenceToId());
        assertEquals("u7", JsonParser.parseString(gson.toJson(post)).getAsJsonObject().get("user").getAsString());

        // When the user arrives as a full object, the same field takes the nested fields and is
        // not flagged as a reference.
        Post full = gson.fromJson("{\"id\":\"p2\",\"user\":{\"id\":\"u8\",\"name\":\"Ann\"}}", Post.class);
        assertFalse(full.user.isReferenceToId());
        assertEquals("Ann", full.user.getName());
    }

    @Test
    public void modelsOfOneClassAreEqualById() {
        // Both models have the same id and differ only in bio, yet they must be equal and hash
        // alike, so the HashSet below keeps one of them.
        GroupUser a = gson.fromJson("{\"id\":\"gu1\",\"bio\":\"old\"}", GroupUser.class);
        GroupUser b = gson.fromJson("{\"id\":\"gu1\",\"bio\":\"new\"}", GroupUser.class);
        assertEquals(a, b);
        assertEquals(1, new HashSet<>(List.of(a, b)).size());
        // Equality also needs the same class, so a Hashtag with the same id differs. Two instances
        // with no id are never equal, so unsaved models do not collapse together.
        assertNotEquals(a, gson.fromJson("{\"id\":\"gu1\"}", Hashtag.class));
        assertNotEquals(new GroupUser(), new GroupUser());
    }

    @Test
    public void activityGroupHoldsTypedActivities() {
        // Owner, trackable and recipient each carry a type tag plus a nested object under the key
        // that tag names. The test expects the tag to choose the concrete class (User, Like,
        // Post), which the casts below depend on.
        ActivityGroup group = gson.fromJson("{\"id\":\"ag1\",\"key\":\"like.create\",\"count\":3,\"read\":true,"
                + "\"latest_activities\":[{\"id\":\"a1\",\"key\":\"like.create\","
                + "\"created_at\":\"2020-01-02T03:04:05.000Z\",\"updated_at\":\"2020-01-02T03:04:05.000Z\","
                + "\"owner\":{\"type\":\"user\",\"user\":{\"id\":\"u1\",\"name\":\"Ann\"}},"
                + "\"trackable\":{\"type\":\"like\",\"like\":{\"id\":\"l1\"}},"
                + "\"recipient\":{\"type\":\"post\",\"post\":{\"id\":\"p1\",\"ancestry_depth\":0}}}]}",
                ActivityGroup.class);
        assertEquals(3, group.count);
        assertTrue(group.read);
        Activity activity = group.latestActivities.get(0);
        assertEquals("like.create", activity.key);
        assertEquals("Ann", ((User) activity.owner).getName());
        assertEquals("l1", ((Like) activity.trackable).id);
        // The recipient's ancestry_depth of 0 is what makes it a root post.
        assertTrue(((Post) activity.recipient).isRoot());
    }

    @Test
    public void enumsAndBannersAreRead() {
        // Lower-case strings from the server map onto enum values: a membership of approved makes
        // the group a member, and a state of pending gives PENDING.
        Group group = gson.fromJson("{\"id\":\"g1\",\"membership\":\"approved\"}", Group.class);
        assertTrue(group.isMember());
        assertEquals(GroupJoinRequest.State.PENDING,
                gson.fromJson("{\"state\":\"pending\"}", GroupJoinRequest.class).getState());

        // video_type holds the exact name of a constant in the nested Post.VideoType.Live enum.
        Post live = gson.fromJson("{\"id\":\"p1\",\"video_type\":\"AkamaiMediaLive\"}", Post.class);
        assertEquals(Post.VideoType.Live.AkamaiMediaLive, live.videoType);

        // parseFeedBanners takes an already parsed JsonArray. The second banner has only an id and
        // must still parse, while the first keeps its flag and its nested icon.
        List<FeedBanner> banners = FeedBanner.parseFeedBanners(JsonParser.parseString(
                "[{\"id\":\"b1\",\"title\":\"Hi\",\"dismissible\":true,\"banner_icon\":{\"standard_resolution\":\"x.png\"}},"
                        + "{\"id\":\"b2\"}]").getAsJsonArray());
        assertEquals(2, banners.size());
        assertTrue(banners.get(0).isDismissible());
        assertEquals("x.png", banners.get(0).getBannerIcon().getStandardResolution());
        assertEquals("b2", banners.get(1).id);
    }

    @Test
    public void emptyHttpErrorBodyStillParsesToAnError() {
        ResponseError.initialize(gson);
        // A 422 response with an empty body must still yield a non-null ResponseError. Looking up
        // a field that has no message then returns null.
        ResponseError error = ResponseError.parse(new HttpException(
                Response.error(422, ResponseBody.create("", MediaType.get("application/json")))));
        assertNotNull(error);
        assertNull(error.get("user"));
    }
}
