/*
 * Stores one fetched feed page through Reducers and reads it back through Selectors. It then ages
 * one stored post so that DataStore.gc evicts it, while the feed, the current user and the fresher
 * posts remain. A second test checks that touching an older copy of an item does not overwrite a
 * newer value. Items sit in the store's map as JSON strings of DataStoreItem under dotted key
 * paths such as posts plus an id, so the tests read and write them with the store's own Gson.
 */
package com.pelbetra.base.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelbetra.base.AppHost;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.utils.DataStore;
import com.pelbetra.base.utils.Reducers;
import com.pelbetra.base.utils.Selectors;

import backend.BackendServer;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's DataStore over a fetched feed: the feed and its posts are stored and selected back in
 * order; gc drops what has not been read for two weeks and keeps the signed-in user and recent items.
 */
@RunWith(RobolectricTestRunner.class)
public class DataStoreRulesTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void fetchedFeedIsStoredSelectedBackAndCollectedWhenStale() {
        AppHost.signIn("ben", "ben-password");
        DataStore store = AppHost.app().dataStore();
        List<Post> page = AppHost.app().postService().posts("", null, null).blockingFirst();
        List<String> ids = page.stream().map(p -> p.id).collect(Collectors.toList());
        assertTrue(ids.size() > 1);

        // The feed for user 3 is stored as an ordered list of ids, and each post is stored on its
        // own. getPosts must return the posts in the order of the ids asked for, with the same
        // bodies.
        Reducers.INSTANCE.setFeed(store, "3", ids);
        Reducers.INSTANCE.setPosts(store, page);
        assertEquals(ids, Selectors.INSTANCE.getFeed(store, "3"));
        List<Post> back = Selectors.INSTANCE.getPosts(store, ids);
        for (int i = 0; i < ids.size(); i++) {
            assertEquals(ids.get(i), back.get(i).id);
            assertEquals(page.get(i).body, back.get(i).body);
        }
        // gc keeps the signed-in user, so the test waits until the background write of the current
        // user has landed before collecting.
        AppHost.await("the signed-in user to be stored", () -> "3".equals(Selectors.INSTANCE.getCurrentUser(store)));

        // The first post was last read over two weeks ago, as after a long pause.
        String old = ids.get(0);
        // Rewrites the first post's entry by hand with NORMAL policy and a last-read time set
        // GC_EVICTION_INTERVAL plus one second before now. That makes it the only item old enough
        // to be evicted.
        String key = "posts." + old;
        store.getMap().setKeyPath(key, store.getGson().toJson(new DataStore.DataStoreItem(key,
                store.getGson().toJson(back.get(0)), System.currentTimeMillis() - DataStore.GC_EVICTION_INTERVAL - 1000L,
                DataStore.DataStoreItem.EvictionPolicy.NORMAL)));
        // resetGC lets gc run now despite the once-a-day limit checked at the end. gc returns true
        // when it has run.
        store.resetGC();
        assertTrue(store.gc());
        assertNull(Selectors.INSTANCE.getPost(store, old));
        assertNotNull(Selectors.INSTANCE.getPost(store, ids.get(1)));
        assertEquals(ids, Selectors.INSTANCE.getFeed(store, "3"));
        assertEquals("3", Selectors.INSTANCE.getCurrentUser(store));
        assertNotNull(Selectors.INSTANCE.getUser(store, "3"));
        // Collection runs at most once a day.
        assertFalse(store.gc());
    }

    @Test
    public void touchKeepsAValueSetAfterTheItemWasRead() {
        DataStore store = AppHost.app().dataStore();
        // Keeps the item as first stored and then overwrites its value. Touching the older copy
        // must leave the stored value as new.
        store.set("state.x", "old", DataStore.DataStoreItem.EvictionPolicy.NORMAL);
        DataStore.DataStoreItem stale = store.getGson().fromJson((String) store.getMap().getKeyPath("state.x"),
                DataStore.DataStoreItem.class);
        store.set("state.x", "new", DataStore.DataStoreItem.EvictionPolicy.NORMAL);

        store.touch(stale);
        DataStore.DataStoreItem stored = store.getGson().fromJson((String) store.getMap().getKeyPath("state.x"),
                DataStore.DataStoreItem.class);
        assertEquals("new", store.getGson().fromJson(stored.getObj(), String.class));
    }
}
