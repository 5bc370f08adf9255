/*
 * Passes group requests straight to the groups api, with two exceptions: listing groups for a user
 * translates the filter name, and leaving a group also publishes the returned membership on
 * GroupUser.stream.
 */
package com.pelbetra.base.services;

import com.pelbetra.base.models.Chat;
import com.pelbetra.base.models.Group;
import com.pelbetra.base.models.GroupFollow;
import com.pelbetra.base.models.GroupJoinApplication;
import com.pelbetra.base.models.GroupJoinRequest;
import com.pelbetra.base.models.GroupUser;
import com.pelbetra.base.network.apis.GroupsApi;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

public class GroupsService {
    /**
     * Filter names accepted by listGroupsForUser: "profile" is sent as no filter and "all" is sent
     * as is.
     */
    private static final String USER_GROUPS_FILTER_PROFILE = "profile";
    private static final String USER_GROUPS_FILTER_ALL     = "all";

    private final GroupsApi groupsApi;

    public GroupsService(GroupsApi groupsApi) {
        this.groupsApi = groupsApi;
    }

    public Flowable<Group> getGroup(String id) {
        return groupsApi.getGroup(id);
    }

    public Flowable<List<Group>> listMyGroups(String userId) {
        return listGroupsForUser(userId, USER_GROUPS_FILTER_ALL);
    }

    public Flowable<List<Group>> listGroupsForUser(String userId) {
        return listGroupsForUser(userId, USER_GROUPS_FILTER_PROFILE);
    }

    /**
     * context must be non-null because equals is called on it. For example, listMyGroups sends
     * "all", while listGroupsForUser(userId) sends null.
     */
    public Flowable<List<Group>> listGroupsForUser(String userId, String context) {
        if (context.equals(USER_GROUPS_FILTER_PROFILE)) {
            // the profile filter is sent as no filter
            context = null;
        }
        return groupsApi.listGroupsForUser(userId, context);
    }

    public Observable<GroupJoinRequest> requestJoinGroup(String groupId, GroupJoinApplication application) {
        return groupsApi.requestJoinGroup(groupId, application);
    }

    /**
     * Each returned GroupUser is handed to GroupUser.stream as it passes, before reaching the
     * subscriber.
     */
    public Observable<GroupUser> leaveGroup(String groupId) {
        return groupsApi.leaveGroup(groupId)
                .doOnNext(GroupUser.stream);
    }

    public Observable<GroupFollow> followGroup(String groupId) {
        return groupsApi.followGroup(groupId);
    }

    public Observable<GroupFollow> unfollowGroup(String groupId, String followId) {
        return groupsApi.unfollowGroup(groupId, followId);
    }

    public Completable subscribeToGroup(String groupId) {
        return groupsApi.subscribeToGroup(groupId);
    }

    public Completable unsubscribeFromGroup(String groupId) {
        return groupsApi.unsubscribeFromGroup(groupId);
    }

    public Flowable<Chat> getGroupChat(String id) {
        return groupsApi.getGroupChat(id);
    }
}
