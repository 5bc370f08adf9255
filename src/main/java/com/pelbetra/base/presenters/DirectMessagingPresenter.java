package com.pelbetra.base.presenters;

import com.pelbetra.base.contracts.DirectMessagingContract;
import com.pelbetra.base.models.Chat;
import com.pelbetra.base.models.ChatMessage;
import com.pelbetra.base.models.ChatUser;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.User;
import com.pelbetra.base.network.UploadManager;
import com.pelbetra.base.rx.Action;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.ChatService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.DirectMessagingService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.PaywallUtils;
import com.pelbetra.base.utils.TextUtils;
import com.pelbetra.base.utils.realtime.AblyClient;
import com.pelbetra.base.utils.realtime.ChatClient;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class DirectMessagingPresenter extends BasePresenter<DirectMessagingContract.View>
        implements DirectMessagingContract.Presenter {

    private DirectMessagingService directMessagingService;
    private ChatService chatService;
    private UsersService usersService;
    private CommunitiesService communitiesService;
    private UploadManager uploadManager;

    private AblyClient ablyClient;
    private ChatClient chatClient;

    private ChatUser chatUser;

    @Inject
    public DirectMessagingPresenter(CommunitiesService communitiesService,
                                    DirectMessagingService directMessagingService,
                                    ChatService chatService,
                                    UsersService usersService,
                                    UploadManager uploadManager,
                                    AblyClient ablyClient,
                                    AnalyticsService analyticsService) {
        this.communitiesService = communitiesService;
        this.directMessagingService = directMessagingService;
        this.chatService = chatService;
        this.usersService = usersService;
        this.uploadManager = uploadManager;
        this.ablyClient = ablyClient;
        this.analyticsService = analyticsService;
    }

    @Override
    public void onViewAttached(DirectMessagingContract.View view, List<String> users) {
        super.onViewAttached(view);

        initializer(view, directMessagingService.getDirectMessage(users));
    }

    @Override
    public void onViewAttached(DirectMessagingContract.View view, String chatUserId) {
        super.onViewAttached(view);

        initializer(view, directMessagingService.getDirectMessageById(chatUserId));
    }

    private void initializer(DirectMessagingContract.View view, Flowable<ChatUser> chatUserSource) {
        super.onViewAttached(view);

        if(!PaywallUtils.Companion.canAccessDMs(this, getCachedCommunity())) {
            view.onNoAccess();
            return;
        }

        this.chatClient = new ChatClient(chatService, usersService, uploadManager, ablyClient, view);

        addDisposable(Chat.stream.observeOn(AndroidSchedulers.mainThread())
                .filter(chatAction -> chatUser != null)
                .filter(chatAction -> chatAction.isUpdate() && chatAction.getValue().id.equals(chatUser.getChatId()))
                .map(chatAction -> chatAction.getValue())
                .subscribe(view::onChatLoaded)
        );

        addDisposable(ChatUser.stream.observeOn(AndroidSchedulers.mainThread()).subscribe(chatUserAction -> {
            switch (chatUserAction.getKey()) {
                case UPDATE:
                    this.chatUser = chatUserAction.getVal();
                    break;
                case DESTROY:
                    this.chatUser = null;
                    view.onChatUserArchived();
                    break;
                default:
                    break;
            }
        }, view::onError));

        addDisposable(chatUserSource.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(chatUser -> {
            this.chatUser = chatUser;
            this.chatClient.setChat(chatUser.getChat());
            this.chatClient.loadMoreChats(true);
            this.chatClient.feedChats(true);
            resetCount();
        }).subscribe(user -> {
            view.onChatLoaded(user.getChat());
            view.onChatUserLoaded(user);
        }, view::onError));
    }

    @Override
    public void resetCount() {
        if (chatUser != null) {
            Map<String, String> attrs = new HashMap<>();
            attrs.put("chat[unread_count]", "0");
            addDisposable(directMessagingService.updateDirectMessage(chatUser.getId(), attrs)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(chatUser1 -> Flowable.just(new Action(Action.Key.UPDATE, chatUser1)))
                    .subscribe(ChatUser.stream::onNext));
        }
    }

    /**
     * Lifecycle
     */
    @Override
    public void onViewDestroyed() {
        if (chatClient != null) {
            chatClient.clearDisposables();
        }

        super.onViewDestroyed();
    }

    /**
     * Chat Delegates
     */

    @Override
    public void listenForNewChats() {
        if (chatClient != null && chatUser != null && chatUser.allowMessaging()) {
            chatClient.listenForNewChats();
        }
    }

    @Override
    public void listenForPresence() {
        if (chatClient != null && chatUser != null && chatUser.allowMessaging()) {
            chatClient.listenForPresence();
        }
    }

    @Override
    public void loadMoreChats(boolean reset) {
        if (chatClient != null) {
            chatClient.loadMoreChats(reset);
        }
    }

    @Override
    public void loadHistory(String afterId) {
        if (chatClient != null && !TextUtils.isEmpty(chatClient.getChatId())) {
            chatClient.loadHistory(afterId);
        }
    }

    @Override
    public void enterChat(boolean debounce) {
        if (chatClient != null) {
            chatClient.enterChat(debounce);
        }
    }

    @Override
    public void leaveChat(boolean debounce) {
        if (chatClient != null) {
            chatClient.leaveChat(debounce);
        }
    }

    @Override
    public void sendChat(String text, String directUrl, File file) {
        if (chatClient != null && chatUser != null && chatUser.allowMessaging()) {
            chatClient.sendChat(text, directUrl, file);
            chatUser.getChat().setLastMessageAt(DateTime.now());
            ChatUser.stream.onNext(new Action<>(Action.Key.UPDATE, chatUser));
        } else {
            view.onError(new Throwable("Messaging not allowed. Update the chat settings to re-enable messaging."));
        }
    }

    @Override
    public void feedChats(boolean enabled) {
        if (chatClient != null) {
            chatClient.feedChats(enabled);
        }
    }

    @Override
    public void reportChat(ChatMessage chat, int position) {

    }

    @Override
    public UploadManager getUploadManager() {
        return this.uploadManager;
    }

    /**
     * Chat Helpers
     */

    public User getCachedUser() {
        return usersService.getCachedUser();
    }

    public Community getCachedCommunity() {
        return communitiesService.getCurrentCommunityBlocking();
    }

    @Override
    public void logEvent(String eventName, Map<String, Object> params) {
        if (params != null) {
            ChatUser chatUser = this.chatUser;
            if (chatUser != null) {
                params.put("chat_id", chatUser.getChatId());
            }
            params.put("chat_type", "direct_messaging");
            params.put("user_id", getCachedUser().getId());
        }
        super.logEvent(eventName, params);
    }
}
