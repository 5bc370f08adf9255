package com.pelbetra.base.network.apis;

import com.pelbetra.base.models.ActivityGroup;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Defines the Activities API: the current user's notifications feed.
 */
public interface ActivitiesApi {

    /**
     * Sends a GET request to fetch a page of the current user's activities.
     *
     * @param maxId the maxId of the page
     * @param minId the minId of the page
     *
     * @return a {@link Observable<List<ActivityGroup>>} containing the activities
     */
    @GET( "api/v1/activities" )
    Observable<List<ActivityGroup>> getActivities(
        @Query( "max_id" ) String maxId,
        @Query( "min_id" ) String minId
    );

    /**
     * Sends a GET request to fetch an activity by its ID.
     *
     * @param id the activity's ID
     *
     * @return a {@link Observable<ActivityGroup>} containing the activity
     */
    @GET( "api/v1/activities/{id}" )
    Observable<ActivityGroup> getActivity(@Path( "id" ) String id);

    /**
     * Posts a request to mark activities read or unread, or to hide them.
     *
     * @param read the IDs of the activities to mark read
     * @param hide the IDs of the activities to hide
     * @param unread the IDs of the activities to mark unread
     *
     * @return a {@link Observable<List<ActivityGroup>>} containing the changed activities
     */
    @POST( "api/v1/activities/batch" )
    Observable<List<ActivityGroup>> activitiesBatchAction(
        @Query( "read[]" ) List<String> read,
        @Query( "hide[]" ) List<String> hide,
        @Query( "unread[]" ) List<String> unread
    );
}
