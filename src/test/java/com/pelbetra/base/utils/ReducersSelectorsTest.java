/*
 * Checks the Reducers and Selectors singletons over a DataStore backed by a temporary file.
 * Reducers write state into the store and Selectors read it back. Lists are kept under a
 * per-account key, and posts are cached by id. The restart test builds a second DataStore over the
 * same file and loads it, to see which entries were written to disk.
 */
package com.pelbetra.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.User;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The app state kept in DataStore: per-account lists, cached models and what survives a restart. */
public class ReducersSelectorsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static Post post(String id) {
        Post post = new Post();
        post.id = id;
        return post;
    }

    @Test
    public void listsAreKeptPerAccountAndReadEmptyWhenAbsent() throws Exception {
        // Each test gets a fresh file, so no state carries over between tests.
        DataStore store = new DataStore(folder.newFile());
        Reducers.INSTANCE.setFeed(store, "u1", Arrays.asList("p1", "p2"));
        Reducers.INSTANCE.setFeed(store, "u2", Collections.singletonList("p3"));
        Reducers.INSTANCE.setMyGroups(store, "u1", Collections.singletonList("g1"));

        assertEquals(Arrays.asList("p1", "p2"), Selectors.INSTANCE.getFeed(store, "u1"));
        assertEquals(Collections.singletonList("p3"), Selectors.INSTANCE.getFeed(store, "u2"));
        assertEquals(Collections.singletonList("g1"), Selectors.INSTANCE.getMyGroups(store, "u1"));
        // An account or list that was never set reads as an empty list, not as null.
        assertTrue(Selectors.INSTANCE.getFeed(store, "u3").isEmpty());
        assertTrue(Selectors.INSTANCE.getMyGroups(store, "u2").isEmpty());
        assertTrue(Selectors.INSTANCE.getDismissedBanners(store, "u1").isEmpty());
    }

    @Test
    public void cachedPostsComeBackInRequestedOrderWithNullForMissing() throws Exception {
        DataStore store = new DataStore(folder.newFile());
        Reducers.INSTANCE.setPosts(store, Arrays.asList(post("a"), post("b")));

        // The result has one slot per requested id, in request order, so callers can zip it with
        // their ids.
        List<Post> posts = Selectors.INSTANCE.getPosts(store, Arrays.asList("b", "x", "a"));

        assertEquals(3, posts.size());
        assertEquals("b", posts.get(0).id);
        // A missing id keeps its slot as null instead of being skipped, which keeps the remaining
        // positions aligned.
        assertNull(posts.get(1));
        assertEquals("a", posts.get(2).id);
    }

    @Test
    public void signedInUserSurvivesARestartWhileOtherCachedUsersNeedASave() throws Exception {
        File file = folder.newFile();
        DataStore store = new DataStore(file);
        // A store that has never been written has no current user.
        assertNull(Selectors.INSTANCE.getCurrentUser(store));
        Reducers.INSTANCE.setCurrentUser(store, "me");
        Reducers.INSTANCE.setMyUser(store, new User("me"));
        Reducers.INSTANCE.setUser(store, new User("other"));

        DataStore reloaded = new DataStore(file);
        // The reloaded store starts from the file alone, so it sees only what the writes above
        // persisted.
        reloaded.load();

        assertEquals("me", Selectors.INSTANCE.getCurrentUser(reloaded));
        assertEquals("me", Selectors.INSTANCE.getUser(reloaded, "me").getId());
        // A user cached through setUser is not expected on disk at this point, unlike the
        // signed-in user stored through setMyUser.
        assertNull(Selectors.INSTANCE.getUser(reloaded, "other"));
    }
}
