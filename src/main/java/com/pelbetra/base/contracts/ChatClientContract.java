/*
 * Declares three chat interfaces. View receives connection, error, message and presence events,
 * Client issues chat commands, and ViewPill takes message and member counts. None of the three
 * extends BaseView or a presenter type. DirectMessagingContract mixes View and Client into its own
 * View and Presenter.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.ChatMessage;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface ChatClientContract {
    interface View {
        void onConnectionChanged(boolean isConnect);
        void onError(Throwable error);
        void onNewChat(ChatMessage chat);
        void onUpdatedChat(ChatMessage chat);
        /**
         * Old chats arrive as a List and new chats as a plain Collection, so a view can index the
         * older batch but can only iterate the newer one.
         */
        void onOldChatsLoaded(List<ChatMessage> sortedMessages);
        void onNewChatsLoaded(Collection<ChatMessage> sortedMessages);
        void logEvent(String eventName, Map<String, Object> extraData);
        void logLanteniaEvent(String eventName, String postId, Map<String, Object> extraData);
        void onRemovedChat(ChatMessage chat);
        /**
         * Carries the same ChatMessage and int position pair that reportChat takes.
         */
        void onChatReported(ChatMessage chat, int position);
        void onPresenceChanged();
    }

    interface Client {
        void feedChats(boolean enabled);
        void loadMoreChats(boolean reset);
        void loadHistory(String afterId);
        void sendChat(String text, String directUrl, File file);
        void reportChat(ChatMessage chat, int position);
        void listenForNewChats();
        void listenForPresence();
        void enterChat(boolean debounce);
        void leaveChat(boolean debounce);
    }

    interface ViewPill {
        void onPillChangedMessages(int messageCount);
        void onPillChangedMembers(int memberCount);
    }
}
