/*
 * Describes a Mobius-style event presenter: init seeds the model from an optional id, update
 * reduces events, and router converts effects back into events.
 */
package com.pelbetra.base.presenters

import com.jakewharton.rxrelay2.PublishRelay
import com.pelbetra.base.activities.EventViewContract
import com.spotify.mobius.Init
import com.spotify.mobius.Update
import io.reactivex.ObservableTransformer

interface EventPresenterContract: LanteniaPresenter<EventViewContract> {
    /**
     * A PublishRelay never terminates and replays nothing to late subscribers.
     */
    var eventSource : PublishRelay<EventPresenter.Event>

    fun init(id: String?) : Init<EventPresenter.Model, EventPresenter.Effect>
    fun update() : Update<EventPresenter.Model, EventPresenter.Event, EventPresenter.Effect>
    fun router() : ObservableTransformer<EventPresenter.Effect, EventPresenter.Event>
}
