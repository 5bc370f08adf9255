/*
 * Writes fetched data into the shared DataStore, the write side of what Selectors reads back.
 * Per-user lists go into authorizedUsers under keys of the form userId.suffix. For user 42,
 * setFeed writes 42.feed, the same key Selectors.getFeed reads. Users, posts and groups are keyed
 * by their id in their own sections. Only setCurrentUser and setMyUser pass EvictionPolicy.KEEP;
 * the other writes omit the policy argument.
 */
package com.pelbetra.base.utils

import com.pelbetra.base.models.Group
import com.pelbetra.base.models.Post
import com.pelbetra.base.models.User

object Reducers {
    /**
     * Stored under authorizedUser, the key Selectors.getCurrentUser reads.
     */
    fun setCurrentUser(dataStore: DataStore, authId: String) {
        dataStore.state.set("authorizedUser", authId, DataStore.DataStoreItem.EvictionPolicy.KEEP)
    }

    fun setFeed(dataStore: DataStore, userId: String, feed: List<String>) {
        dataStore.authorizedUsers.set("$userId.feed", feed)
    }

    fun setDismissedBanners(dataStore: DataStore, userId: String, dismissedBanners: List<String>) {
        dataStore.authorizedUsers.set("$userId.dismissedBanners", dismissedBanners)
    }

    fun setMyGroups(dataStore: DataStore, userId: String, groups: List<String>) {
        dataStore.authorizedUsers.set("$userId.groups", groups)
    }

    /**
     * Unlike setUser, this passes KEEP for the signed-in user's own record.
     */
    fun setMyUser(dataStore: DataStore, user: User) {
        dataStore.users.set(user.id, user, DataStore.DataStoreItem.EvictionPolicy.KEEP)
    }

    fun setUser(dataStore: DataStore, user: User) {
        dataStore.users.set(user.id, user)
    }

    fun setUsers(dataStore: DataStore, users: List<User>) {
        for (user in users) {
            setUser(dataStore, user)
        }
    }

    fun setPost(dataStore: DataStore, post: Post) {
        dataStore.posts.set(post.id, post)
    }

    fun setPosts(dataStore: DataStore, posts: List<Post>) {
        for (post in posts) {
            setPost(dataStore, post)
        }
    }

    fun setGroup(dataStore: DataStore, group: Group) {
        dataStore.groups.set(group.id, group)
    }

    /**
     * Writes directly rather than through setGroup, with the same effect for each group.
     */
    fun setGroups(dataStore: DataStore, groups: List<Group>) {
        for (group in groups) {
            dataStore.groups.set(group.id, group)
        }
    }
}
