/*
 * Handles a LoadEvent effect. The event is fetched with the presenter's expandables and its view
 * is logged to both analytics loggers. EventLoaded then carries the event together with the result
 * of checkAccessPaidCallback. The outer emitter completes after the first event or after any
 * failure.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.rx.defaultThreadComposition
import io.reactivex.Observable
import io.reactivex.ObservableSource

private class LoadEventHandler(private val presenter: EventPresenter)
    : (EventPresenter.Effect.LoadEvent) -> ObservableSource<out EventPresenter.Event> {
    override fun invoke(
            effect: EventPresenter.Effect.LoadEvent
    ): ObservableSource<out EventPresenter.Event> =

            Observable.create { subscriber ->
                presenter.eventsService
                        .getEvent(effect.eventId, presenter.expandables)
                        .defaultThreadComposition()
                        .doOnNext { event ->
                            presenter.logLanteniaEvent(event.id, "event_viewed", mapOf("event:event_type" to event.eventType))
                            presenter.logEvent("event_viewed", mapOf("id" to event.id, "event_type" to event.eventType))
                        }.subscribe({
                            subscriber.onNext(
                                    EventPresenter.Event.EventLoaded(
                                            it,
                                            presenter.checkAccessPaidCallback(it)
                                    )
                            )
                            subscriber.onComplete()
                        }, {
                            // Any failure, including a 404, emits RequestErrored(true), whereas
                            // the attendee handlers emit false.
                            subscriber.onNext(EventPresenter.Event.RequestErrored(true))
                            subscriber.onComplete()
                        })
            }
}
