/*
 * Error callback for opening a livestream: any throwable becomes RequestErrored(false), after
 * which the emitter completes, so the stream ends with that one event.
 */
package com.pelbetra.base.presenters

import io.reactivex.ObservableEmitter

class OpenLivestreamErrorHandler(
        private val subscriber: ObservableEmitter<EventPresenter.Event>
) : (Throwable) -> Unit {
    override fun invoke(value: Throwable) {
        subscriber.onNext(EventPresenter.Event.RequestErrored(false))
        subscriber.onComplete()
    }
}
