package com.pelbetra.base.network.apis;

import com.pelbetra.base.models.Chat;
import com.pelbetra.base.models.Group;
import com.pelbetra.base.models.GroupFollow;
import com.pelbetra.base.models.GroupJoinApplication;
import com.pelbetra.base.models.GroupJoinRequest;
import com.pelbetra.base.models.GroupUser;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Defines the Groups API: groups, their members and the current user's memberships.
 */
public interface GroupsApi {

    /**
     * Sends a GET request to fetch a group by its ID or slug.
     *
     * @param id the group's ID or slug
     *
     * @return a {@link Flowable<Group>} containing the group
     */
    @GET( "api/v1/groups/{id}" )
    Flowable<Group> getGroup(@Path( "id" ) String id);

    /**
     * Sends a GET request to fetch the groups of a user.
     *
     * @param userId the user's ID
     * @param filter the filter to apply, or null for the groups shown on the profile
     *
     * @return a {@link Flowable<List<Group>>} containing the groups
     */
    @GET( "api/v1/users/{user_id}/groups" )
    Flowable<List<Group>> listGroupsForUser(
        @Path( "user_id" ) String userId,
        @Query( "filter" ) String filter
    );

    /**
     * Posts a request to join a group.
     *
     * @param groupId the group's ID
     * @param application the applicant's bio and application text
     *
     * @return a {@link Observable<GroupJoinRequest>} containing the join request
     */
    @POST( "api/v1/groups/{group_id}/group_join_requests" )
    Observable<GroupJoinRequest> requestJoinGroup(
        @Path( "group_id" ) String groupId,
        @Body GroupJoinApplication application
    );

    /**
     * Sends a DELETE request to leave a group.
     *
     * @param groupId the group's ID
     *
     * @return a {@link Observable<GroupUser>} containing the ended membership
     */
    @DELETE( "api/v1/groups/{group_id}/group_users/me" )
    Observable<GroupUser> leaveGroup(@Path( "group_id" ) String groupId);

    /**
     * Posts a request to follow a group, adding its posts to the home feed.
     *
     * @param groupId the group's ID
     *
     * @return a {@link Observable<GroupFollow>} containing the follow
     */
    @POST( "api/v1/groups/{group_id}/follows" )
    Observable<GroupFollow> followGroup(@Path( "group_id" ) String groupId);

    /**
     * Sends a DELETE request to stop following a group.
     *
     * @param groupId the group's ID
     * @param id the follow's ID
     *
     * @return a {@link Observable<GroupFollow>} containing the removed follow
     */
    @DELETE( "api/v1/groups/{group_id}/follows/{id}" )
    Observable<GroupFollow> unfollowGroup(
        @Path( "group_id" ) String groupId,
        @Path( "id" ) String id
    );

    /**
     * Posts a request to receive notifications for a group.
     *
     * @param groupId the group's ID
     *
     * @return a {@link Completable} for the request
     */
    @POST( "api/v1/groups/{group_id}/subscriptions" )
    Completable subscribeToGroup(@Path( "group_id" ) String groupId);

    /**
     * Sends a DELETE request to stop notifications for a group.
     *
     * @param groupId the group's ID
     *
     * @return a {@link Completable} for the request
     */
    @DELETE( "api/v1/groups/{group_id}/subscriptions" )
    Completable unsubscribeFromGroup(@Path( "group_id" ) String groupId);

    /**
     * Sends a GET request to fetch a group's chat.
     *
     * @param id the group's ID
     *
     * @return a {@link Flowable<Chat>} containing the chat
     */
    @GET( "api/v1/groups/{id}/chat" )
    Flowable<Chat> getGroupChat(@Path( "id" ) String id);

    /**
     * Sends a GET request to fetch a group's members.
     *
     * @param groupId the group's ID
     * @param query the name to search for
     * @param verified "true" for verified members only, or null for everyone
     * @param maxId the maxId of the page
     *
     * @return a {@link Flowable<List<GroupUser>>} containing the memberships
     */
    @GET( "api/v1/groups/{group_id}/group_users" )
    Flowable<List<GroupUser>> listMembersForGroup(
        @Path( "group_id" ) String groupId,
        @Query( "q" ) String query,
        @Query( "verified" ) String verified,
        @Query( "max_id" ) String maxId
    );

    /**
     * Sends a GET request to fetch the current user's memberships.
     *
     * @return a {@link Flowable<List<GroupUser>>} containing the memberships
     */
    @GET( "api/v1/group_users" )
    Flowable<List<GroupUser>> listGroupUsersForUser();

    /**
     * Sends a GET request to fetch the current user's membership of a group.
     *
     * @param groupId the group's ID
     *
     * @return a {@link Flowable<GroupUser>} containing the membership
     */
    @GET( "api/v1/groups/{group_id}/group_users/me" )
    Flowable<GroupUser> getMyGroupUser(@Path( "group_id" ) String groupId);

    /**
     * Puts a request to update the current user's membership of a group.
     *
     * @param groupId the group's ID
     * @param request the fields to update
     *
     * @return a {@link Flowable<GroupUser>} containing the updated membership
     */
    @PUT( "api/v1/groups/{group_id}/group_users/me" )
    Flowable<GroupUser> updateGroupUser(
        @Path( "group_id" ) String groupId,
        @Body GroupUser.Request request
    );

    /**
     * Sends a GET request to the groups search endpoint.
     *
     * @param query the name of the group to search for
     * @param minId the minId of the search page
     * @param maxId the maxId of the search page
     *
     * @return a {@link Observable<List<Group>>} containing the groups found
     */
    @GET( "api/v1/groups" )
    Observable<List<Group>> groupSearch(
        @Query( "q" ) String query,
        @Query( "min_id" ) String minId,
        @Query( "max_id" ) String maxId
    );
}
