package com.pelbetra.base.network.apis;

import com.pelbetra.base.models.AccessToken;
import com.pelbetra.base.models.Credentials;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Defines the Auth API: the OAuth token grants and the push token registrations.
 */
public interface AuthApi {

    /**
     * Requests a client token for the application whose credentials are given.
     *
     * @param authorization the Basic authorization header of the application
     *
     * @return a {@link Flowable<AccessToken>} containing the client token
     */
    @POST( "oauth/token?grant_type=client_credentials" )
    Flowable<AccessToken> clientCredentials(@Header( "Authorization" ) String authorization);

    /**
     * Signs a user in with a username (or email) and password.
     *
     * @param authorization the Basic authorization header of the application
     * @param options the session options header
     * @param credentials the user's credentials
     *
     * @return a {@link Observable<AccessToken>} containing the user token
     */
    @POST( "oauth/token?grant_type=password" )
    Observable<AccessToken> authenticate(
        @Header( "Authorization" ) String authorization,
        @Header( "X-Lantenia-Options" ) String options,
        @Body Credentials credentials
    );

    /**
     * Signs in as another user with an access code.
     *
     * @param authorization the Basic authorization header of the application
     * @param options the session options header
     * @param accessCode the access code issued for the user
     *
     * @return a {@link Observable<AccessToken>} containing the user token
     */
    @FormUrlEncoded
    @POST( "oauth/token?grant_type=access_code" )
    Observable<AccessToken> authenticateAs(
        @Header( "Authorization" ) String authorization,
        @Header( "X-Lantenia-Options" ) String options,
        @Field( "access_code" ) String accessCode
    );

    /**
     * Signs a user in with a Twitter account, verified by the server through OAuth Echo.
     *
     * @param authorization the Basic authorization header of the application
     * @param options the session options header
     * @param provider the OAuth Echo service provider URL
     * @param credentials the OAuth Echo credentials authorization
     *
     * @return a {@link Observable<AccessToken>} containing the user token
     */
    @POST( "oauth/token?grant_type=twitter" )
    Observable<AccessToken> authenticateTwitter(
        @Header( "Authorization" ) String authorization,
        @Header( "X-Lantenia-Options" ) String options,
        @Header( "X-Auth-Service-Provider" ) String provider,
        @Header( "X-Verify-Credentials-Authorization" ) String credentials
    );

    /**
     * Signs a user in with a Facebook access token.
     *
     * @param authorization the Basic authorization header of the application
     * @param options the session options header
     * @param facebookToken the Facebook access token
     *
     * @return a {@link Observable<AccessToken>} containing the user token
     */
    @FormUrlEncoded
    @POST( "oauth/token?grant_type=facebook" )
    Observable<AccessToken> authenticateFacebook(
        @Header( "Authorization" ) String authorization,
        @Header( "X-Lantenia-Options" ) String options,
        @Field( "facebook_token" ) String facebookToken
    );

    /**
     * Exchanges a refresh token for a new user token; the call is run synchronously.
     *
     * @param accessToken the expired access token
     * @param refreshToken the refresh token issued with it
     *
     * @return a {@link Call<AccessToken>} for the new user token
     */
    @FormUrlEncoded
    @POST( "oauth/token?grant_type=refresh_token" )
    Call<AccessToken> refreshAuthToken(
        @Field( "access_token" ) String accessToken,
        @Field( "refresh_token" ) String refreshToken
    );

    /**
     * Registers the device's push token for the signed in user.
     *
     * @param token the push token
     * @param deviceId the device's ID
     *
     * @return a {@link Observable<ResponseBody>} containing the response
     */
    @FormUrlEncoded
    @POST( "api/v1/push_tokens" )
    Observable<ResponseBody> createPushToken(
        @Field( "push_token[token]" ) String token,
        @Field( "push_token[device_id]" ) String deviceId
    );

    /**
     * Removes the device's push token.
     *
     * @param options the session options header
     * @param token the push token
     *
     * @return a {@link Observable<ResponseBody>} containing the response
     */
    @DELETE( "api/v1/push_tokens/{token}" )
    Observable<ResponseBody> deletePushToken(
        @Header( "X-Lantenia-Options" ) String options,
        @Path( "token" ) String token
    );
}
