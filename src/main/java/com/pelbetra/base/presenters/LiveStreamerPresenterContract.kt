/*
 * Declares what the live streaming presenter must provide: it presents to a
 * LiveStreamerViewContract, receives RTMP connection and bitrate adapter callbacks, and exposes a
 * Mobius init, update and effect router built over the presenter's Model, Event and Effect types.
 */
package com.pelbetra.base.presenters

import com.jakewharton.rxrelay2.PublishRelay
import com.pedro.rtmp.utils.ConnectCheckerRtmp
import com.pedro.rtplibrary.rtmp.RtmpCamera2
import com.pedro.rtplibrary.util.BitrateAdapter
import com.pelbetra.base.activities.LiveStreamerViewContract

import io.reactivex.ObservableTransformer

interface LiveStreamerPresenterContract : LanteniaPresenter<com.pelbetra.base.activities.LiveStreamerViewContract>,
    ConnectCheckerRtmp, BitrateAdapter.Listener {
    var eventSource: PublishRelay<LiveStreamerPresenter.Event>
    fun onViewAttached(
        v: LiveStreamerViewContract,
        camera: RtmpCamera2,
        postId: String?,
        groupId: String?
    )

    fun init(postId: String?, groupId: String?, orientation: Int): com.spotify.mobius.Init<LiveStreamerPresenter.Model, LiveStreamerPresenter.Effect>
    fun update(): com.spotify.mobius.Update<LiveStreamerPresenter.Model, LiveStreamerPresenter.Event, LiveStreamerPresenter.Effect>
    /**
     * The router maps each Effect to an observable of Events, the same shape as the per-effect
     * handler functions in this package.
     */
    fun router(): ObservableTransformer<LiveStreamerPresenter.Effect, LiveStreamerPresenter.Event>
}
