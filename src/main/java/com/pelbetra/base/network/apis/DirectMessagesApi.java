package com.pelbetra.base.network.apis;

import com.pelbetra.base.models.ChatUser;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Defines the Direct Message External API.
 */
public interface DirectMessagesApi {

    /**
     * Archives the specified Chat with the given ID.
     *
     * @param id the ID of the Chat to archive
     *
     * @return a {@link Flowable} of type {@link ChatUser}.
     */
    @DELETE( "api/v1/direct_messages/{id}" )
    Flowable<ChatUser> archiveDirectMessage(@Path( "id" ) String id);

    /**
     * Posts a Direct Message request to the REST API for the given users.
     *
     * @param users the users in the DM chat
     *
     * @return a {@link Flowable} of type {@link ChatUser}.
     */
    @POST( "api/v1/direct_messages" )
    Flowable<ChatUser> getDirectMessage(@Query( "chat[user_ids][]" ) List<String> users);

    /**
     *
     * Gets a Direct Message response from the REST API.
     *
     * @param id the chat ID
     *
     * @return a {@link Flowable} of type {@link ChatUser}.
     */
    @GET( "api/v1/direct_messages/{id}" )
    Flowable<ChatUser> getDirectMessageById(@Path( "id" ) String id);

    /**
     * Gets a list of Direct Messages from the REST API.
     *
     * @param maxId the page max ID
     * @param minId the page min ID
     *
     * @return a {@link Flowable} of {@link List} of
     * {@link ChatUser}.
     */
    @GET( "api/v1/direct_messages" )
    Flowable<List<ChatUser>> getDirectMessages(
        @Query( "max_id" ) String maxId,
        @Query( "min_id" ) String minId
    );

    /**
     * Gets a list of Direct Messages from the REST API.
     *
     * @param maxId the page max ID
     * @param minId the page min ID
     * @param archived if the fetched chats are archived
     *
     * @return a {@link Flowable} of {@link List} of
     * {@link ChatUser}.
     */
    @GET( "api/v1/direct_messages" )
    Flowable<List<ChatUser>> getDirectMessages(
        @Query( "max_id" ) String maxId,
        @Query( "min_id" ) String minId,
        @Query( "archived" ) boolean archived
    );

    /**
     * Requests to unarchive the given Chat from the user POV.
     *
     * @param id the ID of the Chat to unarchive
     *
     * @return a {@link Flowable} of type {@link ChatUser}.
     */
    @POST( "api/v1/direct_messages/{id}/unarchive" )
    Flowable<ChatUser> unarchiveDirectMessage(@Path( "id" ) String id);

    /**
     * Requests to update a given Direct Message chat with the given ID with the
     * specified metadata of the form.
     *
     * @param id the ID of the Chat to update
     * @param metadata the metadata of the update form
     *
     * @return a {@link Flowable} of type {@link ChatUser}.
     */
    @Multipart
    @PUT( "api/v1/direct_messages/{id}" )
    Flowable<ChatUser> updateDirectMessage(
        @Path( "id" ) String id,
        @PartMap Map<String, String> metadata
    );
}
