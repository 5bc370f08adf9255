/*
 * Handles a failed post load, including a failure in any zipped source, by showing the
 * could-not-load-post toast, closing the view and completing without emitting an event.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.R
import com.pelbetra.base.presenters.LiveConsumerPresenter.Event
import io.reactivex.ObservableEmitter

internal class LoadPostError(
  private val presenter: LiveConsumerPresenter,
  private val subscriber: ObservableEmitter<Event>
): (Throwable) -> Unit {

  override operator fun invoke(error: Throwable) {
    presenter.view.showToast(R.string.activity_live_consumer_could_not_load_post)
    presenter.view.closeView()

    subscriber.onComplete()
  }
}
