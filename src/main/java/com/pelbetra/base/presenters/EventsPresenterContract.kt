/*
 * Same Mobius contract as the single-event presenter but over EventsPresenter types: init takes no
 * id, update reduces events, and router turns effects into events.
 */
package com.pelbetra.base.presenters

import com.jakewharton.rxrelay2.PublishRelay
import com.pelbetra.base.activities.EventsViewContract
import com.spotify.mobius.Init
import com.spotify.mobius.Update
import io.reactivex.ObservableTransformer

interface EventsPresenterContract: LanteniaPresenter<EventsViewContract> {
    /**
     * Settable, so the relay instance can be replaced.
     */
    var eventSource : PublishRelay<EventsPresenter.Event>

    fun init() : Init<EventsPresenter.Model, EventsPresenter.Effect>
    fun update() : Update<EventsPresenter.Model, EventsPresenter.Event, EventsPresenter.Effect>
    fun router() : ObservableTransformer<EventsPresenter.Effect, EventsPresenter.Event>
}
