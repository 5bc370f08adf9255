/*
 * Installs a new BitrateAdapter on the presenter with a maximum of 1024000, then prepares the
 * camera's audio and video using the orientation from the ConfigureStream effect. It emits one
 * StreamConfigured event that is true only when both preparations succeed, then completes.
 */
package com.pelbetra.base.presenters

import com.pedro.rtplibrary.util.BitrateAdapter
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource

internal class ConfigureStreamHandler(private val presenter: LiveStreamerPresenter) :
    Function1<LiveStreamerPresenter.Effect.ConfigureStream, ObservableSource<out LiveStreamerPresenter.Event>> {
    override fun invoke(effect: LiveStreamerPresenter.Effect.ConfigureStream): ObservableSource<out LiveStreamerPresenter.Event> {
        return Observable.create { subscriber: ObservableEmitter<LiveStreamerPresenter.Event> ->
            presenter.bitrateAdapter = BitrateAdapter(presenter)
            presenter.bitrateAdapter?.setMaxBitrate(1024000)
            val prepareAudio = presenter.camera.prepareAudio(98304, 44100, true)
            val prepareVideo = presenter.camera.prepareVideo(1280, 720, 30, 1024000, effect.orientation)
            subscriber.onNext(LiveStreamerPresenter.Event.StreamConfigured(prepareAudio && prepareVideo))
            subscriber.onComplete()
        }
    }
}
