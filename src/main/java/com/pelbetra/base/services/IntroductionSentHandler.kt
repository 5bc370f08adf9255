/*
 * Success callback for the introduction request: the returned ChatMessage is not forwarded, and
 * the stream completes without emitting an event.
 */
package com.pelbetra.base.services

import com.pelbetra.base.models.ChatMessage

import io.reactivex.ObservableEmitter

internal class IntroductionSentHandler(private val subscriber: ObservableEmitter<LiveChatService.Event>)
    : (ChatMessage) -> Unit {

    override fun invoke(message: ChatMessage) {
        subscriber.onComplete()
    }
}
