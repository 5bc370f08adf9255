package com.pelbetra.base.network.apis;

import com.pelbetra.base.models.Available;
import com.pelbetra.base.models.Preuser;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Defines the Preusers API: members still signing up.
 */
public interface PreusersApi {

    /**
     * Sends a GET request to fetch a preuser by its ID.
     *
     * @param authorization the authorization header
     * @param id the preuser's ID
     * @param deviceId the device's ID
     *
     * @return a {@link Flowable<Preuser>} containing the preuser
     */
    @GET( "api/v1/preusers/{id}" )
    Flowable<Preuser> getPreuser(
        @Header( "Authorization" ) String authorization,
        @Path( "id" ) String id,
        @Query( "device_id" ) String deviceId
    );

    /**
     * Posts a request to create a preuser; 200 answers an existing preuser, 201 a new one.
     *
     * @param authorization the authorization header
     * @param params the form data for the request
     *
     * @return a {@link Flowable<Response<Preuser>>} containing the response
     */
    @Multipart
    @POST( "api/v1/preusers" )
    Flowable<Response<Preuser>> createPreuser(
        @Header( "Authorization" ) String authorization,
        @PartMap Map<String, String> params
    );

    /**
     * Posts a request to create a preuser from a Facebook account.
     *
     * @param authorization the authorization header
     * @param facebookToken the Facebook access token
     * @param params the form data for the request
     *
     * @return a {@link Flowable<Response<Preuser>>} containing the response
     */
    @Multipart
    @POST( "api/v1/preusers/facebook" )
    Flowable<Response<Preuser>> createPreuserFacebook(
        @Header( "Authorization" ) String authorization,
        @Part( "facebook_token" ) String facebookToken,
        @PartMap Map<String, String> params
    );

    /**
     * Posts a request to create a preuser from a Twitter account, verified through OAuth Echo.
     *
     * @param authorization the authorization header
     * @param provider the OAuth Echo service provider URL
     * @param credentials the OAuth Echo credentials authorization
     * @param params the form data for the request
     *
     * @return a {@link Flowable<Response<Preuser>>} containing the response
     */
    @Multipart
    @POST( "api/v1/preusers/twitter" )
    Flowable<Response<Preuser>> createPreuserTwitter(
        @Header( "Authorization" ) String authorization,
        @Header( "X-Auth-Service-Provider" ) String provider,
        @Header( "X-Verify-Credentials-Authorization" ) String credentials,
        @PartMap Map<String, String> params
    );

    /**
     * Puts a request to update a preuser.
     *
     * @param authorization the authorization header
     * @param id the preuser's ID
     * @param params the form data for the request
     *
     * @return a {@link Flowable<Preuser>} containing the updated preuser
     */
    @Multipart
    @PUT( "api/v1/preusers/{id}" )
    Flowable<Preuser> updatePreuser(
        @Header( "Authorization" ) String authorization,
        @Path( "id" ) String id,
        @PartMap Map<String, String> params
    );

    /**
     * Puts a request to update a preuser's custom fields; 412 means the version is outdated.
     *
     * @param authorization the authorization header
     * @param version the version of the community's custom field configuration
     * @param id the preuser's ID
     * @param parts the custom field parts
     *
     * @return a {@link Flowable<Preuser>} containing the updated preuser
     */
    @Multipart
    @PUT( "api/v1/preusers/{id}" )
    Flowable<Preuser> updatePreuserCustomFields(
        @Header( "Authorization" ) String authorization,
        @Header( "X-Lantenia-Custom-Fields-Version" ) String version,
        @Path( "id" ) String id,
        @Part MultipartBody.Part[] parts
    );

    /**
     * Sends a DELETE request to delete a preuser.
     *
     * @param authorization the authorization header
     * @param id the preuser's ID
     * @param deviceId the device's ID
     *
     * @return a {@link Flowable<Preuser>} containing the deleted preuser
     */
    @DELETE( "api/v1/preusers/{id}" )
    Flowable<Preuser> deletePreuser(
        @Header( "Authorization" ) String authorization,
        @Path( "id" ) String id,
        @Query( "device_id" ) String deviceId
    );

    /**
     * Posts a request to turn a confirmed preuser into a user.
     *
     * @param authorization the authorization header
     * @param id the preuser's ID
     * @param deviceId the device's ID
     *
     * @return a {@link Flowable<Preuser>} containing the migrated preuser
     */
    @POST( "api/v1/preusers/{id}/migrate" )
    Flowable<Preuser> migratePreuser(
        @Header( "Authorization" ) String authorization,
        @Path( "id" ) String id,
        @Query( "device_id" ) String deviceId
    );

    /**
     * Sends a GET request to check whether a username is still free.
     *
     * @param authorization the authorization header
     * @param username the username to check
     * @param deviceId the device's ID
     *
     * @return a {@link Flowable<Available>} containing the answer
     */
    @GET( "api/v1/preusers/username_available" )
    Flowable<Available> isUsernameAvailable(
        @Header( "Authorization" ) String authorization,
        @Query( "username" ) String username,
        @Query( "device_id" ) String deviceId
    );

    /**
     * Sends a GET request to check whether an email address is still free.
     *
     * @param authorization the authorization header
     * @param email the email address to check
     * @param deviceId the device's ID
     *
     * @return a {@link Flowable<Available>} containing the answer
     */
    @GET( "api/v1/preusers/email_available" )
    Flowable<Available> isEmailAvailable(
        @Header( "Authorization" ) String authorization,
        @Query( "email" ) String email,
        @Query( "device_id" ) String deviceId
    );

    /**
     * Sends a GET request to confirm a preuser's email address.
     *
     * @param token the confirmation token from the email
     *
     * @return a {@link Flowable<String>} containing the response
     */
    @GET( "api/v1/preusers/confirmation" )
    Flowable<String> confirmPreuser(@Query( "token" ) String token);

    /**
     * Posts a request to send the confirmation email again.
     *
     * @param authorization the authorization header
     * @param id the preuser's ID
     * @param deviceId the device's ID
     *
     * @return a {@link Completable} for the request
     */
    @POST( "api/v1/preusers/{id}/resend_email" )
    Completable resendEmail(
        @Header( "Authorization" ) String authorization,
        @Path( "id" ) String id,
        @Query( "device_id" ) String deviceId
    );
}
