/*
 * Fetches group memberships and fills in fields the client sets itself. For the caller's own
 * membership and for updates, the group id, the user's verified flag and name are copied onto the
 * GroupUser, which is then marked as the caller's own.
 */
package com.pelbetra.base.services;

import com.pelbetra.base.models.GroupUser;
import com.pelbetra.base.network.apis.GroupsApi;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.List;

public class GroupUsersService {
    private final GroupsApi groupsApi;

    public GroupUsersService(GroupsApi groupsApi) {
        this.groupsApi = groupsApi;
    }

    /**
     * A true verified flag sends "true"; false sends null rather than "false".
     */
    public Flowable<List<GroupUser>> listMembersForGroup(String groupId, String query, boolean verified, String maxId) {
        return groupsApi.listMembersForGroup(groupId, query, verified ? "true" : null, maxId);
    }

    public Flowable<List<GroupUser>> listGroupUsersForUser() {
        return groupsApi.listGroupUsersForUser();
    }

    /**
     * setFields runs before the me flag is set, and both steps mutate and return the same
     * instance.
     */
    public Flowable<GroupUser> getMyGroupUser(String groupId) {
        return groupsApi.getMyGroupUser(groupId)
                .map(setFields(groupId))
                .map(groupUser -> {
                    groupUser.setMe(true);
                    return groupUser;
                });
    }

    public Flowable<GroupUser> updateGroupUser(String groupId, GroupUser.Request request) {
        return groupsApi.updateGroupUser(groupId, request)
                .map(setFields(groupId))
                .map(groupUser -> {
                    groupUser.setMe(true);
                    return groupUser;
                });
    }

    /**
     * Mutates and returns the given object, and requires getUser() to be non-null, since its
     * verified flag and name are read from it.
     */
    private static Function<GroupUser, GroupUser> setFields(String groupId) {
        return groupUser -> {
            groupUser.setGroupId(groupId);
            groupUser.setVerified(groupUser.getUser().isVerified());
            groupUser.setName(groupUser.getUser().getName());
            return groupUser;
        };
    }
}
