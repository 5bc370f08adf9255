/*
 * Handles a LoadAttendee effect by fetching the attendee record from getMyEventAttendee and
 * relaying it as AttendeeLoaded. The outer emitter completes after the first item or any error.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.rx.defaultThreadComposition
import io.reactivex.Observable
import io.reactivex.ObservableSource
import retrofit2.HttpException

class LoadAttendeeHandler(private val presenter: EventPresenter)
    : (EventPresenter.Effect.LoadAttendee) -> ObservableSource<out EventPresenter.Event> {
    override fun invoke(
            effect: EventPresenter.Effect.LoadAttendee
    ): ObservableSource<out EventPresenter.Event> =

            Observable.create { subscriber ->
                presenter.eventsService.getMyEventAttendee(effect.eventId)
                        .defaultThreadComposition()
                        .subscribe({
                            subscriber.onNext(EventPresenter.Event.AttendeeLoaded(it))
                            subscriber.onComplete()
                        }, {
                            // A 404 means no attendee record exists, so AttendeeLoaded(null) is
                            // emitted instead of an error; other failures emit
                            // RequestErrored(false).
                            if (it is HttpException && it.code() == 404) {
                                subscriber.onNext(EventPresenter.Event.AttendeeLoaded(null))
                            } else {
                                subscriber.onNext(EventPresenter.Event.RequestErrored(false))
                            }
                            subscriber.onComplete()
                        })
            }
}
