/*
 * Model of one user's attendance at an event, with timestamps set at creation.
 */
package com.pelbetra.base.models

import org.joda.time.DateTime

class EventAttendee : Model() {

    var eventId: String = ""
    lateinit var userId: String
    lateinit var user: User
    lateinit var status: String
    var createdAt: DateTime = DateTime.now()
    var updatedAt: DateTime = DateTime.now()

    /**
     * Exact, case-sensitive match; status must be assigned before this is called.
     */
    fun isAttending(): Boolean = status == "attending"
}
