/*
 * Handles an UpdateAttendee effect by posting the new status, refetching the event and pairing it
 * with the returned attendee. Each pair is logged through two presenter methods, then emitted as
 * EventLoaded followed by AttendeeLoaded. A 404 yields a null attendee, and any other failure
 * yields a non-closing RequestErrored.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.models.Event
import com.pelbetra.base.models.EventAttendee
import com.pelbetra.base.rx.defaultThreadComposition
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import retrofit2.HttpException

class UpdateAttendeeHandler(private val presenter: EventPresenter) : (EventPresenter.Effect.UpdateAttendee) -> ObservableSource<out EventPresenter.Event> {
    override fun invoke(effect: EventPresenter.Effect.UpdateAttendee): ObservableSource<out EventPresenter.Event>
        = Observable.create { emitter ->
            mapOf("event_attendee[status]" to effect.status.raw)
                    .let { presenter.eventsService.createEventAttendee(effect.eventId, it, presenter.expandables).defaultThreadComposition() }
                    .flatMap { attendee ->
                        val event = presenter.eventsService.getEvent(effect.eventId, presenter.expandables)
                        val attendeeObservable = Observable.just(attendee)

                        // Zip stops at the shorter source, and just emits once, so each attendee
                        // produces at most one pair.
                        Observable.zip(event, attendeeObservable, BiFunction { event: Event, attendee: EventAttendee ->
                            Pair(event, attendee)
                        })
                    }
                    .defaultThreadComposition()
                    .doOnNext {
                        val attendee = it.second
                        val event = it.first

                        // The same upsert is logged twice: keyed by attendee id for one logger,
                        // and with the id inside the map for the other.
                        presenter.logLanteniaEvent(attendee.id, "event_attendee_upserted",
                                mapOf("event:id" to event.id, "event_attendee:status" to attendee.status))

                        presenter.logEvent("event_attendee_upserted",
                                mapOf("id" to attendee.id,
                                        "event_id" to event.id,
                                        "status" to attendee.status))

                    }
                    .subscribe({
                        // EventLoaded comes before AttendeeLoaded, and paid access is computed
                        // from the freshly fetched event.
                        emitter.onNext(EventPresenter.Event.EventLoaded(
                                event = it.first,
                                canAccessPaid = presenter.checkAccessPaidCallback(it.first))
                        )

                        emitter.onNext(EventPresenter.Event.AttendeeLoaded(attendee = it.second))

                        emitter.onComplete() },
                    {
                        // Only HTTP 404 means no attendee. Both error paths emit an event and
                        // complete, so the error itself never reaches the loop.
                        if(it is HttpException && it.code() == 404) {
                            emitter.onNext(EventPresenter.Event.AttendeeLoaded(attendee = null))
                        } else {
                            emitter.onNext(EventPresenter.Event.RequestErrored(close = false))
                        }

                        emitter.onComplete()
                    })

        }
}
