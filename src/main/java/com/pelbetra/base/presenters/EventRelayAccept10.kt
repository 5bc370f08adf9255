/*
 * Pushes each event it is invoked with into the given PublishRelay for its subscribers.
 */
package com.pelbetra.base.presenters

import com.jakewharton.rxrelay2.PublishRelay
import com.pelbetra.base.presenters.FeedPresenter.Event

internal class EventRelayAccept10(private val receiver: PublishRelay<Event>) : (Event) -> Unit {
  override fun invoke(p1: Event) = receiver.accept(p1)
}
