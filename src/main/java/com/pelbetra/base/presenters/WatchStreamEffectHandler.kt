/*
 * Handles a WatchStream effect by starting the view's live counter for the post, then emitting a
 * single StreamWatching event and completing.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.presenters.LiveConsumerPresenter.Effect
import com.pelbetra.base.presenters.LiveConsumerPresenter.Event.StreamWatching

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class WatchStreamEffectHandler(
    private val presenter: LiveConsumerPresenter
) : (Effect.WatchStream) -> ObservableSource<out LiveConsumerPresenter.Event> {
    override fun invoke(effect: Effect.WatchStream): ObservableSource<out LiveConsumerPresenter.Event> {
        return Observable.create<LiveConsumerPresenter.Event> { subscriber ->
            presenter.view.liveCounterStart(effect.post)
            subscriber.onNext(StreamWatching)
            subscriber.onComplete()
        }
    }
}
