package com.pelbetra.base.network.apis;

import com.pelbetra.base.models.Application;
import com.pelbetra.base.models.Community;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

/**
 * Defines the Community API.
 */
public interface CommunityApi {

    /**
     * Sends a GET request to fetch the community the given client token belongs to.
     *
     * @param authorization the Bearer authorization header of a client token
     *
     * @return a {@link Flowable<Community>} containing the community
     */
    @GET( "api/v1/community" )
    Flowable<Community> community(@Header( "Authorization" ) String authorization);

    /**
     * Sends a GET request to fetch the OAuth application of the community with the given slug.
     *
     * @param authorization the Bearer authorization header of the root client token
     * @param slug the community's slug
     *
     * @return a {@link Flowable<Application>} containing the application
     */
    @GET( "api/v1/communities/{slug}/application" )
    Flowable<Application> getAuthorizationForSlug(
        @Header( "Authorization" ) String authorization,
        @Path( "slug" ) String slug
    );
}
