/*
 * Sets out what the attendee list screen uses from its presenter: Mobius init, update and
 * effect-router functions over the presenter's Model, Event and Effect types, plus a replaceable
 * relay that carries those events.
 */
package com.pelbetra.base.presenters

import com.jakewharton.rxrelay2.PublishRelay
import com.pelbetra.base.fragments.EventAttendeesListFragmentContract
import com.spotify.mobius.Init
import com.spotify.mobius.Update
import io.reactivex.ObservableTransformer

interface EventAttendeesListPresenterContract : LanteniaPresenter<EventAttendeesListFragmentContract> {

    var eventSource: PublishRelay<EventAttendeesListPresenter.Event>

    fun init(id: String?, status: String?): Init<EventAttendeesListPresenter.Model, EventAttendeesListPresenter.Effect>

    fun router(): ObservableTransformer<EventAttendeesListPresenter.Effect, EventAttendeesListPresenter.Event>

    fun update(): Update<EventAttendeesListPresenter.Model, EventAttendeesListPresenter.Event, EventAttendeesListPresenter.Effect>

}
