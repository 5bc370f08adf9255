/*
 * Builds the direct-message contract from this package's chat interfaces. View is both a BaseView
 * and a ChatClientContract.View, and Presenter is both a LanteniaPresenter and a
 * ChatClientContract.Client. The presenter can be attached with a chat id or with a list of user
 * ids.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Chat;
import com.pelbetra.base.models.ChatUser;
import com.pelbetra.base.network.UploadManager;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

import java.util.List;

public interface DirectMessagingContract {
    interface View extends BaseView, ChatClientContract.View {
        void onChatLoaded(Chat chat);
        void onChatUserLoaded(ChatUser chatUser);
        void onChatUserArchived();
        void onNoAccess();
    }
    interface Presenter extends LanteniaPresenter<View>, ChatClientContract.Client {
        void onViewAttached(View view, String chatId);
        void onViewAttached(View view, List<String> userIds);
        UploadManager getUploadManager();
        /**
         * Redeclares Client's loadMoreChats with the same signature.
         */
        @Override
        void loadMoreChats(boolean reset);
        void resetCount();
    }
}
