/*
 * Wraps the follows api for listing followers, following and blocks, and for following,
 * unfollowing, blocking and unblocking a user. Every state-changing call completes only after
 * usersService.refreshUser reloads the affected user, so the new relationship is visible once the
 * Completable completes. Follow and unfollow also log analytics before that refresh; block and
 * unblock do not.
 */
package com.pelbetra.base.services;

import androidx.annotation.NonNull;

import com.pelbetra.base.models.User;
import com.pelbetra.base.models.UserFollow;
import com.pelbetra.base.network.apis.FollowsApi;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FollowsService {
    private final FollowsApi       followsApi;
    private final UsersService     usersService;
    private final AnalyticsService analyticsService;

    public FollowsService(FollowsApi followsApi, UsersService usersService, AnalyticsService analyticsService) {
        this.followsApi       = followsApi;
        this.usersService     = usersService;
        this.analyticsService = analyticsService;
    }

    /**
     * beforeId and afterId are page cursors; the fixed "users" argument is passed to the api on
     * every page request, as it is for following.
     */
    public Observable<List<UserFollow>> followers(String userId, String beforeId, String afterId) {
        return followsApi.followers(userId, beforeId, afterId, "users");
    }

    public Observable<List<UserFollow>> following(String userId, String beforeId, String afterId) {
        return followsApi.following(userId, beforeId, afterId, "users");
    }

    /**
     * Each emitted follow is logged first and then mapped to a refresh of the followed user; the
     * Completable finishes when that refresh does.
     */
    public Completable follow(User user) {
        return followsApi.follow(user.id)
                .doOnNext(usersFollow -> logFollowAnalytics("follow_created", usersFollow, user))
                .flatMapCompletable(follow -> usersService.refreshUser(user.id));
    }

    /**
     * Unfollowing needs the follow id already stored on the user, alongside the user id.
     */
    public Completable unfollow(User user) {
        return followsApi.unfollow(user.id, user.getFollowId())
                .doOnNext(usersFollow -> logFollowAnalytics("follow_destroyed", usersFollow, user))
                .flatMapCompletable(follow -> usersService.refreshUser(user.id));
    }

    public Completable block(User user) {
        return followsApi.block(user.id)
                .flatMapCompletable(follow -> usersService.refreshUser(user.id));
    }

    public Completable unblock(User user) {
        // Unlike block, the request uses only the stored block id; the user id is needed just for
        // the refresh.
        return followsApi.unblock(user.getBlockId())
                .flatMapCompletable(follow -> usersService.refreshUser(user.id));
    }

    public Observable<List<UserFollow>> blocks(String maxId, String minId) {
        return followsApi.blocks(maxId, minId);
    }

    /**
     * The same facts are sent twice: plain keys for the general event, and "user:"-prefixed keys
     * keyed by the follow id for the Lantenia event.
     */
    private void logFollowAnalytics(@NonNull String eventKey, @NonNull UserFollow follow, @NonNull User user) {
        // Both attribute maps are built fresh per call, and each analytics call is subscribed at
        // once with its outcome ignored.
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("user_id", user.id);
        attributes.put("verified", user.isVerified());

        Map<String, Object> lanteniaAttributes = new HashMap<>();
        lanteniaAttributes.put("user:id", user.id);
        lanteniaAttributes.put("user:verified", user.isVerified());

        analyticsService.logEvent(eventKey, attributes).subscribe();
        analyticsService.logLanteniaEvent(follow.id, eventKey, lanteniaAttributes).subscribe();
    }
}
