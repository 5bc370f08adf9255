package com.pelbetra.base.utils

import com.pelbetra.base.models.Group
import com.pelbetra.base.models.Post
import com.pelbetra.base.models.User

object Selectors {
    /**
     * Get the ID of the currently authorized user.
     *
     * @param dataStore reference to the application state
     * @return the user ID or null if there is nobody logged in
     */
    fun getCurrentUser(dataStore: DataStore): String? {
        // Null means nobody is logged in; setCurrentUser writes this key with KEEP.
        return dataStore.state.get<String>("authorizedUser")
    }

    /**
     * Get cached feed for user account in the app.
     *
     * @param dataStore reference to the application state
     * @param userId user ID string that should match the ID of an authorized user.
     * @return the feed array of post IDs
     */
    fun getFeed(dataStore: DataStore, userId: String): List<String> {
        // Absent feeds read as empty, so callers cannot tell an uncached feed from an empty one.
        return dataStore.authorizedUsers.get<List<String>>("$userId.feed")
            ?: listOf<String>()
    }

    /**
     * Get array of dismissed banner IDs for user account in the app.
     *
     * @param dataStore reference to the application state
     * @param userId user ID string that should match the ID of an authorized user.
     * @return the array of dismissed banner IDs
     */
    fun getDismissedBanners(dataStore: DataStore, userId: String): List<String> {
        // The key must match the "$userId.dismissedBanners" form used by
        // Reducers.setDismissedBanners.
        return dataStore.authorizedUsers.get<List<String>>("$userId.dismissedBanners")
            ?: listOf<String>()
    }

    /**
     * Get array of group IDs that the user is a member of (cached)
     *
     * @param dataStore reference to the application state
     * @param userId user ID string that should match the ID of an authorized user.
     * @return the array of group IDs
     */
    fun getMyGroups(dataStore: DataStore, userId: String): List<String> {
        // Returns an empty list rather than null when no groups are cached.
        return dataStore.authorizedUsers.get<List<String>>("$userId.groups")
            ?: listOf<String>()
    }

    /**
     * Get the cached user with this ID.
     *
     * @param dataStore reference to the application state
     * @param userId the ID of the user to fetch
     * @return the user, or null if it is not cached
     */
    fun getUser(dataStore: DataStore, userId: String): User? {
        return dataStore.users.get<User>(userId)
    }

    /**
     * Get the cached users with these IDs.
     *
     * @param dataStore reference to the application state
     * @param userIds a list of user IDs
     * @return a list of users, with null for each one that is not cached
     */
    fun getUsers(dataStore: DataStore, userIds: List<String>): List<User?> {
        // The result keeps the order and length of userIds, including duplicates; missing users
        // stay as null in place.
        return userIds.map { userId -> getUser(dataStore, userId) }
    }

    /**
     * Get the cached post with this ID.
     *
     * @param dataStore reference to the application state
     * @param postId the ID of the post to fetch
     * @return the post, or null if it is not cached
     */
    fun getPost(dataStore: DataStore, postId: String): Post? {
        return dataStore.posts.get<Post>(postId)
    }

    /**
     * Get the cached posts with these IDs.
     *
     * @param dataStore reference to the application state
     * @param postIds a list of post IDs
     * @return a list of posts, with null for each one that is not cached
     */
    fun getPosts(dataStore: DataStore, postIds: List<String>): List<Post?> {
        // Position i always matches postIds[i], so callers can zip results with the IDs.
        return postIds.map { postId -> getPost(dataStore, postId) }
    }

    /**
     * Get the cached group with this ID.
     *
     * @param dataStore reference to the application state
     * @param groupId the ID of the group to fetch
     * @return the group, or null if it is not cached
     */
    fun getGroup(dataStore: DataStore, groupId: String): Group? {
        return dataStore.groups.get<Group>(groupId)
    }

    /**
     * Get the cached groups with these IDs.
     *
     * @param dataStore reference to the application state
     * @param groupIds a list of group IDs
     * @return a list of groups, with null for each one that is not cached
     */
    fun getGroups(dataStore: DataStore, groupIds: List<String>): List<Group?> {
        // Nulls are kept instead of filtered, so list length always equals groupIds length.
        return groupIds.map { groupId -> getGroup(dataStore, groupId) }
    }
}
