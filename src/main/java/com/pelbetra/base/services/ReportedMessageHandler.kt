/*
 * Success callback for a message report: the returned ChatMessage is ignored, and the stream
 * completes without emitting.
 */
package com.pelbetra.base.services

import com.pelbetra.base.models.ChatMessage

import io.reactivex.ObservableEmitter

internal class ReportedMessageHandler(private val subscriber: ObservableEmitter<LiveChatService.Event>)
    : (ChatMessage) -> Unit {

    override fun invoke(message: ChatMessage) {
        subscriber.onComplete()
    }
}
