package com.pelbetra.base.network.apis;

import com.pelbetra.base.models.Hashtag;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Defines the Hashtags API.
 */
public interface HashtagsApi {

    /**
     * Sends a GET request to fetch a hashtag by its name.
     *
     * @param name the hashtag's name, without the leading '#'
     *
     * @return a {@link Observable<Hashtag>} containing the hashtag
     */
    @GET( "api/v1/hashtags/{name}" )
    Observable<Hashtag> hashtag(@Path( "name" ) String name);

    /**
     * Sends a GET request to fetch the featured hashtags.
     *
     * @return a {@link Observable<List<Hashtag>>} containing the hashtags
     */
    @GET( "api/v1/hashtags/featured" )
    Observable<List<Hashtag>> tagsFeatured();

    /**
     * Sends a GET request to fetch the trending hashtags.
     *
     * @param maxId the maxId of the page
     * @param minId the minId of the page
     *
     * @return a {@link Observable<List<Hashtag>>} containing the hashtags
     */
    @GET( "api/v1/hashtags/trending" )
    Observable<List<Hashtag>> tagsTrending(
        @Query( "max_id" ) String maxId,
        @Query( "min_id" ) String minId
    );

    /**
     * Sends a GET request to fetch the trending hashtags.
     *
     * @param maxId the maxId of the page
     * @param minId the minId of the page
     * @param count the size of the page
     *
     * @return a {@link Observable<List<Hashtag>>} containing the hashtags
     */
    @GET( "api/v1/hashtags/trending" )
    Observable<List<Hashtag>> tagsTrending(
        @Query( "max_id" ) String maxId,
        @Query( "min_id" ) String minId,
        @Query( "count" ) int count
    );

    /**
     * Sends a GET request to fetch the newest hashtags.
     *
     * @param maxId the maxId of the page
     * @param minId the minId of the page
     * @param count the size of the page
     *
     * @return a {@link Observable<List<Hashtag>>} containing the hashtags
     */
    @GET( "api/v1/hashtags/new" )
    Observable<List<Hashtag>> tagsNew(
        @Query( "max_id" ) String maxId,
        @Query( "min_id" ) String minId,
        @Query( "count" ) int count
    );

    /**
     * Sends a GET request to fetch the most used hashtags of all time.
     *
     * @param maxId the maxId of the page
     * @param minId the minId of the page
     * @param count the size of the page
     *
     * @return a {@link Observable<List<Hashtag>>} containing the hashtags
     */
    @GET( "api/v1/hashtags/all_time" )
    Observable<List<Hashtag>> tagsAllTime(
        @Query( "max_id" ) String maxId,
        @Query( "min_id" ) String minId,
        @Query( "count" ) int count
    );

    /**
     * Sends a GET request to the hashtags search endpoint.
     *
     * @param query the hashtag to search for
     * @param minId the minId of the search page
     * @param maxId the maxId of the search page
     *
     * @return a {@link Observable<List<Hashtag>>} containing the hashtags found
     */
    @GET( "api/v1/hashtags" )
    Observable<List<Hashtag>> tagSearch(
        @Query( "q" ) String query,
        @Query( "min_id" ) String minId,
        @Query( "max_id" ) String maxId
    );
}
