package com.pelbetra.base.network.apis;

import com.pelbetra.base.models.Presence;
import com.pelbetra.base.models.Success;
import com.pelbetra.base.models.User;
import com.pelbetra.base.models.UserFollow;
import com.pelbetra.base.models.UserSubscription;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Defines the Users API.
 */
public interface UsersApi {

    /**
     * Sends a DELETE request to delete the current user's account.
     *
     * @return a {@link Observable} containing the user model or an error in
     * Json Format.
     */
    @DELETE( "api/v1/users/me" )
    Observable<User> deleteMe();

    /**
     * Sends a POST request to export the user's data.
     *
     * @return a {@link Observable} containing the string response.
     */
    @POST( "api/v1/exports" )
    Observable<String> exportData();

    /**
     * Sends a GET request to fetch a {@link UserFollow} resource of the user
     * with the given `user_id`.
     *
     * @param userId The user's Id.
     * @param id The follow's Id.
     *
     * @return a {@link Observable< UserFollow >} containing the
     * {@link UserFollow} model in a single response.
     */
    @GET( "api/v1/users/{user_id}/follows/{id}" )
    Observable<UserFollow> follows(
        @Path( "user_id" ) String userId,
        @Path( "id" ) String id
    );

    /**
     * Sends a GET request to fetch the currently logged in user. The result
     * resource is only accessible to an authenticated user.
     *
     * @param authorization The authorization header.
     *
     * @return a {@link Observable< User >} containing the {@link User} model in a
     * single response.
     */
    @GET( "api/v1/users/me" )
    Observable<User> me(@Header( "Authorization" ) String authorization);

    /**
     * Request an opt-in accepting notifications.
     *
     * @param userId The user's ID.
     *
     * @return a {@link Observable< UserSubscription >} container for the
     * response metadata.
     */
    @POST( "api/v1/users/{user_id}/subscriptions" )
    Observable<UserSubscription> notificationOptIn(@Path( "user_id" ) String userId);

    /**
     * Request an opt-out from accepting notifications.
     *
     * @param userId The user's ID.
     *
     * @return a {@link UserSubscription} container for the response metadata.
     */
    @DELETE( "api/v1/users/{user_id}/subscriptions" )
    Observable<UserSubscription> notificationOptOut(@Path( "user_id" ) String userId);

    /**
     * Sends a GET request to fetch a user's presence by its `user_id`.
     *
     * @param id The user's ID.
     *
     * @return a {@link Observable< Presence >} containing the {@link Presence} in a
     * single response.
     */
    @GET( "api/v1/users/{user_id}/presence" )
    Observable<Presence> presence(@Path( "user_id" ) String id);

    /**
     * Sends a POST request to notify the platform that a potentially
     * abusive activity is taking place.
     *
     * @param abuserId the id of the user committing the act of abuse.
     *
     * @return a completable with the report response
     */
    @POST( "api/v1/users/{user_id}/report" )
    Completable report(@Path( "user_id" ) String abuserId);

    /**
     * Request a password reset.
     *
     * @param authorization The authorization header.
     * @param email The email address of the account
     *
     * @return a {@link Observable< Success >} response.
     */
    @POST( "api/v1/community/reset_password" )
    @FormUrlEncoded
    Observable<Success> resetPassword(
        @Header( "Authorization" ) String authorization,
        @Field( "email" ) String email
    );

    /**
     * Sends a request to update the user with specified data.
     *
     * @param version The version of the user's custom field configuration
     * @param update the fields to update in the User
     *
     * @return a {@link Observable< User >} containing the {@link User} Model.
     */
    @PUT( "api/v1/users/me" )
    Observable<User> updateUser(
        @Header( "X-Lantenia-Custom-Fields-Version" ) String version,
        @Body RequestBody update
    );

    /**
     * Sends a PUT request to update the currently logged in user cover image
     * with the specified data.
     *
     * @param update the cover image to update the user's cover image with.
     *
     * @return a {@link Observable<User>} containing the {@link User} Model.
     */
    @PUT( "api/v1/users/me" )
    @Multipart
    Observable<User> updateUserCoverImage(@Part MultipartBody.Part update);

    /**
     * Sends a PUT request to update the currently logged in user's icon with the
     * specified data.
     *
     * @param update the image to update the user icon with.
     *
     * @return a {@link Observable < User >} containing the {@link User} Model.
     */
    @PUT( "api/v1/users/me" )
    @Multipart
    Observable<User> updateUserIcon(@Part MultipartBody.Part update);

    /**
     * Sends a GET request to fetch a {@link User} resource by its `user_id`.
     *
     * @param id The user's id.
     *
     * @return a {@link Observable< User >} containing the {@link User} model in a
     * single response.
     */
    @GET( "api/v1/users/{id}" )
    Observable<User> user(@Path( "id" ) String id);

    /**
     * Sends a GET request to the users search endpoint. The request finds a
     * collection of users (if any) and returns a {@link Observable < List < User >}
     * response.
     *
     * @param query the name of the user to search for
     * @param filter the filter to apply to the list of found users
     * @param maxId the maxId of the search page
     * @param minId the minId of the search page
     *
     * @return a {@link Observable< List< User > >} response
     */
    @GET( "api/v1/users" )
    Observable<List<User>> userSearch(
        @Query( "q" ) String query,
        @Query( "filter" ) String filter,
        @Query( "max_id" ) String maxId,
        @Query( "min_id" ) String minId
    );

    /**
     * Searches the database with a GET request. The request finds a collection of
     * users (If found) and returns its response.
     *
     * @param maxId the maxId of the search page
     * @param minId the minId of the search page
     *
     * @return a {@link Observable < List < User > > } response, containing a list of
     * users
     */
    @GET( "api/v1/users/all_time" )
    Observable<List<User>> usersAllTime(
        @Query( "max_id" ) String maxId,
        @Query( "min_id" ) String minId,
        @Query( "count") int count
    );

    /**
     * Searches the database with a GET request. The request finds a collection of
     * users (If found) and returns its response.
     *
     * @return a {@link Observable< List< User > >}
     * response, containing a list of users
     */
    @GET( "api/v1/users/featured" )
    Observable<List<User>> usersFeatured();

    /**
     * Sends a GET request to the new users endpoint. Request returns an array of
     * user models.
     *
     * @param maxId the maxId of the search page
     * @param minId the minId of the search page
     *
     * @return a {@link Observable< List< User > >} response,
     * containing a list of users
     */
    @GET( "api/v1/users/new" )
    Observable<List<User>> usersNew(
        @Query( "max_id" ) String maxId,
        @Query( "min_id") String minId,
        @Query( "count") int count
    );

    /**
     * Searches the database with a GET request. The request finds a collection of
     * users (If found) and returns its response.
     *
     * @param maxId the maxId of the search page
     * @param minId the minId of the search page
     *
     * @return a {@link Observable< List< User > >} response,
     * containing a list of users
     */
    @GET( "api/v1/users/trending" )
    Observable<List<User>> usersTrending(
        @Query( "max_id" ) String maxId,
        @Query( "min_id" ) String minId,
        @Query( "count") int count
    );

    /**
     * Searches the database with a GET request. The request finds a collection of
     * users (If found) and returns its response.
     *
     * @param maxId the maxId of the search page
     * @param minId the minId of the search page
     *
     * @return a {@link Observable< List< User > >} response,
     * containing a list of users
     */
    @GET( "api/v1/users/verified" )
    Observable<List<User>> usersVerified(
        @Query( "max_id" ) String maxId,
        @Query( "min_id" ) String minId,
        @Query( "count") int count
    );

    /**
     * Sends a request to validate the user's custom fields. This method will
     * validate the user's custom fields and then return either an empty HashMap
     * or a HashMap representing a list of errors on the user's custom fields.
     *
     * @return a {@link Observable< Map<String, List<String>> >}
     * containing the list of fields show the mapping between the field name and
     * its issues. The mapping maps field name against an array of specific errors.
     */
    @GET( "api/v1/users/me/validate_custom_fields" )
    Observable<Map<String, List<String>>> validateCustomFields();
}
