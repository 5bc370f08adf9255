/*
 * Checks the Mobius update functions of the event, events list, feed and live presenters by
 * calling update().update(model, event) directly and asserting the returned Next. Each test signs
 * in, gets the presenter as the screen would through presenter(), loads real data through that
 * presenter's own services, then walks a model through events. Effects are compared as HashSets,
 * so their order does not matter but their equals and hashCode do. hasModel() false means the
 * update kept the current model. Two tests instead call an effect handler or set a stream state
 * directly and check the result.
 */
package com.pelbetra.base.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelbetra.base.AppHost;
import com.pelbetra.base.activities.EventActivity;
import com.pelbetra.base.activities.EventsActivity;
import com.pelbetra.base.activities.LiveConsumerActivity;
import com.pelbetra.base.activities.LiveStreamerActivity;
import com.pelbetra.base.component.ViewComponent;
import com.pelbetra.base.fragments.FeedFragment;
import com.pelbetra.base.models.Event;
import com.pelbetra.base.models.EventAttendee;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.User;
import com.pelbetra.base.presenters.EventPresenter;
import com.pelbetra.base.presenters.EventsPresenter;
import com.pelbetra.base.presenters.FeedPresenter;
import com.pelbetra.base.presenters.LiveConsumerPresenter;
import com.pelbetra.base.presenters.LiveStreamerPresenter;
import com.pelbetra.base.services.EventsService;
import com.pelbetra.base.utils.Reducers;
import com.pelbetra.base.utils.Selectors;
import com.spotify.mobius.Next;

import backend.BackendServer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The update functions of the event, events, feed and live presenters (as the screens get them
 * from the app), fed with the stand-in server's events and posts: the next model and effects.
 */
@RunWith(RobolectricTestRunner.class)
public class MobiusUpdateRulesTest {

    /**
     * Shared by all tests; started and stopped once per class.
     */
    private static BackendServer server;

    /**
     * Turns the community subscription on once, for every test in the class.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
        server.setCommunitySubscribed(true);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void eventScreenLoadsGatesAndRsvps() throws Exception {
        AppHost.signIn("ben", "ben-password");
        // get() without setup() leaves the activity uncreated; its presenter is injected by hand
        // instead.
        EventPresenter p = presenter(Robolectric.buildActivity(EventActivity.class).get());
        Event meetup = p.getEventsService().getEvent("22", "").blockingFirst();
        // Built with the app's Gson, so the attendee has the same field mapping as one read from a
        // response.
        EventAttendee attending = AppHost.app().gson().fromJson("{\"id\":\"a1\",\"status\":\"attending\"}", EventAttendee.class);

        Next<EventPresenter.Model, EventPresenter.Effect> loaded = p.update().update(new EventPresenter.Model(),
                new EventPresenter.Event.EventLoaded(meetup, false));
        // modelUnsafe() throws when there is no model, so this also asserts that loading produces
        // one.
        EventPresenter.Model m = loaded.modelUnsafe();
        assertFalse(m.isLoading());
        assertEquals(set(new EventPresenter.Effect.LoadAttendee("22")), loaded.effects());

        // A paid event without access opens the gate; with access, the RSVP sheet.
        assertEquals(set(new EventPresenter.Effect.OpenGate(meetup)),
                p.update().update(m, EventPresenter.Event.OpenRsvpRequested.INSTANCE).effects());
        // m is changed in place, so every update below sees attendee a1 and paid access.
        m.setAttendee(attending);
        m.setCanAccessPaid(true);
        assertEquals(set(new EventPresenter.Effect.OpenRsvp(meetup, attending)),
                p.update().update(m, EventPresenter.Event.OpenRsvpRequested.INSTANCE).effects());

        // Re-picking the current answer sends nothing; another answer or a removal is sent.
        assertTrue(p.update().update(m, new EventPresenter.Event.UpdateRsvpRequested(Event.RsvpStatus.ATTENDING)).effects().isEmpty());
        // MAYBE differs from the attendee's attending status, so an update is sent.
        assertEquals(set(new EventPresenter.Effect.UpdateAttendee("22", Event.RsvpStatus.MAYBE)),
                p.update().update(m, new EventPresenter.Event.UpdateRsvpRequested(Event.RsvpStatus.MAYBE)).effects());
        // The delete is addressed by the attendee id a1 held in the model.
        assertEquals(set(new EventPresenter.Effect.DeleteAttendee("22", "a1")),
                p.update().update(m, EventPresenter.Event.DeleteRsvpRequested.INSTANCE).effects());
        // A permission change reloads both the event and the viewer's attendance.
        assertEquals(set(new EventPresenter.Effect.LoadEvent("22"), new EventPresenter.Effect.LoadAttendee("22")),
                p.update().update(m, EventPresenter.Event.PermissionSetUpdated.INSTANCE).effects());

        // An event type the screen cannot show closes it.
        meetup.setEventType("webinar");
        Next<EventPresenter.Model, EventPresenter.Effect> unknown = p.update().update(new EventPresenter.Model(),
                new EventPresenter.Event.EventLoaded(meetup, true));
        // With the event type changed to webinar, the update keeps the old model and emits
        // HandleError only.
        assertFalse(unknown.hasModel());
        assertEquals(set(new EventPresenter.Effect.HandleError(true)), unknown.effects());
    }

    @Test
    public void eventsListPagesUntilAnEmptyPage() throws Exception {
        AppHost.signIn("ben", "ben-password");
        EventsPresenter p = presenter(Robolectric.buildActivity(EventsActivity.class).get());
        // The page feeds EventsLoaded below; it must not be empty, since the page id is taken from
        // its last event.
        List<Event> page = p.getEventsService().getEvents(EventsService.IndexFilter.PRESENT_AND_FUTURE, "",
                Collections.emptyMap()).blockingFirst();
        assertFalse(page.isEmpty());

        // A first request on an empty model asks for the past filter from page id "", the start of
        // the list.
        Next<EventsPresenter.Model, EventsPresenter.Effect> requested = p.update().update(new EventsPresenter.Model(),
                new EventsPresenter.Event.EventsRequested(EventsPresenter.Filter.Past.INSTANCE, true));
        assertEquals(set(new EventsPresenter.Effect.LoadEvents("", EventsPresenter.Filter.Past.INSTANCE)), requested.effects());

        // The page id becomes the last event's id: for a page of three events, the third one's id.
        EventsPresenter.Model m = p.update().update(requested.modelUnsafe(),
                new EventsPresenter.Event.EventsLoaded(true, page)).modelUnsafe();
        assertEquals(page.size(), m.getEvents().size());
        assertEquals(page.get(page.size() - 1).getId(), m.getPageId());
        // The next page is asked from the last event on, keeping the filter.
        assertEquals(set(new EventsPresenter.Effect.LoadEvents(m.getPageId(), EventsPresenter.Filter.Past.INSTANCE)),
                p.update().update(m, new EventsPresenter.Event.EventsRequested(null, false)).effects());
        // A refresh replaces the list rather than adding to it.
        assertEquals(page.size(), p.update().update(m, new EventsPresenter.Event.EventsLoaded(true, page)).modelUnsafe().getEvents().size());

        // An empty, non-refresh page marks the end of the list.
        EventsPresenter.Model end = p.update().update(m, new EventsPresenter.Event.EventsLoaded(false, Collections.emptyList())).modelUnsafe();
        assertFalse(end.getCanLoadMore());
        // Past the end, a plain request keeps the model unchanged, while a refresh (true) still
        // gives a new one.
        assertFalse(p.update().update(end, new EventsPresenter.Event.EventsRequested(null, false)).hasModel());
        assertTrue(p.update().update(end, new EventsPresenter.Event.EventsRequested(null, true)).hasModel());
    }

    @Test
    public void feedLoadsFirstPageThenPagesAndRefreshesOnPermissionChange() throws Exception {
        User ben = AppHost.signIn("ben", "ben-password");
        // The fragment is built directly and never attached to an activity.
        FeedPresenter p = presenter(new FeedFragment());
        ArrayList<Post> page = new ArrayList<>(p.getPostsService().posts("", null, null).blockingFirst());
        assertFalse(page.isEmpty());

        // Without a signed-in user nothing happens.
        assertFalse(p.update().update(new FeedPresenter.Model(), new FeedPresenter.Event.APIPostsRequested(true)).hasModel());

        // A model with a user and the first-load flag set, the state in which a refresh starts.
        FeedPresenter.Model m = new FeedPresenter.Model();
        m.setCurrentUser(ben);
        m.setFirstLoad(true);
        Next<FeedPresenter.Model, FeedPresenter.Effect> refresh = p.update().update(m, new FeedPresenter.Event.APIPostsRequested(true));
        assertTrue(refresh.modelUnsafe().isRefreshing());
        // The refresh also asks for the banner; "3" is the key used by every feed effect in this
        // test.
        assertEquals(set(new FeedPresenter.Effect.LoadAPIPosts(""), new FeedPresenter.Effect.LoadFeedBanner("3")), refresh.effects());

        // The first page reconciles the cached feed; later pages are inserted.
        Next<FeedPresenter.Model, FeedPresenter.Effect> first = p.update().update(refresh.modelUnsafe(),
                new FeedPresenter.Event.APIPostsLoaded(page, true));
        // With first load set, the page reconciles the cached feed instead of being inserted.
        assertEquals(set(new FeedPresenter.Effect.ActualizeFeed(page, "3")), first.effects());
        FeedPresenter.Model loaded = first.modelUnsafe();
        assertFalse(loaded.isFirstLoad());
        // The page id is the last post's id and drives the next LoadAPIPosts below.
        assertEquals(page.get(page.size() - 1).id, loaded.getPageId());
        assertEquals(set(new FeedPresenter.Effect.LoadAPIPosts(loaded.getPageId())),
                p.update().update(loaded, new FeedPresenter.Event.APIPostsRequested(false)).effects());
        // Once first load is cleared, a later non-refresh page is inserted.
        assertEquals(set(new FeedPresenter.Effect.InsertPosts(page, false, "3")),
                p.update().update(loaded, new FeedPresenter.Event.APIPostsLoaded(page, false)).effects());

        // An empty page clears the page id, after which a plain request keeps the model unchanged.
        FeedPresenter.Model end = p.update().update(loaded, new FeedPresenter.Event.APIPostsLoaded(new ArrayList<>(), false)).modelUnsafe();
        assertNull(end.getPageId());
        assertFalse(p.update().update(end, new FeedPresenter.Event.APIPostsRequested(false)).hasModel());
        // A permission change refreshes the feed even when paging has ended.
        assertEquals(set(new FeedPresenter.Effect.RefreshFeed("3")),
                p.update().update(end, FeedPresenter.Event.PermissionSetChanged.INSTANCE).effects());
    }

    @Test
    public void liveScreenShowsPaywallEndsOrStartsTheStream() throws Exception {
        User ada = AppHost.signIn("ada", "ada-password");
        LiveConsumerPresenter p = presenter(Robolectric.buildActivity(LiveConsumerActivity.class).get());
        // Post 14 is expected to be paywalled for ada and post 10 is not a live post.
        Post paid = p.getPostsService().post("14").blockingFirst();
        Post text = p.getPostsService().post("10").blockingFirst();
        // A live post whose stream has not started, built with the app's Gson.
        Post live = AppHost.app().gson().fromJson("{\"id\":\"40\",\"post_type\":\"live\",\"event_id\":\"21\","
                + "\"live_stream\":{\"status\":\"not_started\",\"finished\":false}}", Post.class);
        LiveConsumerPresenter.Model m = new LiveConsumerPresenter.Model();

        assertEquals(set(new LiveConsumerPresenter.Effect.ShowPaywall(paid)), p.update().update(m,
                new LiveConsumerPresenter.Event.PostLoaded(paid, p.canAccess("access_paid", paid.getHRN(), paid), false)).effects());
        assertEquals(set(LiveConsumerPresenter.Effect.EndStream.INSTANCE),
                p.update().update(m, new LiveConsumerPresenter.Event.PostLoaded(text, true, false)).effects());
        // An event's stream without a playlist yet waits and polls; with one, it loads.
        Next<LiveConsumerPresenter.Model, LiveConsumerPresenter.Effect> waiting = p.update().update(m,
                new LiveConsumerPresenter.Event.PostLoaded(live, true, false));
        assertTrue(waiting.modelUnsafe().getViewState() instanceof LiveConsumerPresenter.ViewState.Idle);
        assertEquals(set(new LiveConsumerPresenter.Effect.RefreshPost("40")), waiting.effects());
        // The third argument now true: the stream loads and the viewer count is subscribed, along
        // with any other effects, hence contains instead of set equality.
        Next<LiveConsumerPresenter.Model, LiveConsumerPresenter.Effect> ready = p.update().update(m,
                new LiveConsumerPresenter.Event.PostLoaded(live, true, true));
        assertTrue(ready.effects().contains(new LiveConsumerPresenter.Effect.LoadStream(live)));
        assertTrue(ready.effects().contains(new LiveConsumerPresenter.Effect.SubscribePresenceCount(live)));

        // Once loaded, a signed-in viewer watches, joins the chat and is counted; nobody else does.
        LiveConsumerPresenter.Model withPost = ready.modelUnsafe();
        // No current user is set yet, so a loaded stream starts nothing.
        assertTrue(p.update().update(withPost, LiveConsumerPresenter.Event.StreamLoaded.INSTANCE).effects().isEmpty());
        withPost.setCurrentUser(ada);
        assertEquals(set(new LiveConsumerPresenter.Effect.WatchStream(live), new LiveConsumerPresenter.Effect.ConnectChat(ada, live),
                new LiveConsumerPresenter.Effect.ChangePresence(ada, live, true)),
                p.update().update(withPost, LiveConsumerPresenter.Event.StreamLoaded.INSTANCE).effects());
        // With the current user set, a reported count of 0 gives 1 viewer.
        assertEquals(1, p.update().update(withPost, new LiveConsumerPresenter.Event.PresenceUpdated(0)).modelUnsafe().getViewers());
        // An empty chat message keeps the model unchanged.
        assertFalse(p.update().update(withPost, new LiveConsumerPresenter.Event.ChatCreateRequested("")).hasModel());
    }

    @Test
    public void firstPostInsertedIntoAnEmptyFeedIsStored() throws Exception {
        AppHost.signIn("ben", "ben-password");
        FeedFragment screen = new FeedFragment();
        FeedPresenter p = presenter(screen);
        // Set by hand because the fragment is not attached and the view is not set otherwise here.
        p.view = screen;
        Post post = p.getPostsService().post("10").blockingFirst();
        // Starts the store with an empty feed under "3".
        Reducers.INSTANCE.setFeed(p.getDataStore(), "3", new ArrayList<>());

        // Calls the effect handler directly rather than going through update.
        p.insertPost().accept(new FeedPresenter.Effect.InsertPost(post, "3"));
        // The stored feed is exactly the one post's id.
        assertEquals(Collections.singletonList(post.id), Selectors.INSTANCE.getFeed(p.getDataStore(), "3"));
    }

    @Test
    public void streamCreatedAfterTheStreamerClosedIsEndedNotStarted() throws Exception {
        AppHost.signIn("ada", "ada-password");
        LiveStreamerPresenter p = presenter(Robolectric.buildActivity(LiveStreamerActivity.class).get());
        Post post = p.getPostsService().post("10").blockingFirst();
        // Closed while CreateStream was in flight: the state is back to Configured.
        LiveStreamerPresenter.Model m = LiveStreamerPresenter.Model.Companion.start();
        // Configured stands for a streamer that closed while the stream was being created.
        m.setStreamState(LiveStreamerPresenter.StreamState.Configured.INSTANCE);

        Next<LiveStreamerPresenter.Model, LiveStreamerPresenter.Effect> late = p.update().update(m,
                new LiveStreamerPresenter.Event.PostLoaded(post));
        // A post arriving in that state ends the stream and keeps the model.
        assertFalse(late.hasModel());
        assertEquals(set(new LiveStreamerPresenter.Effect.EndStream(post)), late.effects());
    }

    @Test
    public void closeCancelledWhileDisconnectedStaysDisconnected() throws Exception {
        AppHost.signIn("ada", "ada-password");
        LiveStreamerPresenter p = presenter(Robolectric.buildActivity(LiveStreamerActivity.class).get());
        LiveStreamerPresenter.Model m = LiveStreamerPresenter.Model.Companion.start();
        m.setPost(p.getPostsService().post("10").blockingFirst());
        m.setStreamState(LiveStreamerPresenter.StreamState.Disconnected.INSTANCE);

        // Closing from Disconnected moves the stream state to Closed.
        LiveStreamerPresenter.Model closing = p.update().update(m, LiveStreamerPresenter.Event.StreamClosed.INSTANCE).modelUnsafe();
        assertEquals(LiveStreamerPresenter.StreamState.Closed.INSTANCE, closing.getStreamState());
        // Cancelling the close returns both the stream and view state to Disconnected, the state
        // before closing.
        LiveStreamerPresenter.Model back = p.update().update(closing, LiveStreamerPresenter.Event.StreamClosedCanceled.INSTANCE).modelUnsafe();
        assertEquals(LiveStreamerPresenter.StreamState.Disconnected.INSTANCE, back.getStreamState());
        assertEquals(LiveStreamerPresenter.ViewState.Disconnected.INSTANCE, back.getViewState());
    }

    @SafeVarargs
    private static <T> HashSet<T> set(T... items) {
        return new HashSet<>(Arrays.asList(items));
    }

    /** The screen's presenter, injected by the app's view component as the screen does. */
    @SuppressWarnings("unchecked")
    private static <P> P presenter(Object screen) throws Exception {
        ViewComponent views = AppHost.app().viewComponent().build();
        // getMethod needs an inject overload whose parameter is exactly the screen's runtime
        // class; without one it throws NoSuchMethodException.
        ViewComponent.class.getMethod("inject", screen.getClass()).invoke(views, screen);
        // getDeclaredField sees only fields declared on that class itself, so the loop climbs to
        // superclasses to find a presenter field declared on a base screen.
        for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField("presenter");
                field.setAccessible(true);
                // Unchecked cast: a presenter of the wrong type fails with ClassCastException at
                // the caller's assignment, not here.
                return (P) field.get(screen);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        // Reached only when no class in the chain declares a presenter field.
        throw new AssertionError("no presenter in " + screen);
    }
}
