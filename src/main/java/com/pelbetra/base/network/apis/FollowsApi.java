package com.pelbetra.base.network.apis;

import com.pelbetra.base.models.UserFollow;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Defines the Follows API: following and blocking users.
 */
public interface FollowsApi {

    /**
     * Sends a GET request to fetch the follows of the users following the given user.
     *
     * @param userId the user's ID
     * @param maxId the maxId of the page
     * @param minId the minId of the page
     * @param includes the related records to include
     *
     * @return a {@link Observable<List<UserFollow>>} containing the follows
     */
    @GET( "api/v1/users/{user_id}/followers" )
    Observable<List<UserFollow>> followers(
        @Path( "user_id" ) String userId,
        @Query( "max_id" ) String maxId,
        @Query( "min_id" ) String minId,
        @Query( "includes" ) String includes
    );

    /**
     * Sends a GET request to fetch the follows of the users the given user follows.
     *
     * @param userId the user's ID
     * @param maxId the maxId of the page
     * @param minId the minId of the page
     * @param includes the related records to include
     *
     * @return a {@link Observable<List<UserFollow>>} containing the follows
     */
    @GET( "api/v1/users/{user_id}/following" )
    Observable<List<UserFollow>> following(
        @Path( "user_id" ) String userId,
        @Query( "max_id" ) String maxId,
        @Query( "min_id" ) String minId,
        @Query( "includes" ) String includes
    );

    /**
     * Sends a POST request to follow the given user.
     *
     * @param userId the user's ID
     *
     * @return a {@link Observable<UserFollow>} containing the follow
     */
    @POST( "api/v1/users/{user_id}/follows" )
    Observable<UserFollow> follow(@Path( "user_id" ) String userId);

    /**
     * Sends a DELETE request to stop following the given user.
     *
     * @param userId the user's ID
     * @param id the follow's ID
     *
     * @return a {@link Observable<UserFollow>} containing the removed follow
     */
    @DELETE( "api/v1/users/{user_id}/follows/{id}" )
    Observable<UserFollow> unfollow(
        @Path( "user_id" ) String userId,
        @Path( "id" ) String id
    );

    /**
     * Sends a POST request to block the given user.
     *
     * @param userId the user's ID
     *
     * @return a {@link Observable<UserFollow>} containing the block
     */
    @POST( "api/v1/users/{user_id}/blocks" )
    Observable<UserFollow> block(@Path( "user_id" ) String userId);

    /**
     * Sends a DELETE request to remove a block.
     *
     * @param id the block's ID
     *
     * @return a {@link Observable<UserFollow>} containing the removed block
     */
    @DELETE( "api/v1/blocks/{id}" )
    Observable<UserFollow> unblock(@Path( "id" ) String id);

    /**
     * Sends a GET request to fetch the current user's blocks.
     *
     * @param maxId the maxId of the page
     * @param minId the minId of the page
     *
     * @return a {@link Observable<List<UserFollow>>} containing the blocks
     */
    @GET( "api/v1/blocks" )
    Observable<List<UserFollow>> blocks(
        @Query( "max_id" ) String maxId,
        @Query( "min_id" ) String minId
    );
}
