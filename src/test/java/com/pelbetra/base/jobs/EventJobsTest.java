/*
 * Drives the event screens under Robolectric against one BackendServer that starts before the
 * first test and stops after the last. Each test signs in through AppHost and builds a screen from
 * an IntentFactory intent. It then polls with AppHost.await until the texts the server's data
 * should produce appear. Sheets opened from a screen are reached with AppHost.follow and clicked,
 * and their result is handed back to the screen by hand with the shadow's receiveResult. The RSVP
 * test also reads the server directly through the app's OkHttp client to confirm what was stored.
 */
package com.pelbetra.base.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import com.pelbetra.base.AppHost;
import com.pelbetra.base.R;
import com.pelbetra.base.activities.EventActivity;
import com.pelbetra.base.activities.EventAttendeesSheetActivity;
import com.pelbetra.base.activities.EventRsvpSheetActivity;
import com.pelbetra.base.activities.EventsActivity;
import com.pelbetra.base.activities.EventsFilterSheetActivity;
import com.pelbetra.base.models.Event;
import com.pelbetra.base.utils.IntentFactory;

import backend.BackendServer;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The event jobs as a member meets them: the event list by filter, one event, answering its RSVP
 * and its attendees. Only Ben's RSVP to the build night changes the shared server.
 */
@RunWith(RobolectricTestRunner.class)
public class EventJobsTest {

    /**
     * Shared by every test in the class, so a change one test makes stays for the tests after it.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The subscription flag is set once, before any screen is built, so every test sees the
        // server in that state.
        server = AppHost.startServer();
        server.setCommunitySubscribed(true);
    }

    @AfterClass
    public static void stopServer() {
        // Runs only after the last test, so the server lives across all of them.
        server.stop();
    }

    /** J-47: upcoming events by default; the past filter shows the past ones instead. */
    @Test
    public void browseEventsByFilter() {
        // Signing in comes before the screen is built, so the screen loads with that member's
        // session.
        AppHost.signIn("ada", "ada-password");
        // setup() runs the screen through create, start and resume, so it starts loading at once.
        EventsActivity screen = Robolectric.buildActivity(EventsActivity.class, IntentFactory.events(context())).setup().get();
        // Both upcoming events must be present before the negative check below; otherwise
        // assertFalse could pass on a list that has not loaded yet.
        AppHost.await("upcoming events", () -> AppHost.texts(screen).containsAll(List.of("Live build night", "Joinery masterclass")));
        assertFalse(AppHost.texts(screen).contains("Spring meetup"));

        screen.findViewById(R.id.activity_events_past_filter).performClick();
        // Waits for a past event to arrive before checking that an upcoming one has gone, so the
        // check runs on the reloaded list.
        AppHost.await("past events", () -> AppHost.texts(screen).contains("Spring meetup"));
        assertFalse(AppHost.texts(screen).contains("Live build night"));
    }

    /** J-47: the custom filter sheet's choice (future meetups) comes back and narrows the list. */
    @Test
    public void customFilterSheetNarrowsTheList() {
        AppHost.signIn("ada", "ada-password");
        EventsActivity screen = Robolectric.buildActivity(EventsActivity.class, IntentFactory.events(context())).setup().get();
        AppHost.await("upcoming events", () -> AppHost.texts(screen).contains("Live build night"));

        screen.findViewById(R.id.activity_events_filters).performClick();
        EventsFilterSheetActivity sheet = AppHost.follow(screen, EventsFilterSheetActivity.class);
        sheet.findViewById(R.id.activity_events_filter_sheet_future).performClick();
        sheet.findViewById(R.id.activity_events_filter_sheet_meetup).performClick();
        sheet.findViewById(R.id.activity_events_filter_sheet_footer_apply).performClick();
        // The sheet's result code and data are delivered to the list screen as if the sheet had
        // returned. Without this the list never learns the chosen filter.
        shadowOf(screen).receiveResult(sheet.getIntent(), shadowOf(sheet).getResultCode(), shadowOf(sheet).getResultIntent());

        // First waits for an excluded event to leave, then checks that a kept one stays. This
        // proves the list was narrowed, not emptied.
        AppHost.await("future meetups only", () -> !AppHost.texts(screen).contains("Live build night"));
        assertTrue(AppHost.texts(screen).contains("Joinery masterclass"));
    }

    /** J-48: the event's details, host and attendance. */
    @Test
    public void viewEvent() {
        AppHost.signIn("ada", "ada-password");
        // "21" is the build night's id, the same one myRsvp puts in its path.
        EventActivity screen = Robolectric.buildActivity(EventActivity.class, IntentFactory.event(context(), "21")).setup().get();
        AppHost.await("the event", () -> AppHost.texts(screen).contains("Build along online."));
        // "1 attending" holds in any test order, because rsvpThenRemoveIt ends with its RSVP
        // removed again.
        assertTrue(AppHost.texts(screen).containsAll(List.of("Live build night", "Ada Lovelace", "1 attending")));
    }

    /**
     * J-48: an event without image or video attachments gets no indicator dots and no carousel
     * pages, as the screen sets them up, and the carousel's auto-advance tick (every 3.5 s) leaves
     * the screen as it is.
     */
    @Test
    public void eventWithoutMediaKeepsItsScreen() {
        AppHost.signIn("ada", "ada-password");
        EventActivity screen = Robolectric.buildActivity(EventActivity.class, IntentFactory.event(context(), "21")).setup().get();
        AppHost.await("the event", () -> AppHost.texts(screen).contains("Build along online."));
        List<Throwable> errors = new ArrayList<>();
        // RxJava's global handler receives errors that no subscriber took; collecting them lets
        // the test assert that the tick raised none.
        RxJavaPlugins.setErrorHandler(errors::add);

        // A count of 0 is the empty case under test.
        screen.getBinding().activityEventViewPagerIndicator.setUpIndicator(0, Color.WHITE, R.drawable.bg_indicator_rectangle);
        screen.getBinding().activityEventCarouselMediaView.setAttachments(List.of(), screen);
        // The deadline lies 4000 ms ahead, past one 3.5 s interval. For a carousel set up at time
        // t, the first tick fires at t+3500, and the await below ends only after t+4000.
        long tick = System.currentTimeMillis() + 4_000;
        AppHost.await("the carousel's first tick", () -> System.currentTimeMillis() > tick);
        // An empty list means no error reached the global handler during that tick.
        assertEquals(List.of(), errors);
        assertFalse(screen.isFinishing());
        assertTrue(AppHost.texts(screen).contains("Live build night"));
    }

    /**
     * J-48, J-49, J-50: the RSVP sheet's answer is saved, and removing it deletes the RSVP; the counts
     * follow each, and having no RSVP yet is no error.
     */
    @Test
    public void rsvpThenRemoveIt() {
        AppHost.signIn("ben", "ben-password");
        EventActivity screen = Robolectric.buildActivity(EventActivity.class, IntentFactory.event(context(), "21")).setup().get();
        AppHost.await("the event", () -> AppHost.texts(screen).contains("Build along online."));

        // The first answer checks "maybe"; the second call on the same row unchecks it.
        answer(screen, R.id.activity_event_rsvp_sheet_maybe_label);
        // The status is matched in the raw JSON text the server returns for the member's own RSVP.
        AppHost.await("the saved RSVP", () -> myRsvp().contains("\"status\":\"maybe\""));
        // The one existing attendee plus the "ben" account's "maybe", which is counted as
        // interested.
        AppHost.await("the counts with it", () -> AppHost.texts(screen).contains("1 attending - 1 interested"));
        answer(screen, R.id.activity_event_rsvp_sheet_maybe_label);
        // An empty string is myRsvp's 404 case, meaning the server no longer holds an RSVP.
        AppHost.await("the removed RSVP", () -> myRsvp().isEmpty());
        AppHost.await("the counts without it", () -> AppHost.texts(screen).contains("1 attending"));
        // This error text would show if the missing RSVP after removal were treated as a load
        // failure.
        assertFalse(AppHost.texts(screen).contains("The event could not be loaded."));
    }

    /** J-50: the attendees sheet lists who is going. */
    @Test
    public void eventAttendees() {
        AppHost.signIn("ben", "ben-password");
        // An empty AttendeeCounts is passed in, yet the await on "@ada" shows that the list is
        // filled from the server.
        Activity sheet = Robolectric.buildActivity(EventAttendeesSheetActivity.class,
                IntentFactory.eventAttendees(context(), "21", new Event.AttendeeCounts())).setup().get();
        AppHost.await("the attendee", () -> AppHost.texts(sheet).contains("@ada"));
    }

    /** Taps the RSVP button, then in its sheet the row (the checked one again: no RSVP) and Save. */
    private static void answer(EventActivity screen, int row) {
        // The footer button opens the RSVP sheet as its own activity, which follow then picks up.
        screen.findViewById(R.id.view_event_footer_rsvp_button_rounded_container).performClick();
        EventRsvpSheetActivity sheet = AppHost.follow(screen, EventRsvpSheetActivity.class);
        // Checking for the buttons first makes a sheet that failed to show fail here, not on a
        // missing view.
        assertTrue(AppHost.texts(sheet).containsAll(List.of("Save", "Cancel")));
        sheet.findViewById(row).performClick();
        sheet.findViewById(R.id.activity_event_rsvp_sheet_footer_save).performClick();
        // The same hand delivery of the sheet's result as in the filter test; the screen then
        // saves or removes the RSVP.
        shadowOf(screen).receiveResult(sheet.getIntent(), shadowOf(sheet).getResultCode(), shadowOf(sheet).getResultIntent());
    }

    /** The signed-in member's RSVP to the build night as the server holds it ("" without one). */
    private static String myRsvp() {
        // The path is appended with no leading slash, so the base URL must end in one.
        Request request = new Request.Builder().url(server.getBaseUrl() + "api/v1/events/21/event_attendees/me").build();
        // The app's own client is used, so the request goes out as the app's requests do, for the
        // member that "me" in the path stands for.
        try (Response response = AppHost.app().okHttpClient().newCall(request).execute()) {
            // A 404 means no RSVP and gives ""; any other code returns the body text.
            return response.code() == 404 ? "" : response.body().string();
        } catch (IOException e) {
            // Turning the IOException into an AssertionError fails the test, and the await lambdas
            // that call this need no checked exception.
            throw new AssertionError(e);
        }
    }

    private static Context context() {
        // The Robolectric application serves as the context for building intents.
        return RuntimeEnvironment.getApplication();
    }
}
