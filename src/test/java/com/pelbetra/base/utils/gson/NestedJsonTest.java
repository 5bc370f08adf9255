/*
 * Deserializes server JSON with the app's default Gson. The nested follow and terms_of_service
 * objects are expected to land on flat getters of User and Group. The follow's blocked flag
 * decides between the following and blocked states.
 */
package com.pelbetra.base.utils.gson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.pelbetra.base.models.Group;
import com.pelbetra.base.models.User;
import com.pelbetra.base.utils.GsonFactory;

import org.junit.Test;

/** Nested follow and terms objects from the server end up on the model's own fields. */
public class NestedJsonTest {

    /**
     * The factory's instance is used so that the same adapters as in the app apply.
     */
    private final Gson gson = GsonFactory.defaultGson();

    @Test
    public void userFollowAndTermsAreFlattened() {
        User followed = gson.fromJson("{\"id\":\"u1\",\"follow\":{\"id\":\"f1\",\"blocked\":false},"
                + "\"terms_of_service\":{\"terms_of_service_id\":\"t9\"}}", User.class);
        assertEquals("f1", followed.getFollowId());
        // A follow object whose blocked flag is false counts as following.
        assertTrue(followed.isFollowing());
        assertEquals("t9", followed.getTermsOfServiceId());

        User blocked = gson.fromJson("{\"id\":\"u2\",\"follow\":{\"id\":\"f2\",\"blocked\":true}}", User.class);
        assertTrue(blocked.isFollowBlocked());
        // A blocked follow still carries its id, but it is not treated as following.
        assertFalse(blocked.isFollowing());
    }

    @Test
    public void groupFollowIsFlattened() {
        Group group = gson.fromJson("{\"id\":\"g1\",\"follow\":{\"id\":\"f3\",\"blocked\":true}}", Group.class);
        assertEquals("f3", group.getFollowId());
        // Group exposes the blocked flag through getFollowBlocked, where User uses
        // isFollowBlocked.
        assertTrue(group.getFollowBlocked());
    }
}
