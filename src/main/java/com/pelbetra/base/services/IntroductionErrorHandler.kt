/*
 * Ends the introduction stream on failure: the error is dropped and no event is emitted.
 */
package com.pelbetra.base.services

import io.reactivex.ObservableEmitter

internal class IntroductionErrorHandler(private val subscriber: ObservableEmitter<LiveChatService.Event>)
    : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        subscriber.onComplete()
    }
}
