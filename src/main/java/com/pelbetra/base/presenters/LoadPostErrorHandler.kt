/*
 * Turns a failed post load into one PostLoadErrored event carrying the error's localized message,
 * then completes the stream.
 */
package com.pelbetra.base.presenters

import io.reactivex.ObservableEmitter

internal class LoadPostErrorHandler(
    private val subscriber: ObservableEmitter<LiveStreamerPresenter.Event>
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        subscriber.onNext(
            LiveStreamerPresenter.Event.PostLoadErrored(error.localizedMessage)
        )
        subscriber.onComplete()
    }

}
