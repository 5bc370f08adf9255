/*
 * Loads and sends chat messages through ChatsApi. sendChat builds form fields from UploadData and
 * authorizes with the access token of the upload's own user, looked up in TokenService, while the
 * other calls pass no token argument. loadMessages and createIntro adapt the Flowable API calls
 * into an Observable of pages and a Completable. The rest forward reports, presence counts and
 * chat updates unchanged.
 */
package com.pelbetra.base.services;

import com.pelbetra.base.models.Chat;
import com.pelbetra.base.models.ChatMessage;
import com.pelbetra.base.models.UploadData;
import com.pelbetra.base.network.apis.ChatsApi;
import com.pelbetra.base.operator.BaseOperator;
import com.pelbetra.base.utils.ListUtils;
import com.pelbetra.base.utils.NetworkUtils;
import com.pelbetra.base.utils.TextUtils;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatService extends LanteniaService<ChatMessage> {

    private final ChatsApi chatsApi;
    private final TokenService tokenService;

    public ChatService(ChatsApi chatsApi,
                       TokenService tokenService) {
        this.chatsApi = chatsApi;
        this.tokenService = tokenService;
    }

    public Flowable<List<ChatMessage>> loadChatsForGroup(String groupId, String maxId, String minId, String order) {
        return chatsApi.getChatMessages(groupId, maxId, minId, order);
    }

    public Flowable<ChatMessage> sendChat(UploadData uploadData) {
        // Keys use the bracketed chat_message[...] form field names; a field is left out entirely
        // when its value is empty.
        Map<String, String> chat_message = new HashMap<>();

        if (!TextUtils.isEmpty(uploadData.body)) {
            chat_message.put("chat_message[body]", uploadData.body);
        }

        // Only the first direct upload URL is sent; any further entries in directURLs are ignored.
        if (ListUtils.notEmpty(uploadData.directURLs)) {
            chat_message.put("chat_message[direct_upload_url]", uploadData.directURLs.get(0));
        }

        // The token comes from uploadData.userId, so the message is sent as that user even if
        // another user is current.
        return chatsApi.sendChat(NetworkUtils.getBearerAuthString(getAccessToken(uploadData.userId)), uploadData.uuid, uploadData.groupId, chat_message);
    }

    public Flowable<ChatMessage> reportChat(String groupId, ChatMessage chat) {
        return chatsApi.reportChat(groupId, chat.getId());
    }

    public Flowable<ChatMessage> sendIntroduction(String groupId) {
        return chatsApi.sendIntroduction(groupId);
    }

    /**
     * One page of the chat's messages, older than the message with paginationId (null for the
     * newest page).
     */
    public Observable<PaginationWrapper> loadMessages(String chatId, String paginationId) {
        // paginationId is sent as the max id, with no min id or order.
        return chatsApi.getChatMessages(chatId, paginationId, null, null)
                .toObservable()
                .map(PaginationWrapper::new);
    }

    /**
     * Sends the user's introduction message to the chat; the message itself is not needed.
     */
    public Completable createIntro(String chatId) {
        return chatsApi.sendIntroduction(chatId).ignoreElements();
    }

    public Observable<Map<String, Integer>> presenceCount(String groupId) {
        return chatsApi.presenceCount(groupId);
    }

    public Observable<Chat> updateChat(String chatGroupId, Map<String, String> chatGroupParams) {
        return chatsApi.updateChat(chatGroupId, chatGroupParams);
    }

    protected String getAccessToken(String userId) {
        // Protected so a subclass can supply the token another way; the user's token is resolved
        // each time a chat is sent.
        return tokenService.getUserAccessToken(userId).getAccessToken();
    }

    /**
     * A page of messages loaded by loadMessages.
     */
    public static class PaginationWrapper {
        /**
         * Holds the list returned by the API as is.
         */
        public final List<ChatMessage> messages;

        public PaginationWrapper(List<ChatMessage> messages) {
            this.messages = messages;
        }
    }

    @Override
    public BaseOperator<ChatMessage> createModelOperator() {
        return null;
    }
}
