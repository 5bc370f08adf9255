/*
 * Success callback for opening a livestream: the post is handed to the view's openLivestream, and
 * the emitter completes without emitting any event.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.models.Post
import io.reactivex.ObservableEmitter

class OpenLivestreamPostHandler(
        private val presenter: EventPresenter,
        private val subscriber: ObservableEmitter<EventPresenter.Event>
) : (Post) -> Unit {
    override fun invoke(value: Post) {
        presenter.view.openLivestream(value)
        subscriber.onComplete()
    }
}
