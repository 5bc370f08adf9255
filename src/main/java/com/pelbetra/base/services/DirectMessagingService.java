/*
 * Forwards direct-message requests to DirectMessagesApi: paged listing of chats, lookup by
 * participant ids or by chat-user id, parameter updates, and archiving or unarchiving. Listing
 * picks one of two getDirectMessages overloads depending on whether archived chats are wanted, and
 * passes null as the second argument in both.
 */
package com.pelbetra.base.services;

import com.pelbetra.base.models.ChatUser;
import com.pelbetra.base.network.apis.DirectMessagesApi;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class DirectMessagingService {

    private final DirectMessagesApi directMessagesApi;

    public DirectMessagingService(DirectMessagesApi directMessagesApi) {
        this.directMessagesApi = directMessagesApi;
    }

    public Flowable<List<ChatUser>> getChats(String pagingId) {
        // Defaults to the non-archived listing.
        return getChats(pagingId, false);
    }

    public Flowable<List<ChatUser>> getChats(String pagingId, boolean archived) {
       // Only the archived case passes a third argument; the non-archived case uses the
       // two-argument call rather than passing false.
       if (archived) {
           return directMessagesApi.getDirectMessages(pagingId, null, true);
       } else {
           return directMessagesApi.getDirectMessages(pagingId, null);
       }
    }

    public Flowable<ChatUser> getDirectMessage(List<String> userIds) {
        // The list of participant user ids is forwarded as given to look up a single conversation.
        return directMessagesApi.getDirectMessage(userIds);
    }

    public Flowable<ChatUser> getDirectMessageById(String chatUserId) {
        return directMessagesApi.getDirectMessageById(chatUserId);
    }

    public Flowable<ChatUser> updateDirectMessage(String chatUserId, Map<String, String> params) {
        return directMessagesApi.updateDirectMessage(chatUserId, params);
    }

    public Flowable<ChatUser> archiveDirectMessage(String chatUserId) {
        return directMessagesApi.archiveDirectMessage(chatUserId);
    }

    public Flowable<ChatUser> unarchiveDirectMessage(String chatUserId) {
        return directMessagesApi.unarchiveDirectMessage(chatUserId);
    }
}
