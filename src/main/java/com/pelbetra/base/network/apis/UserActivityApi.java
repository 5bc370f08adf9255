package com.pelbetra.base.network.apis;

import com.pelbetra.base.network.response.ActivityArrayResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Defines the User Activity API: the activity shown on a user's profile.
 */
public interface UserActivityApi {

    /**
     * Sends a GET request to fetch a page of a user's activity.
     *
     * @param userId the user's ID
     * @param maxId the maxId of the page, or null for the first page
     *
     * @return a {@link Observable<ActivityArrayResponse>} containing the activities
     */
    @GET( "api/v1/users/{user_id}/activities" )
    Observable<ActivityArrayResponse> getActivityForUser(
        @Path( "user_id" ) String userId,
        @Query( "max_id" ) String maxId
    );
}
