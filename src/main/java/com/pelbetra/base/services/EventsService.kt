/*
 * Adapts event and attendee requests to EventsApi calls by building the query maps and expand
 * lists those calls take. getEvents picks its paging key from the index filter and splits
 * list-valued options out of a generic parameter map. The attendee methods pass their arguments
 * through, and upsertAttendee and deleteAttendee are built on createEventAttendee and
 * deleteEventAttendee. Each method returns the API's stream without subscribing to it.
 */
package com.pelbetra.base.services

import com.pelbetra.base.models.Event
import com.pelbetra.base.models.EventAttendee
import com.pelbetra.base.network.apis.EventsApi
import io.reactivex.Completable
import io.reactivex.Observable

class EventsService(val eventsApi: EventsApi) {

    /**
     * pageId is the paging cursor: PAST sends it as max_id, and every other filter sends it as
     * min_id.
     */
    fun getEvents(indexFilter: EventsService.IndexFilter,
                  pageId: String,
                  params: Map<String, Any>): Observable<List<Event>> {

        // List-valued parameters are passed separately from the query map
        val copy = params.toMutableMap()
        // The as? casts give null when a key is missing or holds a non-list value, and that null
        // is passed on to the API.
        val expand = copy.remove("expand") as? List<String>
        val eventTypes = copy.remove("event_type") as? List<String>
        val currentUserEventAttendeeStatuses = copy.remove("current_user_event_attendee_status") as? List<String>

        val queryMap = mutableMapOf(
                (if (indexFilter == EventsService.IndexFilter.PAST) {
                    "max_id"
                } else {
                    "min_id"
                }) to pageId)

        // Only String-valued entries join the query map, so the list values and any other
        // non-String values are left out. A String entry named max_id or min_id replaces the page
        // id set above.
        params.filter { it.value is String }
                .map { it.key to it.value as String }
                .let {
                    queryMap.putAll(it.toMap())
                }

        return eventsApi.getEvents(
                indexFilter.raw,
                queryMap,
                expand,
                eventTypes,
                currentUserEventAttendeeStatuses)
    }

    fun getEvent(id: String,
                 expand: List<String>?): Observable<Event> {
        return eventsApi.getEvent(
                id,
                expand)
    }

    /**
     * The expansions come as one comma-separated value and are sent as a single expand[] entry.
     */
    fun getEvent(id: String,
                 expand: String): Observable<Event> {
        return eventsApi.getEvent(
                id,
                listOf(expand))
    }

    /**
     * The attendee id "me" stands for the current user's attendance.
     */
    fun getAttendee(id: String,
                    attendeeId: String): Observable<EventAttendee> {
        return eventsApi.getEventAttendee(
                id,
                attendeeId)
    }

    /**
     * Creates the current user's attendance, or changes its status when there is one.
     */
    fun upsertAttendee(id: String,
                       status: Event.RsvpStatus): Observable<EventAttendee> {
        // The status goes out as the field event_attendee[status] with its raw value and no
        // expansions.
        return createEventAttendee(
                id,
                mapOf("event_attendee[status]" to status.raw),
                null)
    }

    fun deleteAttendee(id: String,
                       attendeeId: String): Completable {
        // ignoreElements drops the returned attendee, so callers learn only whether the delete
        // finished or failed.
        return deleteEventAttendee(
                id,
                attendeeId).ignoreElements()
    }

    fun createEventAttendee(id: String,
                            params: Map<String, String>,
                            expand: List<String>?): Observable<EventAttendee> {
        return eventsApi.createEventAttendee(
                id,
                params,
                expand)
    }

    fun deleteEventAttendee(id: String,
                            attendeeId: String): Observable<EventAttendee> {
        return eventsApi.deleteEventAttendee(
                id,
                attendeeId)
    }

    fun getMyEventAttendee(id: String): Observable<EventAttendee> {
        return eventsApi.getMyEventAttendee(id)
    }

    fun getEventAttendees(id: String,
                          status: String,
                          pageId: String,
                          expand: List<String>?): Observable<List<EventAttendee>> {

        val queryMap = mutableMapOf<String, String>()
        // Attendee lists always page with max_id, whatever the status.
        queryMap["max_id"] = pageId

        return eventsApi.getEventAttendees(
                id,
                status,
                queryMap,
                expand)
    }

    /**
     * raw is the string passed as the first argument of EventsApi.getEvents, so PRESENT_AND_FUTURE
     * sends present_and_future.
     */
    enum class IndexFilter(var raw: String) {
        FUTURE("future"),
        PRESENT("present"),
        PRESENT_AND_FUTURE("present_and_future"),
        PAST("past")
    }
}
