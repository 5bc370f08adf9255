/*
 * Forwards each polled presence count to the event emitter as a PresenceUpdated event, never
 * completing it.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.presenters.LiveConsumerPresenter.Event
import com.pelbetra.base.presenters.LiveConsumerPresenter.Event.PresenceUpdated

import io.reactivex.ObservableEmitter

internal class PresenceUpdatedEmitter(
    private val subscriber: ObservableEmitter<Event>
) : (Int) -> Unit {
    override fun invoke(count: Int) {
        subscriber.onNext(PresenceUpdated(count))
    }
}
