/*
 * Presents a group's chat room and passes nearly every chat action on to a ChatClient built for
 * each attached view. onViewAttached records the group id, builds the ChatClient from the chat,
 * user, upload and realtime services plus the view, and shows the group read from the local
 * DataStore. connectToChatRoom fetches the group's chat, installs it on the client, loads the
 * first page, turns feeding on and tells the view. Every other method reaches chatClient, so
 * onViewAttached has to run first. logEvent adds chat context to analytics properties.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.contracts.GroupChatContract;
import com.pelbetra.base.models.ChatMessage;
import com.pelbetra.base.network.UploadManager;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.ChatService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.GroupsService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.DataStore;
import com.pelbetra.base.utils.Selectors;
import com.pelbetra.base.utils.realtime.AblyClient;
import com.pelbetra.base.utils.realtime.ChatClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

public class GroupChatPresenter extends BaseGroupPresenter<GroupChatContract.View> implements GroupChatContract.Presenter {

    private final DataStore dataStore;
    private final ChatService chatService;
    private final AblyClient ablyClient;
    private final UploadManager uploadManager;

    /**
     * Null until the first onViewAttached and replaced on each later one.
     */
    private ChatClient chatClient;

    @Inject
    public GroupChatPresenter(CommunitiesService communitiesService, UsersService usersService, GroupsService groupsService,
                              AblyClient ablyClient, ChatService chatService, UploadManager uploadManager, DataStore dataStore,
                              AnalyticsService analyticsService) {
        // The communities, users and groups services go to the superclass; the fields used below,
        // such as groupId, usersService and groupsService, are not declared in this class.
        super(communitiesService, usersService, groupsService);

        this.ablyClient = ablyClient;
        this.chatService = chatService;
        this.uploadManager = uploadManager;
        this.dataStore = dataStore;
        // analyticsService is a field declared in a superclass; it is set here rather than passed
        // to super.
        this.analyticsService = analyticsService;
    }

    @Override
    public void onViewAttached(GroupChatContract.View view, String id) {
        super.onViewAttached(view);

        this.groupId = id;
        // The view fills two constructor parameters of ChatClient.
        this.chatClient = new ChatClient(chatService, usersService, uploadManager, ablyClient, view, view);

        // The group comes from the local store right away, so the view gets it before any network
        // call.
        view.onGroupLoaded(Selectors.INSTANCE.getGroup(dataStore, id));
    }

    @Override
    public void onViewDestroyed() {
        // Disposes the chat client's own subscriptions, which are kept apart from those added to
        // this presenter through addDisposable.
        chatClient.clearDisposables();
    }

    @Override
    public void connectToChatRoom(String id) {
        addDisposable(groupsService.getGroupChat(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chat -> {
                    // The chat must be set before loading and feeding, since both calls act on the
                    // chat set here.
                    chatClient.setChat(chat);
                    chatClient.loadMoreChats(true);
                    chatClient.feedChats(true);
                    view.onChatRoomLoaded();
                }, errorConsumer));
    }

    @Override
    public void listenForNewChats() {
        chatClient.listenForNewChats();
    }

    @Override
    public void listenForPresence() {
        chatClient.listenForPresence();
    }

    @Override
    public void loadMoreChats(boolean reset) {
        chatClient.loadMoreChats(reset);
    }

    @Override
    public void loadHistory(String afterId) {
        chatClient.loadHistory(afterId);
    }

    @Override
    public void enterChat(boolean debounce) {
        chatClient.enterChat(debounce);
    }

    @Override
    public void leaveChat(boolean debounce) {
        chatClient.leaveChat(debounce);
    }

    @Override
    public void sendChat(String content, String directUrl, File image) {
        chatClient.sendChat(content, directUrl, image);
    }

    @Override
    public void reportChat(ChatMessage chat, int position) {
        chatClient.reportChat(chat, position);
    }

    @Override
    public void feedChats(boolean enabled) {
        chatClient.feedChats(enabled);
    }

    @Override
    public void logEvent(String event, Map<String, Object> props) {
        // A null map is passed on unchanged; otherwise the map is changed in place, so it must be
        // mutable, and any existing chat_id, chat_type or group_id entries are overwritten.
        if (props != null) {
            props.put("chat_id", chatClient.getChatId());
            props.put("chat_type", "group_chat");
            props.put("group_id", groupId);
        }
        super.logEvent(event, props);
    }
}
