/*
 * Handles a DeleteAttendee effect. The attendee is deleted through eventsService, then the event
 * is fetched again and paired with the deleted attendee. Both analytics loggers record the
 * deletion, and the outer emitter receives EventLoaded followed by AttendeeLoaded(null). The
 * service chain is subscribed inside Observable.create and relays its outcome to the outer
 * emitter, which completes after the first result or after any error. A 404 is reported as a
 * missing attendee rather than as a request error.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.models.Event
import com.pelbetra.base.models.EventAttendee
import com.pelbetra.base.rx.defaultThreadComposition
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import retrofit2.HttpException

class DeleteAttendeeHandler(private val presenter: EventPresenter)
        : (EventPresenter.Effect.DeleteAttendee) -> ObservableSource<out EventPresenter.Event> {
    override fun invoke(
            effect: EventPresenter.Effect.DeleteAttendee
    ): ObservableSource<out EventPresenter.Event> =

            Observable.create { subscriber ->
                presenter.eventsService.deleteEventAttendee(effect.eventId, effect.attendeeId)
                        .defaultThreadComposition()
                        .flatMap { attendee ->
                            // Reload the event and pair it with the deleted attendee
                            presenter.eventsService.getEvent(effect.eventId, presenter.expandables)
                                    .zipWith(Observable.just(attendee), BiFunction { l: Event, p: EventAttendee ->
                                        l to p
                                    })
                        }.doOnNext { (event, attendee) ->
                            presenter.logLanteniaEvent(attendee.id, "event_attendee_deleted", mapOf("event:id" to event.id))
                            presenter.logEvent("event_attendee_deleted", mapOf("id" to attendee.id, "event_id" to event.id))
                        }.subscribe({ (event, _) ->
                            subscriber.onNext(EventPresenter.Event.EventLoaded(
                                    event,
                                    presenter.checkAccessPaidCallback(event)
                            ))
                            // Sent after EventLoaded, so the cleared attendee state is applied on
                            // top of the freshly loaded event.
                            subscriber.onNext(EventPresenter.Event.AttendeeLoaded(null))
                            subscriber.onComplete()
                        }, {
                            // A 404 from either the delete or the reload lands here and clears the
                            // attendee state; any other failure becomes RequestErrored(false).
                            if (it is HttpException && it.code() == 404) {
                                subscriber.onNext(EventPresenter.Event.AttendeeLoaded(null))
                            } else {
                                subscriber.onNext(EventPresenter.Event.RequestErrored(false))
                            }
                            subscriber.onComplete()
                        })
            }
}
