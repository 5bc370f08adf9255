/*
 * Handles a failed chat request by showing the could-not-load-chat toast, closing the view and
 * completing the emitter without emitting an event; the error is not inspected.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.R
import com.pelbetra.base.presenters.LiveConsumerPresenter.Event
import io.reactivex.ObservableEmitter

internal class ConnectChatError(
  private val presenter: LiveConsumerPresenter,
  private val subscriber: ObservableEmitter<Event>
): (Throwable) -> Unit {

  override operator fun invoke(error: Throwable) {
    presenter.view.showToast(R.string.activity_live_consumer_could_not_load_chat)
    presenter.view.closeView()

    subscriber.onComplete()
  }
}
