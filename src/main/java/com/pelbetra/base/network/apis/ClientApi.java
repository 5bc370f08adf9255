package com.pelbetra.base.network.apis;

import com.pelbetra.base.models.DataPolicy;
import com.pelbetra.base.models.PrivacyPolicy;
import com.pelbetra.base.models.Redirect;
import com.pelbetra.base.models.TermsOfService;
import com.pelbetra.base.models.UserTermsOfService;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Defines the Client external API.
 */
public interface ClientApi {

    /**
     * Sends an accept term of service request to be accepted for the given ID.
     *
     * @param authorization the authorization header
     * @param id the ID of the Terms of Service policy to accept
     * @param accepted if the terms is accepted
     *
     * @return a {@link Observable} of {@link UserTermsOfService} response
     * or an error response in JSON format.
     */
    @POST( "api/v1/terms_of_service/{id}/accept" )
    Observable<UserTermsOfService>
    acceptTermsOfService(
        @Header( "Authorization" ) String authorization,
        @Path( "id" ) String id,
        @Query( "accepted" ) boolean accepted
    );

    /**
     * Sends a GET request to fetch the current data policy.
     *
     * @param authorization the authorization header
     *
     * @return a {@link Observable} of {@link DataPolicy} response
     * or an error response in JSON format.
     */
    @GET( "api/v1/data_policy" )
    Observable<DataPolicy> getDataPolicy(@Header( "Authorization" ) String authorization);

    /**
     * Sends a GET request to fetch the current privacy policy.
     *
     * @param authorization the authorization header
     *
     * @return a {@link Observable} of {@link PrivacyPolicy} response
     * or an error response in JSON format.
     */
    @GET( "api/v1/privacy_policy" )
    Observable<PrivacyPolicy> getPrivacyPolicy(@Header( "Authorization" ) String authorization);

    /**
     * Sends a GET request to fetch the current terms of service.
     *
     * @param authorization the authorization header
     *
     * @return a {@link Observable} of {@link TermsOfService} response
     * or an error response in JSON format.
     */
    @GET( "api/v1/terms_of_service" )
    Observable<TermsOfService> getTermsOfService(@Header( "Authorization" ) String authorization);

    /**
     * Fetches a redirect for the given url.
     *
     * @param url the url of the page
     * @param version the version of the page
     *
     * @return a {@link Observable} of {@link Redirect} response
     * or an error response in JSON format.
     */
    @GET( "redirect" )
    Observable<Redirect> redirect(
        @Query( "url" ) String url,
        @Query( "version" ) String version
    );
}
