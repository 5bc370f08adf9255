/*
 * Handles PublishStream by preparing the camera's audio encoder and a 1280x720, 30 fps video
 * encoder in the effect's orientation. It then starts the RTMP stream to the post's ingest URL.
 */
package com.pelbetra.base.presenters

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class PublishStreamHandler(
    private val presenter: LiveStreamerPresenter
) : (LiveStreamerPresenter.Effect.PublishStream) -> ObservableSource<out LiveStreamerPresenter.Event> {
    override fun invoke(effect: LiveStreamerPresenter.Effect.PublishStream) =
        Observable.create<LiveStreamerPresenter.Event> { subscriber ->
            val audioPrepared = presenter.camera.prepareAudio(
                96 * 1024, 44100, true
            )
            val videoPrepared = presenter.camera.prepareVideo(
                1280, 720, 30,
                1024 * 1000, effect.orientation
            )
            // Streaming starts, and StreamPublishing is emitted, only when both encoders prepared.
            if (audioPrepared && videoPrepared) {
                presenter.camera.startStream(effect.post.liveStream?.ingestFullUrl)
                subscriber.onNext(LiveStreamerPresenter.Event.StreamPublishing)
            }
            // The stream completes whether or not preparation succeeded, so a failed preparation
            // produces no event at all.
            subscriber.onComplete()
        }

}
