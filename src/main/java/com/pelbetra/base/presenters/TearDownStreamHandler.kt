/*
 * Handles TearDownStream by calling disableLantern on the camera, then emitting one StreamTornDown
 * event and completing.
 */
package com.pelbetra.base.presenters

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class TearDownStreamHandler(private val presenter: LiveStreamerPresenter) : (LiveStreamerPresenter.Effect.TearDownStream) -> ObservableSource<out LiveStreamerPresenter.Event> {
    override fun invoke(effect: LiveStreamerPresenter.Effect.TearDownStream) =
        Observable.create<LiveStreamerPresenter.Event> { subscriber ->
            presenter.camera.disableLantern()
            // The event is emitted only after disableLantern returns, so anything reacting to it
            // comes after that camera call.
            subscriber.onNext(LiveStreamerPresenter.Event.StreamTornDown)
            subscriber.onComplete()
        }

}
