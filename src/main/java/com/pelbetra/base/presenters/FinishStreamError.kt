/*
 * Treats a failed post reload as the stream having ended: emits StreamEnded, then completes,
 * without inspecting the error.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.presenters.LiveConsumerPresenter.Event
import io.reactivex.ObservableEmitter

internal class FinishStreamError(
  private val subscriber: ObservableEmitter<Event>
): (Throwable) -> Unit {

  override operator fun invoke(error: Throwable) {
    subscriber.onNext(Event.StreamEnded)
    subscriber.onComplete()
  }
}
