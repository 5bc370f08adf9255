/*
 * Error callback for an event emitter that turns any failure into plain completion.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.presenters.LiveConsumerPresenter.Event

import io.reactivex.ObservableEmitter

internal class CompletingErrorHandler(
    private val subscriber: ObservableEmitter<Event>
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // The throwable is never forwarded to onError.
        subscriber.onComplete()
    }
}
