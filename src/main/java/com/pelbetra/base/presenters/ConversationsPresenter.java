/*
 * Drives the conversation list. It loads chats page by page from DirectMessagingService, listens
 * to the shared Chat and ChatUser streams to push live changes to the view, and archives or
 * unarchives single conversations. Paging state lives in maxId and canLoadMore: setMaxId updates
 * it after each page and reload resets it. The inbox type picks the normal or archived list both
 * for loading and for filtering stream events, and changing it reloads from the first page.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.activities.ConversationsPickerSheetActivity;
import com.pelbetra.base.contracts.ConversationsContract;
import com.pelbetra.base.models.Chat;
import com.pelbetra.base.models.ChatUser;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.DirectMessagingService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class ConversationsPresenter extends BasePresenter<ConversationsContract.View> implements ConversationsContract.Presenter{
    private final DirectMessagingService directMessagingService;
    /**
     * Id of the last ChatUser in the most recent non-empty page; it is null before the first page
     * and after reload.
     */
    private String maxId;
    /**
     * Cleared when a page comes back null or empty, which makes loadConversations do nothing until
     * reload sets it again.
     */
    private boolean canLoadMore = true;
    private ConversationsPickerSheetActivity.InboxType inboxType = ConversationsPickerSheetActivity.InboxType.INBOX;

    @Inject
    public ConversationsPresenter(DirectMessagingService directMessagingService, AnalyticsService analyticsService){
        this.directMessagingService = directMessagingService;
        this.analyticsService = analyticsService;
    }

    @Override
    public void onViewAttached(ConversationsContract.View view){
        super.onViewAttached(view);

        addDisposable(Chat.stream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action ->{
                    // Only update actions reach the view; any other chat action is ignored.
                    if(action.isUpdate()) {
                        view.onConversationUpdated(action.getValue());
                    }
                }));

        addDisposable(ChatUser.stream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action -> {
                    switch (action.getKey()){
                        // CREATE falls through to UPDATE, so both take the same path; any other
                        // key does nothing.
                        case CREATE:
                        case UPDATE:
                            ChatUser val = action.getVal();
                            // A ChatUser is shown only if its archived flag matches the current
                            // inbox and its chat has had a message. For example, in INBOX an
                            // unarchived user whose chat has no lastMessageAt is dropped, and an
                            // archived one is dropped as well.
                            if(val.isArchived() ==
                                    (inboxType == ConversationsPickerSheetActivity.InboxType.ARCHIVE) &&
                                    val.getChat().getLastMessageAt() != null){
                                view.onConversationUpdated(val);
                            }
                    }
                }));
    }

    @Override
    public void loadConversations(boolean reload){
        if(canLoadMore){
            // The cursor from the previous page and the archive flag from the current inbox type
            // go to the service; setMaxId runs in doOnNext before the view callback, so the paging
            // state is already advanced when the view receives the list.
            addDisposable(directMessagingService.getChats(maxId, inboxType == ConversationsPickerSheetActivity.InboxType.ARCHIVE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::setMaxId)
                .subscribe(
                        list -> view.onConversationsLoaded(list, reload),
                        e -> view.onError(e)
                ));
        }
    }

    @Override
    public void updateArchivedStatus(ChatUser chatUser, boolean archive){
        // The flag picks the archive or unarchive call; either way the view is told the
        // conversation was removed, since it no longer belongs to the inbox being shown.
        addDisposable((archive ?
                directMessagingService.archiveDirectMessage(chatUser.getId()) :
                directMessagingService.unarchiveDirectMessage(chatUser.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        user -> view.onConversationRemoved(user),
                        e -> view.onError(e)
                ));
    }

    @Override
    public void setInboxType(ConversationsPickerSheetActivity.InboxType inboxType){
        // The new type has to be stored before reload, because loadConversations reads it to
        // choose the archived flag; the view hears of the change only after the first-page request
        // has started.
        this.inboxType = inboxType;
        reload();
        view.onInboxChanged(inboxType);
    }

    @Override
    public void reload(){
        // Clearing both fields restarts paging from the first page, even after an empty page had
        // stopped further loading.
        maxId = null;
        canLoadMore = true;
        loadConversations(true);
    }

    @Override
    public ConversationsPickerSheetActivity.InboxType getInboxType(){
        return inboxType;
    }

    /**
     * Example: a page of 20 users sets maxId to the 20th user's id and keeps canLoadMore true; a
     * null or empty page sets maxId to null and canLoadMore to false, so later loadConversations
     * calls are skipped.
     */
    private void setMaxId(List<ChatUser> chatUsers){
        this.canLoadMore = false;

        if(chatUsers != null &&
                !chatUsers.isEmpty()){
            this.canLoadMore = true;
        }

        if(canLoadMore){
            this.maxId = chatUsers.get(chatUsers.size() - 1).getId();
        } else {
            this.maxId = null;
        }
    }
}
