/*
 * Turns an AttemptReconnectStream effect into an Observable that stops any running camera stream
 * and, after a 5000L delay on the presenter's reconnection handler, prepares audio and video again
 * and restarts streaming to the post's ingest URL. It emits no events and completes once the
 * delayed block has run.
 */
package com.pelbetra.base.presenters

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource

internal class AttemptReconnectStreamHandler(private val presenter: LiveStreamerPresenter) :
    Function1<LiveStreamerPresenter.Effect.AttemptReconnectStream, ObservableSource<out LiveStreamerPresenter.Event>> {
    override fun invoke(effect: LiveStreamerPresenter.Effect.AttemptReconnectStream): ObservableSource<out LiveStreamerPresenter.Event> {
        return Observable.create { subscriber: ObservableEmitter<LiveStreamerPresenter.Event> ->
            if (presenter.camera.isStreaming) {
                presenter.camera.stopStream()
            }
            // Removing every pending callback first leaves only this newest reconnect attempt
            // queued.
            presenter.reconnectionHandler.removeCallbacksAndMessages(null)
            presenter.reconnectionHandler.postDelayed({
                val prepareAudio = presenter.camera.prepareAudio(98304, 44100, true)
                val prepareVideo = presenter.camera.prepareVideo(1280, 720, 30, presenter.camera.bitrate, 90)
                if (prepareAudio && prepareVideo && !presenter.camera.isStreaming) {
                    presenter.camera.startStream(effect.post.liveStream?.ingestFullUrl)
                }
                subscriber.onComplete()
            }, 5000L)
        }
    }
}
