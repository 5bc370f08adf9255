package com.pelbetra.base.network.apis;

import com.pelbetra.base.models.Available;
import com.pelbetra.base.models.Precommunity;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Defines the Precommunities API: communities being set up during onboarding.
 */
public interface PrecommunitiesApi {

    /**
     * Sends a GET request to fetch a precommunity by its ID.
     *
     * @param authorization the authorization header
     * @param id the precommunity's ID
     * @param deviceId the device's ID
     *
     * @return a {@link Flowable<Precommunity>} containing the precommunity
     */
    @GET( "api/v1/precommunities/{id}" )
    Flowable<Precommunity> getPrecommunity(
        @Header( "Authorization" ) String authorization,
        @Path( "id" ) String id,
        @Query( "device_id" ) String deviceId
    );

    /**
     * Posts a request to create a precommunity.
     *
     * @param authorization the authorization header
     * @param params the form data for the request
     *
     * @return a {@link Flowable<Precommunity>} containing the created precommunity
     */
    @Multipart
    @POST( "api/v1/precommunities" )
    Flowable<Precommunity> createPrecommunity(
        @Header( "Authorization" ) String authorization,
        @PartMap Map<String, String> params
    );

    /**
     * Puts a request to update a precommunity.
     *
     * @param authorization the authorization header
     * @param id the precommunity's ID
     * @param params the form data for the request
     *
     * @return a {@link Flowable<Precommunity>} containing the updated precommunity
     */
    @Multipart
    @PUT( "api/v1/precommunities/{id}" )
    Flowable<Precommunity> updatePrecommunity(
        @Header( "Authorization" ) String authorization,
        @Path( "id" ) String id,
        @PartMap Map<String, String> params
    );

    /**
     * Sends a GET request to check whether a community slug is still free.
     *
     * @param authorization the authorization header
     * @param slug the slug to check
     * @param deviceId the device's ID
     *
     * @return a {@link Flowable<Available>} containing the answer
     */
    @GET( "api/v1/precommunities/available" )
    Flowable<Available> isSlugAvailable(
        @Header( "Authorization" ) String authorization,
        @Query( "slug" ) String slug,
        @Query( "device_id" ) String deviceId
    );
}
