/*
 * Maps a ReportMessage effect to an Observable that, on subscription, reports the message through
 * the chat service using the message's own chatId. Results are observed on the Android main
 * thread, and both success and failure just complete the stream without any event.
 */
package com.pelbetra.base.services

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

internal class ReportMessageEffectHandler(private val service: LiveChatService)
    : (LiveChatService.Effect.ReportMessage) -> Observable<LiveChatService.Event> {

    override fun invoke(effect: LiveChatService.Effect.ReportMessage)
            : Observable<LiveChatService.Event> {
        return Observable.create { subscriber ->
            service.chatService.reportChat(effect.message.chatId, effect.message)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ReportedMessageHandler(subscriber),
                    ReportMessageErrorHandler(subscriber))
        }
    }
}
