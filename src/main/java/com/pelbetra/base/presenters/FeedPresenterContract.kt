/*
 * Declares what the home feed's Mobius loop needs from its presenter: a relay that carries view
 * events in, and the loop's starting step, update function and effect router.
 */
package com.pelbetra.base.presenters

import com.jakewharton.rxrelay2.PublishRelay
import com.pelbetra.base.fragments.FeedFragmentContract
import com.spotify.mobius.Init
import com.spotify.mobius.Update
import io.reactivex.ObservableTransformer

/**
 * Mobius wiring for the home feed, which needs no id at start.
 */
interface FeedPresenterContract : LanteniaPresenter<FeedFragmentContract> {
    /**
     * Relay through which the fragment's events reach the loop.
     */
    var eventSource: PublishRelay<FeedPresenter.Event>

    fun init(): Init<FeedPresenter.Model, FeedPresenter.Effect>
    fun update(): Update<FeedPresenter.Model, FeedPresenter.Event, FeedPresenter.Effect>
    /**
     * Handles the Effects that update emits and sends the resulting Events back into the loop.
     */
    fun router(): ObservableTransformer<FeedPresenter.Effect, FeedPresenter.Event>
}
