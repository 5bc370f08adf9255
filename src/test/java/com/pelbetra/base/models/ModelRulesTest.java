/*
 * Checks what models compute from their own fields: post threading and user activity, who may see
 * event details, the live host icon, RSVP status filtering, menu ordering that must survive a
 * Parceler round trip, billing trials, and the MIME type of items to upload. It runs under
 * Robolectric because the menu test writes to and reads from an Android Parcel. The other tests
 * build models with setters or through the app's Gson.
 */
package com.pelbetra.base.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.gson.Gson;
import com.pelbetra.base.utils.GsonFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.IdentityCollection;
import org.robolectric.RobolectricTestRunner;

/** Rules the models carry for posts, events, menus, paywalls and post creation. */
@RunWith(RobolectricTestRunner.class)
public class ModelRulesTest {

    private final Gson gson = GsonFactory.defaultGson();

    @Test
    public void postThreadAndActivityRules() {
        // ancestry lists the ids above the reply, separated by slashes, so both p1 and c1 must
        // count as ancestors and p2 must not. With no published date in the JSON, getPublishedAt
        // is expected to equal created_at. A like given as the string true still counts, and only
        // the url marked featured is returned.
        Post reply = gson.fromJson("{\"id\":\"r1\",\"ancestry\":\"p1/c1\",\"ancestry_depth\":2,"
                + "\"created_at\":\"2020-01-02T03:04:05.000Z\",\"user_activity\":{\"like\":\"true\"},"
                + "\"urls\":[{\"url\":\"a\"},{\"url\":\"b\",\"featured\":true}]}", Post.class);
        assertTrue(reply.isReply());
        assertTrue(reply.isEqualOrDescendantOf("p1"));
        assertTrue(reply.isEqualOrDescendantOf("c1"));
        assertFalse(reply.isEqualOrDescendantOf("p2"));
        assertEquals(reply.getCreatedAt(), reply.getPublishedAt());
        assertTrue(reply.hasUserLike());
        assertEquals("b", reply.getFeaturedUrl().getUrl());
    }

    @Test
    public void eventDetailsAndLiveIcon() {
        // A paid event whose attendance code is paid hides its details when there is no attendee.
        // Once the event is unpaid but requires an RSVP, only an attendee whose status is
        // attending may see the details; maybe is not enough.
        Event event = new Event();
        event.setPaid(true);
        event.setRsvpAttendanceCode("paid");
        assertFalse(event.canViewDetails(null));
        event.setPaid(false);
        event.setRequireRsvp(true);
        EventAttendee attendee = new EventAttendee();
        attendee.setStatus("maybe");
        assertFalse(event.canViewDetails(attendee));
        attendee.setStatus("attending");
        assertTrue(event.canViewDetails(attendee));

        // The live icon comes from the square icon of a host's user, and here the only host
        // supplies it.
        EventHost host = gson.fromJson("{\"id\":\"h1\",\"user\":{\"id\":\"u1\",\"icon\":{\"square\":\"u.png\"}}}",
                EventHost.class);
        event.setHosts(Collections.singletonList(host));
        assertEquals("u.png", event.getLiveUserIcon());
    }

    @Test
    public void rsvpStatusesUnknownToTheAppAreLeftOut() {
        Event event = new Event();
        // waitlisted has no Event.RsvpStatus counterpart in this expectation, so only ATTENDING
        // comes back and no empty slot is left in the list.
        event.setRsvpAvailableStatuses(Arrays.asList("attending", "waitlisted"));
        assertEquals(Collections.singletonList(Event.RsvpStatus.ATTENDING), event.getRsvpStatuses());
    }

    @Test
    public void menuItemsAreSortedAndSurviveParcel() {
        User user = new User("u1");
        // The items are given with positions 2 then 1, and getMenuItems must return them ordered
        // by position, so Help comes first.
        user.setMenuItems(new ArrayList<>(Arrays.asList(menuItem("Shop", 2), menuItem("Help", 1))));
        assertEquals("Help", user.getMenuItems().get(0).getTitle());

        // Writes the user to a Parcel through the generated User$$Parcelable, rewinds to position
        // 0 so reading starts at the beginning, reads it back and then recycles the Parcel. Both
        // the order of the items and their urls must be kept.
        Parcel parcel = Parcel.obtain();
        User$$Parcelable.write(user, parcel, 0, new IdentityCollection());
        parcel.setDataPosition(0);
        List<MenuItem> items = User$$Parcelable.read(parcel, new IdentityCollection()).getMenuItems();
        parcel.recycle();
        assertEquals(2, items.size());
        assertEquals("Help", items.get(0).getTitle());
        assertEquals("https://x/shop", items.get(1).getUrl());
    }

    @Test
    public void trialNeedsAPlanWithTrialDays() {
        // A trial needs at least one plan with more than zero trial days: plans of 0 and 14 pass,
        // while a single plan of 0 does not. A product with no plans at all is not eligible for a
        // trial.
        assertTrue(gson.fromJson("{\"id\":\"b1\",\"plans\":[{\"trial_period_days\":0},{\"trial_period_days\":14}]}",
                BillingProduct.class).hasTrial());
        assertFalse(gson.fromJson("{\"id\":\"b2\",\"plans\":[{\"trial_period_days\":0}]}",
                BillingProduct.class).hasTrial());
        assertFalse(gson.fromJson("{\"id\":\"b3\"}", BillingProduct.class).isEligibleForTrial());
    }

    @Test
    public void createItemMimeComesFromTheFileName() {
        // The MIME type follows the file name's extension: .jpg gives image/jpeg and .mp4 gives
        // video/mp4. An item with no file has no MIME type.
        assertEquals("image/jpeg", new CreateItem(CreateItem.Type.BODY, new File("/tmp/a.jpg")).getMime());
        assertEquals("video/mp4", new CreateItem(CreateItem.Type.HEADER, new File("/tmp/b.mp4")).getMime());
        assertNull(new CreateItem(CreateItem.Type.HEADER).getMime());
    }

    /**
     * The url is a fixed prefix plus the lower-cased title, so Shop gets a url ending in shop,
     * which the parcel test checks after reading the items back.
     */
    private static MenuItem menuItem(String title, int position) {
        MenuItem item = new MenuItem();
        item.setTitle(title);
        item.setUrl("https://x/" + title.toLowerCase());
        item.setPosition(position);
        return item;
    }
}
