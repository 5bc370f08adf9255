/*
 * Forwards each presence count it receives as a PresenceUpdated event and never completes the
 * stream itself.
 */
package com.pelbetra.base.presenters

import io.reactivex.ObservableEmitter

internal class PresenceUpdateHandler(
    private val subscriber: ObservableEmitter<LiveStreamerPresenter.Event>
) : (Int) -> Unit {
    override fun invoke(count: Int) {
        subscriber.onNext(LiveStreamerPresenter.Event.PresenceUpdated(count))
    }

}
