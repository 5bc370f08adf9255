package com.pelbetra.base.contracts;

import com.pelbetra.base.models.ChatMessage;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Splits chat into a View that receives events and a Client that loads, sends and listens.
 * DirectMessagingContract merges each with its screen contract.
 */
public interface ChatClientContract {
    interface View {
        void onConnectionChanged(boolean isConnect);
        void onError(Throwable error);
        void onNewChat(ChatMessage chat);
        void onUpdatedChat(ChatMessage chat);
        /**
         * Both loaders hand over messages already sorted. Older chats come as a List, newer ones
         * as any Collection.
         */
        void onOldChatsLoaded(List<ChatMessage> sortedMessages);
        void onNewChatsLoaded(Collection<ChatMessage> sortedMessages);
        void logEvent(String eventName, Map<String, Object> extraData);
        void logLanteniaEvent(String eventName, String postId, Map<String, Object> extraData);
        void onRemovedChat(ChatMessage chat);
        void onChatReported(ChatMessage chat, int reason);
        void onPresenceChanged();
    }

    interface Client {
        void feedChats(boolean forwardPagination);
        void loadMoreChats(boolean forwardPagination);
        void loadHistory(String lastCreatedAt);
        void sendChat(String oldChatId, String newChatId, File file);
        void reportChat(ChatMessage chat, int flag);
        void listenForNewChats();
        void listenForPresence();
        void enterChat(boolean loadMore);
        void leaveChat(boolean resetData);
    }

    /**
     * Kept apart from View so a pill widget can take message and member counts without the full
     * chat callbacks.
     */
    interface ViewPill {
        void onPillChangedMessages(int messageCount);
        void onPillChangedMembers(int memberCount);
    }
}
