package com.pelbetra.base.presenters

import com.jakewharton.rxrelay2.PublishRelay
import com.pelbetra.base.activities.LiveConsumerViewContract
import com.pelbetra.base.network.ApplicationEvent
import com.spotify.mobius.Init
import com.spotify.mobius.Update

import io.reactivex.ObservableTransformer

/**
 * Presenter contract for the live consumer screen, built on Mobius init, update and effect
 * routing.
 */
interface LiveConsumerPresenterContract : LanteniaPresenter<LiveConsumerViewContract> {
    /**
     * Relay through which outside events reach the update loop.
     */
    var eventSource: PublishRelay<LiveConsumerPresenter.Event>

    fun init(postId: String): Init<LiveConsumerPresenter.Model, LiveConsumerPresenter.Effect>
    /**
     * eventId is optional and defaults to null.
     */
    fun onViewAttached(v: LiveConsumerViewContract, postId: String, eventId: String? = null)
    /**
     * Maps effects to the event streams their handlers produce.
     */
    fun router(): ObservableTransformer<LiveConsumerPresenter.Effect, LiveConsumerPresenter.Event>
    fun update(): Update<LiveConsumerPresenter.Model, LiveConsumerPresenter.Event, LiveConsumerPresenter.Effect>

    /**
     * Application events the screen listens for on the application stream.
     */
    sealed class Event(key: ApplicationEvent.Key) : ApplicationEvent<Any>(key) {
        /**
         * A subscription went through, so access changed and the post is loaded again.
         */
        object SubscribeSuccess : Event(ApplicationEvent.Key.CHANGED_PERMISSION_SET)
    }
}
