/*
 * Drives one chat screen. It listens to the chat's Ably channel, buffers newly created messages in
 * an id-ordered queue, and hands them to the view one per second while feeding is enabled. Updates
 * and deletions from the channel are applied to the queue or passed to the view, and a pill
 * listener, when present, is told the queue size and the member count. Older pages are loaded with
 * a maxId cursor, and later history is pulled page by page into the queue. setChat must come
 * first, since the channel name, chat id and analytics all read it, and every subscription goes
 * into one CompositeDisposable.
 */
package com.pelbetra.base.utils.realtime;

import com.pelbetra.base.contracts.ChatClientContract;
import com.pelbetra.base.models.Chat;
import com.pelbetra.base.models.ChatMessage;
import com.pelbetra.base.models.User;
import com.pelbetra.base.network.UploadManager;
import com.pelbetra.base.services.ChatService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.ListUtils;
import com.pelbetra.base.utils.TextUtils;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class ChatClient implements ChatClientContract.Client {

    /**
     * Cursor for the next older page: the id of the last message in the most recent page, or null
     * when there is none.
     */
    private String maxId;
    /**
     * Becomes false once a page comes back null or empty, which stops loadMoreChats from sending
     * more requests.
     */
    private boolean canLoadMore;

    private Chat chat;

    /**
     * Set by feedChats; the one-second timer releases queued messages only while this is true.
     */
    private AtomicBoolean chatsAllowed;
    /**
     * Holds created and history messages waiting to be shown, ordered by comparing ids as strings,
     * so poll returns the smallest id first.
     */
    private PriorityQueue<ChatMessage> chatsQueue;

    private ChatService chatService;
    private UsersService usersService;
    private UploadManager uploadManager;

    private AblyClient ablyClient;

    private CompositeDisposable disposables;

    private ChatClientContract.View viewListener;
    private ChatClientContract.ViewPill pillListener;

    public ChatClient(ChatService chatService, UsersService usersService,
                      UploadManager uploadManager, AblyClient ablyClient, ChatClientContract.View viewListener) {
        this(chatService, usersService, uploadManager, ablyClient, viewListener, null);
    }

    public ChatClient(ChatService chatService, UsersService usersService,
                      UploadManager uploadManager, AblyClient ablyClient,
                      ChatClientContract.View viewListener,
                      ChatClientContract.ViewPill pillListener) {
        this.chatService = chatService;
        this.usersService = usersService;
        this.uploadManager = uploadManager;
        this.ablyClient = ablyClient;
        this.viewListener = viewListener;
        this.pillListener = pillListener;

        this.chatsAllowed = new AtomicBoolean(false);
        // The initial capacity of 1 is only a starting size; the queue grows as needed.
        this.chatsQueue = new PriorityQueue<>(1, (c1, c2) -> c1.id.compareTo(c2.id));

        this.disposables = new CompositeDisposable();
    }

    public void setChat(Chat chat) {
        this.chat = chat;
    }

    /**
     * Sets the paging cursor from a loaded page. A non-empty page keeps its last message id as
     * maxId and allows more loading; a null or empty page clears maxId and stops it.
     */
    public void setMaxId(List<ChatMessage> items) {
        canLoadMore = items != null && !items.isEmpty();

        if (canLoadMore) {
            ChatMessage lastChat = ListUtils.last(items);
            maxId = lastChat.getId();
        } else {
            maxId = null;
        }
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public String getChannelName() {
        return chat == null ? null : chat.getChannelName();
    }

    public String getChatId() {
        return chat == null ? null : chat.getId();
    }

    public String getMaxId() {
        return maxId;
    }

    public boolean isCanLoadMore() {
        return canLoadMore;
    }

    @Override
    public void listenForNewChats() {
        listenForNewChats(Schedulers.computation());
    }

    /**
     * Starts four subscriptions: channel events, create events from the ChatMessage stream, the
     * one-second release timer on the given scheduler (computation in the no-argument form), and
     * connection state.
     */
    public void listenForNewChats(Scheduler scheduler) {
        addDisposable(ablyClient.listenToChannel(getChannelName(), ChatMessage.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chatTypePair -> {
                    // Created messages are queued rather than shown, while updates and deletions
                    // act at once. Unknown names change nothing but still refresh the pill count.
                    switch (chatTypePair.first) {
                        case AblyClient.CREATE:
                            chatsQueue.add((ChatMessage) chatTypePair.second);
                            break;
                        case AblyClient.UPDATE:
                            updateChatMessage((ChatMessage) chatTypePair.second);
                            break;
                        case AblyClient.DESTROY:
                            destroyChatMessage((ChatMessage) chatTypePair.second);
                            break;
                    }

                    if (pillListener != null) {
                        pillListener.onPillChangedMessages(chatsQueue.size());
                    }
                }, viewListener::onError));

        // Create events on the ChatMessage stream whose chat id matches this chat go straight to
        // the view, bypassing the queue.
        addDisposable(ChatMessage.stream
                .observeOn(AndroidSchedulers.mainThread())
                .filter(u -> u.isCreate() && getChatId() != null && getChatId().equals(u.getVal().getChatId()))
                .subscribe(u -> viewListener.onNewChat(u.getVal()), viewListener::onError));

        // Each second, when feeding is on and the queue holds messages, the message with the
        // smallest id is shown and the pill count is updated. For example, five queued messages
        // drain over five seconds.
        addDisposable(Observable.interval(1, TimeUnit.SECONDS, scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(s -> chatsAllowed.get())
                .filter(s -> !chatsQueue.isEmpty())
                .subscribe(s -> {
                    viewListener.onNewChat(chatsQueue.poll());

                    if (pillListener != null) {
                        pillListener.onPillChangedMessages(chatsQueue.size());
                    }
                }));

        // Forwards each connected flag; the replayed latest value arrives as soon as this
        // subscribes.
        addDisposable(ablyClient.listenToConnection()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(connection -> viewListener.onConnectionChanged(connection)));
    }

    @Override
    public void listenForPresence() {
        // Member counts from polling go only to the pill listener. A presence change for any user
        // on PresenceClient's stream just asks the view to refresh.
        addDisposable(ablyClient.listenToPresence(getChatId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    if (pillListener != null) {
                        pillListener.onPillChangedMembers(integer);
                    }
                }, viewListener::onError));
        addDisposable(PresenceClient.stream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(presence -> viewListener.onPresenceChanged()));
    }

    @Override
    public void loadMoreChats(boolean reset) {
        // A reset clears the cursor and turns loading back on, so the request below is sent with
        // no maxId.
        if (reset) {
            setMaxId(null);
            setCanLoadMore(true);
        }

        if (canLoadMore) {
            // setMaxId runs on each page before the view gets it, so the next call continues from
            // that page's last message.
            addDisposable(chatService.loadChatsForGroup(getChatId(), getMaxId(), null, null)
                    .doOnNext(this::setMaxId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(viewListener::onOldChatsLoaded, viewListener::onError));
        }
    }

    @Override
    public void loadHistory(String afterId) {
        // Fetches messages after afterId in ascending order and queues any not already queued, as
        // judged by the message's equals. It then calls itself again from the last id; an empty
        // page is filtered out, which ends the chain.
        addDisposable(chatService.loadChatsForGroup(getChatId(), null, afterId, "asc")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(ListUtils::notEmpty)
                .subscribe(messages -> {
                    for (ChatMessage m : messages) {
                        if (!chatsQueue.contains(m)) {
                            chatsQueue.add(m);
                        }
                    }

                    // Each page starts a new request. For example, a page after id A ends at B,
                    // the next request asks for messages after B, and so on until the server
                    // returns none.
                    loadHistory(ListUtils.last(messages).getId());
                }));
    }

    @Override
    public void enterChat(boolean debounce) {
        // Without a channel name there is no presence entry and no analytics event; this also
        // covers a missing chat.
        if (!TextUtils.isEmpty(getChannelName())) {
            ablyClient.enterChannel(getChannelName(), getCachedUser(), debounce);

            logChatAnalytics("chat_entered", chat);
        }
    }

    @Override
    public void leaveChat(boolean debounce) {
        if (!TextUtils.isEmpty(getChannelName())) {
            ablyClient.leaveChannel(getChannelName(), getCachedUser(), debounce);

            logChatAnalytics("chat_left", chat);
        }
    }

    @Override
    public void sendChat(String chatText, String directUrl, File mediaFile) {
        // Before sending, every queued message goes to the view at once and the queue empties, so
        // the view catches up with everything buffered.
        if (!chatsQueue.isEmpty()) {
            viewListener.onNewChatsLoaded(chatsQueue);
            chatsQueue.clear();
        }

        List<String> uploads = new ArrayList<>();

        // A file adds an upload only when one is given, and its id goes into the container's
        // upload list.
        if (mediaFile != null) {
            String upload = uploadManager.addUpload(mediaFile);
            uploads.add(upload);
        }

        // Sending is handed to the upload manager under a random container id; nothing is posted
        // from here.
        uploadManager.addUploadContainer(new UploadManager.ChatMessageContainer(
                UUID.randomUUID().toString(),
                uploads,
                directUrl,
                getCachedUser().id,
                getChatId(),
                chat.getChatType(),
                chatText));
    }

    @Override
    public void reportChat(ChatMessage message, int position) {
        // On success it logs a report event and tells the view which position was reported; errors
        // go to the view.
        addDisposable(chatService.reportChat(getChatId(), message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next -> {

                    logChatMessageAnalytics("chat_message_reported", message);
                    viewListener.onChatReported(next, position);
                }, e -> viewListener.onError(e)));
    }

    @Override
    public void feedChats(boolean enabled) {
        chatsAllowed.set(enabled);
    }

    private User getCachedUser() {
        return usersService.getCachedUser();
    }

    /**
     * If the message is queued, it is removed and added again, so the new copy replaces the old
     * one and the id order holds. Otherwise the view updates it in place.
     */
    private void updateChatMessage(ChatMessage message) {
        if (chatsQueue.remove(message)) {
            chatsQueue.add(message);
        } else {
            viewListener.onUpdatedChat(message);
        }
    }

    private void destroyChatMessage(ChatMessage message) {
        // A message can be queued and shown at once (the first page brought it in too), so it
        // leaves both.
        chatsQueue.remove(message);
        viewListener.onRemovedChat(message);
    }

    /**
     * Sends the same chat id and type twice: with plain keys for logEvent, and with chat: prefixes
     * for logLanteniaEvent under the chat id.
     */
    private void logChatAnalytics(String eventName, Chat chat) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("chat_id", chat.id);
        properties.put("chat_type", chat.getChatType());

        Map<String, Object> analyticsMetadata = new HashMap<>();
        analyticsMetadata.put("chat:id", chat.id);
        analyticsMetadata.put("chat:chat_type", chat.getChatType());

        viewListener.logEvent(eventName, properties);
        viewListener.logLanteniaEvent(chat.id, eventName, analyticsMetadata);
    }

    /**
     * Uses the same properties as logChatAnalytics, but the second event is keyed by the message
     * id.
     */
    private void logChatMessageAnalytics(String eventName, ChatMessage message) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("chat_id", chat.id);
        properties.put("chat_type", chat.getChatType());

        Map<String, Object> analyticsMetadata = new HashMap<>();
        analyticsMetadata.put("chat:id", chat.id);
        analyticsMetadata.put("chat:chat_type", chat.getChatType());

        viewListener.logEvent(eventName, properties);
        viewListener.logLanteniaEvent(message.id, eventName, analyticsMetadata);
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Disposes every subscription but keeps the container usable, so listening can be started
     * again.
     */
    public void clearDisposables() {
        disposables.clear();
    }
}
