/*
 * Retrofit interface for the event endpoints under api/v1/events, where every call returns an
 * RxJava Observable of the decoded body. Callers list events, fetch one event, and read, create or
 * delete attendee records of an event. List parameters that are passed go out as repeated
 * array-style query keys, and a null list leaves that key out.
 */
package com.pelbetra.base.network.apis

import com.pelbetra.base.models.Event
import com.pelbetra.base.models.EventAttendee
import io.reactivex.Observable
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

public interface EventsApi {

    /**
     * The filter value fills the segment after events/, the same place getEvent puts an id, so the
     * filter decides which listing the server returns.
     */
    @GET("api/v1/events/{filter}")
    fun getEvents(@Path("filter") indexFilter: String, @QueryMap params: Map<String, String>, @Query("expand[]") expand: List<String>?,
                  @Query("event_type[]") eventType: List<String>?, @Query("current_user_event_attendee_status[]") rsvpStatus: List<String>?): Observable<List<Event>>

    @GET("api/v1/events/{id}")
    fun getEvent(@Path("id") id: String, @Query("expand[]") expand: List<String>?): Observable<Event>

    @GET("api/v1/events/{id}/event_attendees")
    fun getEventAttendees(@Path("id") id: String, @Query("status") status: String, @QueryMap params: Map<String, String>, @Query("expand[]") expand: List<String>?): Observable<List<EventAttendee>>
    
    @GET("api/v1/events/{id}/event_attendees/me")
    fun getMyEventAttendee(@Path("id") id: String): Observable<EventAttendee>

    @GET("api/v1/events/{id}/event_attendees/{attendeeId}")
    fun getEventAttendee(@Path("id") id: String, @Path("attendeeId") attendeeId: String): Observable<EventAttendee>
    
    /**
     * Each map entry is sent as its own multipart form part, while expand still travels in the
     * query string.
     */
    @Multipart
    @POST("api/v1/events/{id}/event_attendees")
    fun createEventAttendee(@Path("id") id: String, @PartMap params: Map<String, String>, @Query("expand[]") expand: List<String>?): Observable<EventAttendee>
    
    /**
     * The value passed as status fills the attendeeId path segment.
     */
    @DELETE("api/v1/events/{id}/event_attendees/{attendeeId}")
    fun deleteEventAttendee(@Path("id") id: String, @Path("attendeeId") status: String): Observable<EventAttendee>
    
}
