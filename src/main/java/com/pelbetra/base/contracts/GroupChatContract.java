/*
 * Defines a group's chat screen. onViewAttached fixes the group, and connectToChatRoom finds and
 * listens to that group's room. The rest of the chat exchange uses the members both sides inherit
 * from ChatClientContract.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Group;
import com.pelbetra.base.models.User;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

/**
 * The group chat view takes the chat callbacks and the pill counts, and the presenter is a chat
 * Client, as in DirectMessagingContract.
 */
public interface GroupChatContract {
    interface View extends BaseView, ChatClientContract.View, ChatClientContract.ViewPill {
        /**
         * Receives the loaded group, which is separate from the chat room being ready.
         */
        void onGroupLoaded(Group group);
        void onChatRoomLoaded();
    }

    interface Presenter extends LanteniaPresenter<View>, ChatClientContract.Client {
        /**
         * connectToChatRoom takes its own group id, so it need not rely on the one given here.
         */
        void onViewAttached(View view, String groupId);
        /**
         * onChatRoomLoaded follows once the group's chat room is found and listened to.
         */
        void connectToChatRoom(String groupId);
        Community getCachedCommunity();
        /**
         * The cached user lets the view tell the signed-in user's messages apart without another
         * load.
         */
        User getCachedUser();
    }
}
