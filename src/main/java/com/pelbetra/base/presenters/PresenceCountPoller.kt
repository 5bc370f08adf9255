/*
 * Turns the first presence response into a polling stream that refetches the count every
 * poll_interval seconds.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.presenters.LiveConsumerPresenter.Effect

import io.reactivex.Observable
import io.reactivex.ObservableSource

import java.util.concurrent.TimeUnit

internal class PresenceCountPoller(
    private val presenter: LiveConsumerPresenter,
    private val effect: Effect.SubscribePresenceCount
) : (Map<String, Int>) -> ObservableSource<out Int> {
    override fun invoke(result: Map<String, Int>): ObservableSource<out Int> {
        // A missing poll_interval means 1, so {count=5} polls every second; the first tick comes
        // after one interval, not at once.
        val int = result["poll_interval"] ?: 1
        val long = int.toLong()

        return Observable.interval(long, long, TimeUnit.SECONDS).flatMap(
            PresenceCountFetcher(presenter, effect, result)::invoke
        )
    }
}
