package com.pelbetra.base.network.apis;

import com.pelbetra.base.models.Chat;
import com.pelbetra.base.models.Flag;
import com.pelbetra.base.models.Like;
import com.pelbetra.base.models.LiveStream;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.PostSubscription;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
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
import retrofit2.http.QueryMap;

/**
 * Defines the Posts API.
 */
public interface PostsApi {

    /**
     * Posts a request to create a post to the posts endpoint.
     *
     * @param authorization request authorization
     * @param idempotencyKey the idempotency key
     * @param form the post data
     *
     * @return a {@link Observable<Post>} containing the response
     */
    @POST( "api/v1/posts" )
    Observable<Post> createPost(
        @Header( "Authorization" ) String authorization,
        @Header( "Idempotency-Key" ) String idempotencyKey,
        @Body Map<String, Object> form
    );

    /**
     * Posts a create post request to the posts endpoint.
     *
     * @param authorization the authorization header
     * @param params the POST form data for the request
     * @param image an Image MultipartBody.Part representation of the
     * content image.
     *
     * @return a {@link Observable<Post>} containing the response
     */
    @Multipart
    @POST( "api/v1/posts" )
    Observable<Post> createPost(
        @Header( "Authorization" ) String authorization,
        @PartMap Map<String, String> params,
        @Part MultipartBody.Part image
    );

    /**
     * Sends a DELETE request to delete a post by its ID.
     *
     * @param id The post's ID.
     *
     * @return a {@link Observable< Post >} response containing the {@link Post}
     * model in a Observable response.
     */
    @DELETE( "api/v1/posts/{id}" )
    Observable<Post> deletePost(@Path( "id" )String id);

    /**
     * Sends a POST request to flag the given post by its ID.
     *
     * @param postId The post's ID.
     *
     * @return a {@link Observable<Flag>} response containing the report
     * response.
     */
    @POST( "api/v1/posts/{post_id}/flags" )
    Observable<Flag> flag(@Path( "post_id" )String postId);

    /**
     * Sends a POST request to like the given post by its ID.
     *
     * @param id The post's ID.
     *
     * @return a {@link Observable < Like >} response containing the
     * {@link Like} model in a single response.
     */
    @POST( "api/v1/posts/{id}/likes" )
    Observable<Like> like(@Path( "id" )String id);

    /**
     * Sends a GET request to fetch the given post's like list by its ID.
     *
     * @param postId The post's ID.
     * @param maxId the maxId of the likes page
     * @param minId the minId of the likes page
     *
     * @return a {@link Observable < List < Like > >} response containing a
     * list of {@link Like} models.
     */
    @GET( "api/v1/posts/{post_id}/likes" )
    Observable<List<Like>> likes(
        @Path( "post_id" )String postId,
        @Query( "max_id" ) String maxId,
        @Query( "min_id" ) String minId
    );

    /**
     * Posts a GET request to the posts endpoint.
     *
     * @param groupId a group ID to request posts from.
     *
     * @param maxId a max ID to iterate to
     * @return a {@link Observable<List<Post>>} containing the response
     */
    @GET ( "api/v1/groups/{groupId}/posts" )
    Observable<List<Post>> listPostsForGroup(
            @Path( "groupId" ) String groupId,
            @Query ( "max_id" ) String maxId
    );

    /**
     * Sends a GET request to fetch a post by its ID.
     *
     * @param id The post's ID.
     *
     * @return a {@link Observable< Post >} response containing the {@link Post}
     * model in a Observable response.
     */
    @GET( "api/v1/posts/{id}" )
    Observable<Post> post(
        @Path( "id" )String id,
        @Query( "expand[]" ) List<String> expand
    );

    /**
     * Sends a GET request to the fetch the given Post's associated chat.
     *
     * @param postId the ID of the post associated to the chat
     *
     * @return a {@link Observable<Chat>} containing the {@link Chat} response
     */
    @GET( "api/v1/posts/{id}/chat" )
    Observable<Chat> postChat(@Path( "id" )String postId);

    /**
     * Posts a GET request to the posts endpoint.
     *
     * @param queryParams the url query params to append to the given request
     * @param expand a list of fields to expand in the response
     *
     * @return a {@link Observable<List<Post>>} containing the response
     */
    @GET( "api/v1/posts" )
    Observable<List<Post>> posts(
        @QueryMap Map<String, String> queryParams,
        @Query( "expand[]" ) List<String> expand
    );

    /**
     * Posts a GET request to the posts endpoint.
     *
     * @param maxId a max ID to iterate to
     * @param minId a min ID to iterate to
     *
     * @return a {@link Observable<List<Post>>} containing the response
     */
    @GET( "api/v1/posts/all_time" )
    Observable<List<Post>> postsAllTime(
        @Query ( "max_id" ) String maxId,
        @Query( "min_id" ) String minId
    );

    /**
     * Posts a GET request to the posts endpoint.
     *
     * @return a {@link Observable<List<Post>>} containing the response
     */
    @GET( "api/v1/posts/featured" )
    Observable<List<Post>> postsFeatured();

    /**
     * Sends a GET request to fetch the featured collection of posts
     *
     * @param maxId the maxId of the search page
     * @param minId the minId of the search page
     *
     * @return a {@link Observable < List < Post > >} response,
     * containing a list of posts
     */
    @GET( "api/v1/posts/featured" )
    Observable<List<Post>> postsFeatured(
        @Query( "max_id" ) String maxId,
        @Query( "min_id" ) String minId
    );

    /**
     * Sends a GET request to the new posts endpoint. Request returns an array of
     * {@link Post} models.
     *
     * @param maxId the maxId of the search page
     * @param minId the minId of the search page
     *
     * @return a {@link Observable < List < Post > >} response,
     * containing a list of posts
     */
    @GET( "api/v1/posts/new" )
    Observable<List<Post>> postsNew(
        @Query( "max_id" ) String maxId,
        @Query( "min_id" ) String minId
    );

    /**
     * Searches the database with a GET request. The request finds a collection of
     * post (If found) and returns its response.
     *
     * @param maxId the maxId of the search page
     * @param minId the minId of the search page
     *
     * @return a {@link Observable< List< Post > >} response,
     * containing a list of posts
     */
    @GET( "api/v1/posts/trending" )
    Observable<List<Post>> postsTrending(
        @Query( "max_id" ) String maxId,
        @Query( "min_id" ) String minId
    );

    /**
     * Searches the database with a GET request. The request finds a collection of
     * post (If found) and returns its response.
     *
     * @param maxId the maxId of the search page
     * @param minId the minId of the search page
     *
     * @return a {@link Observable < List < Post > >} response,
     * containing a list of posts
     */
    @GET( "api/v1/posts/verified" )
    Observable<List<Post>> postsVerified(
        @Query( "max_id" ) String maxId,
        @Query( "min_id" ) String minId
    );

    /**
     * Sends a request for presence count within specified post.
     *
     * @param postId the post's ID
     *
     * @return a {@link Observable< Map<String, Integer> >}
     * containing the list presence count response.
     */
    @GET( "api/v1/posts/{post_id}/presence_count" )
    Observable<Map<String, Integer>> presenceCount(@Path( "post_id" ) String postId);

    /**
     * Puts a Update post request to the posts endpoint.
     *
     * @param postId the ID of post.
     * @param params the PUT form data for the request
     *
     * @return a {@link Observable<Post>} containing the response
     */
    @Multipart
    @PUT( "api/v1/posts/{postId}" )
    Observable<Post> updatePost(
        @Path( "postId" ) String postId,
        @PartMap Map<String, String> params
    );

    /**
     * Posts a DELETE request to stop a live stream.
     *
     * @param postId The ID of the post to stop the live stream of.
     *
     * @return a {@link Observable< LiveStream >} representing the live stream
     * which was stopped, if successful.
     */
    @DELETE( "/api/v1/posts/{id}/live_stream" )
    Observable<LiveStream> stopLiveStream(
        @Path( "id" ) String postId
    );

    /**
     * Subscribes the user to the given post from the posts API.
     *
     * @param postId the post's ID
     *
     * @return a {@link Observable< PostSubscription >} wrapping the
     * {@link PostSubscription}
     * model.
     */
    @POST( "api/v1/posts/{postId}/subscribe" )
    Observable<PostSubscription> subscribe(@Path( "postId" )String postId);

    /**
     * Sends a DELETE request to unlike the given post by its ID.
     *
     * @param id The post's ID.
     *
     * @return a {@link Observable< Like >} response doing an unlike operation.
     */
    @DELETE( "api/v1/posts/{post_id}/likes" )
    Observable<Like> unlike(@Path( "post_id" )String id);

    /**
     * Sends a DELETE request to delete the user's subscription to the given post.
     *
     * @param postId the post's ID
     *
     * @return a {@link Observable< PostSubscription >} wrapping the
     * {@link PostSubscription}
     * model.
     */
    @DELETE( "api/v1/posts/{postId}/unsubscribe" )
    Observable<PostSubscription> unsubscribe(@Path( "postId" ) String postId);
}
