/*
 * Adapts a PublishRelay to a plain function, so each presenter event passed in is pushed to the
 * relay's current subscribers.
 */
package com.pelbetra.base.presenters

import com.jakewharton.rxrelay2.PublishRelay

private class PublishRelayAccept(
        private val relay: PublishRelay<EventPresenter.Event>
) : (EventPresenter.Event) -> Unit {
    override fun invoke(value: EventPresenter.Event) = relay.accept(value)
}
