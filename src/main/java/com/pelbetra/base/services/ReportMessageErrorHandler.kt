/*
 * Error callback for a message report: the error is dropped and the stream completes with no
 * event.
 */
package com.pelbetra.base.services

import io.reactivex.ObservableEmitter

internal class ReportMessageErrorHandler(private val subscriber: ObservableEmitter<LiveChatService.Event>)
    : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        subscriber.onComplete()
    }
}
