/*
 * Maps a LoadMessages effect to an Observable that, on subscription, loads a page of messages for
 * the effect's chat starting at its paginationId. Results are observed on the main thread. Success
 * emits one MessagePaginationLoaded event and then completes, while failure only completes.
 */
package com.pelbetra.base.services

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

internal class LoadMessagesEffectHandler(private val service: LiveChatService)
    : (LiveChatService.Effect.LoadMessages) -> Observable<LiveChatService.Event> {

    override fun invoke(effect: LiveChatService.Effect.LoadMessages): Observable<LiveChatService.Event> {
        return Observable.create { subscriber ->
            service.chatService.loadChatsForGroup(effect.chat.id, effect.paginationId, null, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MessagesLoadedHandler(subscriber)::invoke,
                    MessagesLoadErrorHandler(subscriber))
        }
    }
}
