/*
 * Given the first presence response, starts a fixed-rate poll whose period in seconds comes from
 * its poll_interval entry, defaulting to 1. For example, poll_interval 5 gives ticks at 5, 10 and
 * 15 seconds, and each tick triggers one request.
 */
package com.pelbetra.base.presenters

import io.reactivex.Observable
import io.reactivex.ObservableSource

import java.util.concurrent.TimeUnit

internal class PresenceCountPollSource(
    private val presenter: LiveStreamerPresenter,
    private val effect: LiveStreamerPresenter.Effect.SubscribePresenceCount
) : (Map<String, Int>) -> ObservableSource<out Int> {
    override fun invoke(result: Map<String, Int>) =
        Observable.interval(
            (result["poll_interval"] ?: 1).toLong(),
            (result["poll_interval"] ?: 1).toLong(),
            TimeUnit.SECONDS
        ).flatMap(PresenceCountPoll(presenter, effect, result)::invoke)

}
