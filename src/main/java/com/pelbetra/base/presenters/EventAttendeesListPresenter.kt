/*
 * Runs a paged attendee list as a Mobius loop. init can start the first load. update turns each
 * event into a new model and LoadAttendees effects. router sends those effects to loadAttendees,
 * which calls EventsService and reports back with AttendeesLoaded or RequestErrored. The page
 * cursor is the id of the last attendee received. An empty cursor restarts from the first page and
 * replaces the list.
 */
package com.pelbetra.base.presenters

import com.jakewharton.rxrelay2.PublishRelay
import com.pelbetra.base.fragments.EventAttendeesListFragmentContract
import com.pelbetra.base.models.EventAttendee
import com.pelbetra.base.rx.defaultThreadComposition
import com.pelbetra.base.services.EventsService
import com.spotify.mobius.First
import com.spotify.mobius.Init
import com.spotify.mobius.Next
import com.spotify.mobius.Update
import com.spotify.mobius.rx2.RxMobius
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import javax.inject.Inject

class EventAttendeesListPresenter @Inject constructor(private val eventsService: EventsService) : BasePresenter<EventAttendeesListFragmentContract>(), EventAttendeesListPresenterContract {

    private val expandables = listOf("user")
    override var eventSource: PublishRelay<Event> = PublishRelay.create()

    override fun init(id: String?, status: String?): Init<Model, Effect> {

        // A null id loads nothing. Otherwise the first request goes out with an empty cursor, so
        // its result counts as a refresh. A null status is sent as an empty string.
        return Init { m ->
            id?.let {
                First.first(m, setOf<Effect>(
                        Effect.LoadAttendees(id, "", status ?: "")
                ))
            }
                    ?: First.first<Model, Effect>(m)
        }
    }

    sealed class Event {
        data class AttendeesRequested(val refresh: Boolean, val eventId: String, val status: String) : Event()
        data class AttendeesLoaded(val isRefresh: Boolean, val attendees: List<EventAttendee>) : Event()
        object RequestErrored : Event()
    }

    data class Model(// True while the initial request is fetching. True during refresh.
                     var isLoadingMore: Boolean = true,
                     var eventId: String? = null,
                     var status: com.pelbetra.base.models.Event.RsvpStatus? = null,
                     var attendees: MutableList<EventAttendee> = ArrayList(),
                     var isErrored: Boolean = false,
                     var canLoadMore: Boolean = false,
                     var pageId: String = "")

    sealed class Effect {
        data class LoadAttendees(val eventId: String, val pageId: String, val status: String) : Effect()
    }

    override fun router(): ObservableTransformer<Effect, Event> {
        return RxMobius.subtypeEffectHandler<Effect, Event>()
                .addTransformer(Effect.LoadAttendees::class.java, loadAttendees())
                .build()
    }

    /**
     * flatMap gives each effect its own service call, so overlapping loads run at once and report
     * in the order they finish.
     */
    fun loadAttendees(): ObservableTransformer<Effect.LoadAttendees, Event> {

        return ObservableTransformer { effects ->
            effects.flatMap { effect ->
                Observable.create<Event> { subscriber ->

                    eventsService.getEventAttendees(effect.eventId, effect.status, effect.pageId, expandables)
                            .defaultThreadComposition()
                            .subscribe(

                                    { t: List<EventAttendee> ->
                                        val isRefresh = effect.pageId.isEmpty()
                                        // The refresh flag comes from the cursor alone. An effect
                                        // sent with pageId "" yields isRefresh true, and update
                                        // then clears the list before adding this page.
                                        subscriber.onNext(Event.AttendeesLoaded(isRefresh, t))
                                        subscriber.onComplete()
                                    },
                                    { e: Throwable ->

                                        subscriber.onNext(Event.RequestErrored)
                                        // A failure becomes a RequestErrored event and the inner
                                        // stream completes normally, so no onError reaches the
                                        // loop.
                                        subscriber.onComplete()

                                    }
                            )
                }

            }

        }
    }

    override fun update(): Update<Model, Event, Effect> {


        return Update { m, e: Event ->

            val model = m.copy()

            when (e) {

                is Event.AttendeesRequested -> {

                    // A non-refresh request after the last page, when canLoadMore is false, is
                    // dropped with no effect.
                    if (!model.canLoadMore && !e.refresh) {

                        Next.noChange()
                    } else {

                        model.isLoadingMore = true

                        model.eventId = e.eventId
                        model.pageId = if (e.refresh) "" else model.pageId

                        Next.next<Model, Effect>(model, setOf<Effect>(
                                Effect.LoadAttendees(e.eventId, model.pageId, e.status)))
                    }
                }

                is Event.AttendeesLoaded -> {

                    model.isLoadingMore = false

                    model.isErrored = false

                    // Example: a page of 20 attendees ending with id "a20" sets canLoadMore true
                    // and pageId "a20", and the next non-refresh request sends that id. An empty
                    // page sets canLoadMore false and pageId "", so later non-refresh requests are
                    // ignored.
                    model.canLoadMore = e.attendees.isNotEmpty()

                    model.pageId = if (model.canLoadMore) e.attendees.last().id else ""

                    if (e.isRefresh) {

                        model.attendees = ArrayList()
                    }

                    model.attendees.addAll(e.attendees)

                    Next.next<Model, Effect>(model)

                }

                // Only the loading and error flags change. The list, cursor and canLoadMore keep
                // their values, so the next request resumes from the same page.
                Event.RequestErrored -> {

                    model.isLoadingMore = false
                    model.isErrored = true

                    Next.next<Model, Effect>(model)
                }
            }
        }
    }
}
