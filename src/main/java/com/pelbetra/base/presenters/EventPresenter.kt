/*
 * Drives an event detail screen as a Mobius loop. init starts loading when an id is given. update
 * turns each Event into a copied Model plus Effects. router sends network Effects to eventsService
 * or to handler objects, and their results come back as new Events; view Effects go straight to
 * the attached EventViewContract. An event is kept only if its type is allowed, and keeping it
 * triggers loading the current user's attendee record. Paid access is computed when the event
 * loads and stored in the Model, so a permission change from the application stream re-runs both
 * loads to refresh it.
 */
package com.pelbetra.base.presenters

import com.jakewharton.rxrelay2.PublishRelay
import com.pelbetra.base.activities.EventViewContract
import com.pelbetra.base.app.PotatoApplication
import com.pelbetra.base.models.EventAttendee
import com.pelbetra.base.network.ApplicationEvent
import com.pelbetra.base.rx.defaultThreadComposition
import com.pelbetra.base.services.EventsService
import com.pelbetra.base.services.PostsService
import com.spotify.mobius.First
import com.spotify.mobius.Init
import com.spotify.mobius.Next
import com.spotify.mobius.Update
import com.spotify.mobius.rx2.RxMobius
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import javax.inject.Inject

class EventPresenter @Inject constructor(
        val eventsService: EventsService,
        val postsService: PostsService
) : BasePresenter<EventViewContract>(), EventPresenterContract {

    // Free events are always accessible; paid ones need the "access_paid" permission.
    var checkAccessPaidCallback: (event: com.pelbetra.base.models.Event) -> Boolean = { event ->
        !event.paid || canAccess("access_paid",
                event.HRN,
                event)
    }

    /**
     * Fields are reassigned only on the copy made in update, never on the model passed in.
     * isLoading starts true and is cleared only by an accepted EventLoaded. canAccessPaid stays
     * true until a load recomputes it.
     */
    data class Model(
            var isLoading: Boolean = true,
            var event: com.pelbetra.base.models.Event? = null,
            var attendee: EventAttendee? = null,
            var canAccessPaid: Boolean = true)

    sealed class Effect {
        data class LoadEvent(val eventId: String) : Effect()
        data class LoadAttendee(val eventId: String) : Effect()
        data class UpdateAttendee(val eventId: String, val status: com.pelbetra.base.models.Event.RsvpStatus) : Effect()
        data class DeleteAttendee(val eventId: String, val attendeeId: String) : Effect()
        data class OpenRsvp(val event: com.pelbetra.base.models.Event, val attendee: EventAttendee?) : Effect()
        data class OpenMenu(val event: com.pelbetra.base.models.Event) : Effect()
        data class OpenLivestream(val postId: String) : Effect()
        data class OpenGate(val event: com.pelbetra.base.models.Event) : Effect()
        data class HandleError(val close: Boolean) : Effect()
    }

    /**
     * Inputs to update: results from effect handlers (EventLoaded, AttendeeLoaded,
     * RequestErrored), user intents, and PermissionSetUpdated relayed from the application stream.
     */
    sealed class Event {
        data class EventLoaded(val event: com.pelbetra.base.models.Event, val canAccessPaid: Boolean) : Event()
        data class AttendeeLoaded(val attendee: EventAttendee?) : Event()
        data class UpdateRsvpRequested(val status: com.pelbetra.base.models.Event.RsvpStatus) : Event()
        object DeleteRsvpRequested : Event()
        object OpenRsvpRequested : Event()
        object OpenMenuRequested : Event()
        data class OpenLivestreamRequested(val postId: String) : Event()
        object PermissionSetUpdated : Event()
        data class RequestErrored(val close: Boolean) : Event()
    }

    /**
     * In update, an EventLoaded whose eventType is not in this list is rejected with
     * HandleError(true), and the model stays as it was.
     */
    private val eventTypes = listOf("online", "meetup", "live_stream")

    /**
     * loadEvent joins these with joinToString's default ", " separator, so the request gets one
     * string such as "hosts.user, file_attachments, attachments, ...".
     */
    val expandables = listOf(
            "hosts.user",
            "file_attachments",
            "attachments",
            "attending_users_preview",
            "rsvp_attendance_code",
            "rsvp_available_statuses"
    )

    /**
     * onViewAttached pushes PermissionSetUpdated into this relay.
     */
    override var eventSource: PublishRelay<Event> = PublishRelay.create()

    override fun init(id: String?): Init<Model, Effect> {
        return Init { model ->
            return@Init if (id != null) {
                First.first(model, setOf(Effect.LoadEvent(id)))
            } else {
                null
            } ?: First.first(model)
        }
    }

    override fun update(): Update<Model, Event, Effect> {
        return Update { model, event ->
            val newModel = model.copy()
            return@Update when (event) {
                is Event.EventLoaded ->
                    if (eventTypes.contains(event.event.eventType)) {
                        newModel.event = event.event
                        newModel.isLoading = false
                        newModel.canAccessPaid = event.canAccessPaid
                        // Attendee loading is chained here, so it only runs for an event that
                        // passed the type check and uses that event's id.
                        Next.next(
                                newModel,
                                setOf(Effect.LoadAttendee(event.event.id)))
                    } else {
                        // dispatch keeps the previous model. HandleError(true) reaches
                        // view.handleError with close set.
                        Next.dispatch(setOf(Effect.HandleError(true)))
                    }
                is Event.AttendeeLoaded -> {
                    newModel.attendee = event.attendee
                    Next.next(newModel)
                }
                is Event.UpdateRsvpRequested -> {
                    val localEvent = newModel.event
                    val effect: Next<Model, Effect>

                    if (localEvent != null) {
                        // If the attendee's current status already equals the requested status's
                        // raw value, for example when the user taps the same RSVP choice again,
                        // nothing is sent. With no attendee, the comparison is against null.
                        effect = if (event.status.raw == newModel.attendee?.status) {
                            Next.noChange()
                        } else {
                            Next.dispatch(setOf(Effect.UpdateAttendee(localEvent.id, event.status)))
                        }
                    } else {
                        effect = Next.noChange()
                    }
                    effect
                }
                is Event.DeleteRsvpRequested -> {
                    val localEvent = newModel.event
                    val effect: Next<Model, Effect>

                    // Deleting needs both an event id and an attendee id. With no loaded attendee,
                    // the request is ignored.
                    if (localEvent == null || localEvent.id == null) {
                        effect = Next.noChange<Model, Effect>()
                    } else {
                        val attendeeId = newModel.attendee?.id
                        effect = if (attendeeId == null) {
                            Next.noChange<Model, Effect>()
                        } else {
                            Next.dispatch(setOf(Effect.DeleteAttendee(localEvent.id, attendeeId)))
                        }
                    }
                    effect
                }
                is Event.OpenRsvpRequested -> {
                    val localEvent = newModel.event
                    val effect: Next<Model, Effect>

                    if (localEvent != null) {
                        // This uses canAccessPaid as stored at load time. For example, paid=true
                        // with canAccessPaid=false opens the gate. A free event, or one the user
                        // may access, opens RSVP with the current attendee, which may be null.
                        effect = if (localEvent.paid && !newModel.canAccessPaid) {
                            Next.dispatch(setOf(
                                    Effect.OpenGate(localEvent)
                            ))
                        } else {
                            Next.dispatch(setOf(
                                    Effect.OpenRsvp(localEvent, newModel.attendee)
                            ))
                        }
                    } else {
                        effect = Next.noChange()
                    }
                    effect
                }
                is Event.OpenMenuRequested -> {
                    val localEvent = newModel.event
                    val effect: Next<Model, Effect>

                    if (localEvent != null) {
                        effect = Next.dispatch(setOf(
                                Effect.OpenMenu(localEvent)
                        ))
                    } else {
                        effect = Next.noChange()
                    }
                    effect
                }
                is Event.PermissionSetUpdated -> {
                    val localEvent = newModel.event
                    val effect: Next<Model, Effect>

                    if (localEvent != null) {
                        // Reloading both recomputes canAccessPaid through checkAccessPaidCallback
                        // and refreshes the attendee after a permission change. isLoading is not
                        // set back to true.
                        effect = Next.dispatch(setOf(
                                Effect.LoadEvent(localEvent.id),
                                Effect.LoadAttendee(localEvent.id)
                        ))
                    } else {
                        effect = Next.noChange()
                    }
                    effect
                }
                is Event.OpenLivestreamRequested ->
                    Next.dispatch(setOf(
                            Effect.OpenLivestream(event.postId)
                    ))
                is Event.RequestErrored -> {
                    // close comes from the failing request: a failed event load sends true, and
                    // the attendee transformers defined below send false.
                    Next.dispatch(setOf(Effect.HandleError(event.close)))
                }
            }
        }
    }

    /**
     * Effects that do work return Observables of Events that feed back into update. OpenRsvp,
     * OpenMenu, OpenGate and HandleError are consumers that call the view and emit nothing. The
     * attendee effects and OpenLivestream go through handler objects built with this presenter.
     */
    override fun router(): ObservableTransformer<Effect, Event> {
        return RxMobius.subtypeEffectHandler<Effect, Event>()
                .addTransformer(Effect.LoadEvent::class.java, loadEvent())
                .addTransformer(Effect.LoadAttendee::class.java, ObservableTransformer { it.flatMap(LoadAttendeeHandler(this)::invoke) })
                .addTransformer(Effect.UpdateAttendee::class.java, ObservableTransformer { it.flatMap(UpdateAttendeeHandler(this)::invoke) })
                .addTransformer(Effect.DeleteAttendee::class.java, ObservableTransformer { it.flatMap(DeleteAttendeeHandler(this)::invoke) })
                .addTransformer(Effect.OpenLivestream::class.java, openLiveStream())
                .addConsumer(Effect.OpenRsvp::class.java, openRsvp())
                .addConsumer(Effect.OpenMenu::class.java, openMenu())
                .addConsumer(Effect.OpenGate::class.java, openGate())
                .addConsumer(Effect.HandleError::class.java, handleError())
                .build()
    }

    fun loadEvent():
            ObservableTransformer<Effect.LoadEvent, Event> {
        return ObservableTransformer {
            // flatMap lets overlapping loads run at the same time without cancelling earlier ones,
            // so results arrive in completion order.
            it.flatMap {
                eventsService
                        .getEvent(it.eventId, expandables.joinToString())
                        .map<Event> {
                            // Paid access is checked here, once per load. The answer travels
                            // inside the Event, so update needs no permission lookups.
                            Event.EventLoaded(it, checkAccessPaidCallback(it))
                        }
                        .onErrorReturn {
                            // Every failure becomes an Event instead of an error, which keeps the
                            // effect stream alive. close=true asks the view to close.
                            Event.RequestErrored(true)
                        }
            }
        }
    }

    fun loadAttendee():
            ObservableTransformer<Effect.LoadAttendee, Event> {
        return ObservableTransformer {
            it.flatMap {
                eventsService
                        .getAttendee(it.eventId, "me")
                        .map<Event> {
                            Event.AttendeeLoaded(it)
                        }
                        .onErrorReturn {
                            Event.RequestErrored(false)
                        }
            }
        }
    }

    fun updateAttendee():
            ObservableTransformer<Effect.UpdateAttendee, Event> {
        return ObservableTransformer {
            it.flatMap {
                eventsService
                        .upsertAttendee(it.eventId, it.status)
                        .map<Event> {
                            Event.AttendeeLoaded(it)
                        }
                        .onErrorReturn {
                            Event.RequestErrored(false)
                        }
            }
        }
    }

    fun deleteEventAttendee():
            ObservableTransformer<Effect.DeleteAttendee, Event> {
        return ObservableTransformer {
            it.flatMap {
                eventsService
                        .deleteAttendee(it.eventId, it.attendeeId)
                        .andThen(Observable.just<Event>(Event.AttendeeLoaded(null)))
                        .onErrorReturn {
                            Event.RequestErrored(false)
                        }
            }
        }
    }

    fun openLiveStream():
            ObservableTransformer<Effect.OpenLivestream, Event> {
        return ObservableTransformer {
            // OpenLivestreamHandler receives each effect, and the Events it emits merge back into
            // the loop like the network results.
            it.flatMap(OpenLivestreamHandler(this)::invoke)
        }
    }

    fun openRsvp():
            Consumer<Effect.OpenRsvp> {
        return Consumer {
            view.openRsvp(it.event, it.attendee)
        }
    }

    fun openMenu():
            Consumer<Effect.OpenMenu> {
        return Consumer {
            view.openMenu(it.event)
        }
    }

    fun openGate():
            Consumer<Effect.OpenGate> {
        return Consumer {
            view.openGate(it.event)
        }
    }

    fun handleError():
            Consumer<Effect.HandleError> {
        return Consumer {
            view.handleError(it.close)
        }
    }

    override fun onViewAttached(v: EventViewContract) {
        super.onViewAttached(v)
        // Each attach adds one subscription through addDisposable. Only PermissionSetUpdated
        // application events get through, and they enter the loop via eventSource.
        addDisposable(
                PotatoApplication.stream
                        .observeOn(AndroidSchedulers.mainThread())
                        .defaultThreadComposition()
                        .filter { it is ApplicationEvent.PermissionSetUpdated }
                        .map { Event.PermissionSetUpdated }
                        .subscribe(eventSource::accept)
        )
    }
}
