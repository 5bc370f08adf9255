/*
 * Success callback for message loading: it wraps the whole list, even an empty one, in a single
 * MessagePaginationLoaded event, then completes the stream after that emission.
 */
package com.pelbetra.base.services

import com.pelbetra.base.models.ChatMessage

import io.reactivex.ObservableEmitter

internal class MessagesLoadedHandler(private val subscriber: ObservableEmitter<LiveChatService.Event>)
    : (List<ChatMessage>) -> Unit {

    override fun invoke(messages: List<ChatMessage>) {
        subscriber.onNext(LiveChatService.Event.MessagePaginationLoaded(messages))
        subscriber.onComplete()
    }
}
