package com.pelbetra.base.network.apis;

import com.pelbetra.base.models.Chat;
import com.pelbetra.base.models.ChatMessage;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;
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
 * Defines the Chats API.
 */
public interface ChatsApi {

    /**
     * Sends a PUT request to the API to update a chat.
     *
     * @param chatId the chat's ID
     * @param params the form data for the request
     *
     * @return a {@link Observable < Chat >} containing the {@link Chat} response
     */
    @Multipart
    @PUT( "api/v1/chats/{chat_id}" )
    Observable<Chat> updateChat(
        @Path( "chat_id" ) String chatId,
        @PartMap Map<String, String> params
    );

    /**
     * Posts a request for a presence count on a chat.
     *
     * @param chatId the chat's ID
     *
     * @return a {@link Observable < Map < String, Integer > > } containing the
     * presence count response.
     */
    @GET( "api/v1/chats/{chat_id}/presence_count" )
    Observable<Map<String, Integer>> presenceCount(@Path( "chat_id" ) String chatId);

    /**
     * Sends an introduction message to the chat to introduce the user.
     *
     * @param chatId the ID of the chat
     *
     * @return a {@link Flowable} of type {@link ChatMessage} wrapped in a
     * {@link Flowable}
     */
    @POST( "api/v1/chats/{chat_id}/chat_messages/introduction" )
    Flowable<ChatMessage> sendIntroduction(@Path( "chat_id" ) String chatId);

    /**
     * Sends the specified POST request to send a {@link ChatMessage} from the
     * user to any chat via multipart/form-data, and returns a Flowable
     * of the response Chat Message.
     *
     * @param authorization the authorization header
     * @param idempotencyKey the idempotency key
     * @param chatId the chat's ID
     * @param params the form data for the request
     *
     * @return a {@link Flowable} of type {@link ChatMessage}
     */
    @Multipart
    @POST( "api/v1/chats/{chat_id}/chat_messages" )
    Flowable<ChatMessage> sendChat(
        @Header( "Authorization" ) String authorization,
        @Header( "Idempotency-Key" ) String idempotencyKey,
        @Path( "chat_id" ) String chatId,
        @PartMap Map<String, String> params
    );

    /**
     * Sends a POST request to the API to report the chat message with the
     * given ID.
     *
     * @param chatId the chat on which the report request is being made
     * @param chatMessageId the ID of the Chat Message being reported.
     *
     * @return a {@link Flowable} of type {@link ChatMessage}
     */
    @POST( "api/v1/chats/{chat_id}/chat_messages/{chat_message_id}/report" )
    Flowable<ChatMessage> reportChat(
        @Path( "chat_id" ) String chatId,
        @Path( "chat_message_id" ) String chatMessageId
    );

    /**
     * Sends a GET request to the API and returns a list of the chat's
     * messages.
     *
     * @param chatId The chat's id
     * @param maxId The id of the last object received from the iteration.
     * @param minId The id of the first object received from the iteration.
     * @param order The order in which the API should return Chat Messages.
     *
     * @return a {@link Flowable} of type {@link List<ChatMessage>} wrapped in
     * a {@link Flowable}.
     */
    @GET( "api/v1/chats/{chat_id}/chat_messages" )
    Flowable<List<ChatMessage>> getChatMessages(
        @Path( "chat_id" ) String chatId,
        @Query( "max_id" ) String maxId,
        @Query( "min_id" ) String minId,
        @Query( "order" ) String order
    );
}
