package com.pelbetra.base.contracts;

import com.pelbetra.base.activities.ConversationsPickerSheetActivity;
import com.pelbetra.base.models.Chat;
import com.pelbetra.base.models.ChatUser;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

import java.util.List;

public interface ConversationsContract {
    interface View extends BaseView {
        void onConversationsLoaded(List<ChatUser> chatUsers, boolean isReset);
        void onConversationUpdated(Chat chat);
        /**
         * Overloaded, so an update can arrive as a Chat or as a ChatUser and implementations must
         * handle both.
         */
        void onConversationUpdated(ChatUser chatUser);
        void onConversationRemoved(ChatUser chatUser);
        void onInboxChanged(ConversationsPickerSheetActivity.InboxType inboxType);
    }

    interface Presenter extends LanteniaPresenter<View> {
        /**
         * When reset is true the list starts over. The flag is passed on as isReset in
         * onConversationsLoaded, so the view replaces its list instead of adding to it.
         */
        void loadConversations(boolean reset);
        void updateArchivedStatus(ChatUser chatUser, boolean archivedStatus);
        /**
         * The presenter holds the inbox type, and the view hears of changes through
         * onInboxChanged.
         */
        ConversationsPickerSheetActivity.InboxType getInboxType();
        void setInboxType(ConversationsPickerSheetActivity.InboxType inboxType);
        void reload();
    }
}
