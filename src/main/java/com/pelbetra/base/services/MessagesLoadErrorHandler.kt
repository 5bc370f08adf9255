/*
 * Error callback for message loading: it completes the stream and drops the error, so no page
 * event is emitted.
 */
package com.pelbetra.base.services

import io.reactivex.ObservableEmitter

internal class MessagesLoadErrorHandler(private val subscriber: ObservableEmitter<LiveChatService.Event>)
    : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        subscriber.onComplete()
    }
}
