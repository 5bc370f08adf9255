/*
 * Holds one event's data as mutable fields with defaults, and derives display and access values
 * from them: hosts and attachments ordered by position or natural order, an attendee summary built
 * from RSVP counts and the event's tense, optional coordinates, and whether an attendee may see
 * details. The LiveDetailable properties come from the name, the description, the start date and
 * the lowest-position host. RsvpCode and RsvpStatus map raw strings to enum values, and unmatched
 * strings give null or are dropped. Parcelling writes and reads only one marker int, so an Event
 * rebuilt from a Parcel has every field at its default.
 */
package com.pelbetra.base.models

import android.content.Context
import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.pelbetra.base.R
import com.pelbetra.base.utils.DateUtils
import com.pelbetra.base.utils.HRN
import com.pelbetra.base.utils.HumanNumbers
import org.joda.time.DateTime
import java.util.Collections

class Event() : Model(), LiveDetailable, Parcelable {
    var postId: String? = null
    var groupId: String? = null
    var name: String = ""
    var description: String = ""
    var eventType: String = ""
    var startDateStr: String = ""
    var startDateTZ: String = ""
    /**
     * Defaults to the moment the Event is constructed, as do endDate, createdAt and updatedAt.
     */
    var startDate: DateTime = DateTime.now()
    var endDateStr: String = ""
    var endDateTZ: String = ""
    var endDate: DateTime = DateTime.now()
    var hosts: List<EventHost> = listOf()
    var attachments: List<Attachment> = listOf()
    var fileAttachments: List<FileAttachment> = listOf()
    var fileAttachmentsCount: Int = 0
    var attendingUsersPreview: List<User>? = null
    var hasLocation: Boolean = false
    var hasOnlineLocation: Boolean = false
    var attendeeLimit: Int? = null
    /**
     * When null, getAttendeesDescription adds no "available" part for present or future events.
     */
    var attendeeAvailable: Int? = null
    /**
     * shareUrl reads the "share_url" entry of this map.
     */
    var metadata: Map<String, Any?> = emptyMap()
    var commentType: String = ""
    var attendeeCounts: AttendeeCounts = AttendeeCounts()
    var requireRsvp: Boolean = false
    var locationComponents: LocationComponents? = null
    var locationName: String? = null
    var location: String? = null
    var onlineLocation: String = ""
    var latitude: String? = null
    var longitude: String? = null
    var ancestry: String? = null
    var ancestryDepth: Int = 0
    var group: Group? = null
    var benefits: List<String> = listOf()
    var status: String = ""
    var allowRsvp: Boolean = true
    var paid: Boolean = false
    var recurringEventId: String? = null
    var rrule: String? = null
    var rsvpAttendanceCode: String? = null
    var rsvpAvailableStatuses: List<String>? = null
    var hrn: String = ""
    var createdAt: DateTime = DateTime.now()
    var updatedAt: DateTime = DateTime.now()

    /**
     * Builds a new sorted list on every access, ascending by position, leaving hosts unchanged.
     */
    val sortedHosts: List<EventHost>
        get() = hosts.sortedBy { it.position }

    val sortedFileAttachments: List<FileAttachment>
        get() = fileAttachments.sortedBy { it.position }

    /**
     * Unlike the other sorted views, this sorts the stored attachments list itself with
     * Collections.sort, using Attachment's natural order, and returns that same list.
     */
    val sortedAttachments: List<Attachment>
        get() = attachments.apply { Collections.sort(this) }

    class LocationComponents {
        var city: String? = ""
        var state: String? = ""
        var address: String? = ""
        var country: String? = ""
        var locality: String? = ""
        var stateCode: String? = ""
        var postalCode: String? = ""
        var countryCode: String? = ""
        var locationDescription: String? = ""
    }

    class AttendeeCounts(
        var maybe: Int = 0,
        var attending: Int = 0,
        var notAttending: Int = 0
    ) : Parcelable {

        class Creator : Parcelable.Creator<AttendeeCounts> {

            override fun createFromParcel(parcel: Parcel): AttendeeCounts {
                // Fields are read in the same order writeToParcel writes them: maybe, attending,
                // then notAttending.
                return AttendeeCounts(
                    maybe = parcel.readInt(),
                    attending = parcel.readInt(),
                    notAttending = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<AttendeeCounts?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(maybe)
            parcel.writeInt(attending)
            parcel.writeInt(notAttending)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AttendeeCounts> = Creator()
        }
    }

    /**
     * Joins parts with " - "; for example, a future event with attendeeAvailable 5, attending 3
     * and maybe 0 gives the available text and then the attending text. allowRsvp false always
     * wins, even over a non-empty list, and an empty list gives the no-RSVPs text.
     */
    fun getAttendeesDescription(
        context: Context
    ): String {
        val numAttending = HumanNumbers.format(attendeeCounts.attending.toLong())
        // attendeeAvailable is only shown when non-null, so the 0 fallback just keeps this line
        // non-null.
        val numAvailable = HumanNumbers.format((attendeeAvailable ?: 0).toLong())
        val numMaybe = HumanNumbers.format(attendeeCounts.maybe.toLong())

        val parts = mutableListOf<String>()
        when (DateUtils.getTense(startDate, endDate)) {
            // A past event reports only how many attended, even when that count is zero.
            DateUtils.Tense.PAST -> {
                parts.add(context.getString(R.string.event_attendees_description_attended, numAttending))
            }
            DateUtils.Tense.PRESENT, DateUtils.Tense.FUTURE -> {
                attendeeAvailable?.let {
                    // The raw int picks the plural form, while the formatted string is what gets
                    // shown.
                    parts.add(context.resources.getQuantityString(R.plurals.event_attendees_description_available, it, numAvailable))
                }
                if (attendeeCounts.attending > 0) {
                    parts.add(context.getString(R.string.event_attendees_description_attending, numAttending))
                }
                if (attendeeCounts.maybe > 0) {
                    parts.add(context.getString(R.string.event_attendees_description_interested, numMaybe))
                }
            }
            else -> {}
        }

        return if (!allowRsvp)
            context.getString(R.string.event_attendees_description_rsvps_closed)
        else if (parts.isEmpty())
            context.getString(R.string.event_attendees_description_no_rsvps)
        else
            parts.joinToString(separator=" - ")
    }

    val coordinates: Location?
        get() {
            if (hasLocationCoordinates()) {
                return Location("").apply {
                    latitude = (this@Event.latitude ?: "0.0").toDouble()
                    longitude = (this@Event.longitude ?: "0.0").toDouble()
                }
            }
            return null
        }

    fun hasLocationCoordinates(): Boolean =
        !latitude.isNullOrEmpty() && !longitude.isNullOrEmpty()

    val isCurrent: Boolean
        get() {
            val now = DateTime.now()
            // Both bounds are strict, so an instant exactly equal to startDate or endDate is not
            // current.
            return now.isAfter(startDate) && now.isBefore(endDate)
        }

    val shareUrl: String?
        get() {
            // Null when the key is missing or its value is not a String.
            return metadata["share_url"] as? String
        }

    /**
     * A paid event whose attendance code is "paid" is always hidden. Otherwise, when requireRsvp
     * is set, the attendee must be non-null and attending; with requireRsvp false, null is
     * accepted.
     */
    fun canViewDetails(attendee: EventAttendee?): Boolean {
        return (!paid || rsvpAttendanceCode != RsvpCode.PAID.raw) && (!requireRsvp ||
                (attendee != null && attendee.isAttending()))
    }

    val rsvpCode: RsvpCode?
        get() = rsvpAttendanceCode?.let {s ->
            RsvpCode.values().firstOrNull { it.raw == s }
        }

    val rsvpStatuses: List<RsvpStatus>
        get() = rsvpAvailableStatuses?.mapNotNull {s ->
            RsvpStatus.values().firstOrNull { it.raw == s }
        } ?: emptyList()

    enum class RsvpCode(val raw: String) {
        ALLOWED("allowed"),
        CANCELED("canceled"),
        PAST("past"),
        PAID("paid"),
        ALLOW_RSVP("allow_rsvp"),
        ATTENDEE_COHORT("attendee_cohort"),
        ATTENDEE_LIMIT("attendee_limit"),
    }

    enum class RsvpStatus(val raw: String) {
        ATTENDING("attending"),
        MAYBE("maybe"),
        NOT_ATTENDING("not_attending"),
    }

    val HRN: HRN
        get() = com.pelbetra.base.utils.HRN.fromString(hrn)

    override val liveTitle: String
        get() = name

    override val liveBody: String
        get() = description

    /**
     * Takes the host with the lowest position; first() throws NoSuchElementException when hosts is
     * empty, as does liveUserIcon.
     */
    override val liveUserName: String
        get() = sortedHosts.first().getName()

    override val liveUserIcon: String
        get() = sortedHosts.first().getIcon()

    override val liveStartDate: DateTime
        get() = startDate

     enum class EventType(val raw: String) {
         ONLINE("online"),
         MEETUP("meetup"),
     }

    override fun describeContents(): Int = 0

    // Only a marker value is parcelled; the fields themselves are not written.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class Creator : Parcelable.Creator<Event> {

        override fun createFromParcel(parcel: Parcel): Event {
            // Consumes the marker int that writeToParcel wrote, so the parcel position stays in
            // step, then returns a default Event.
            parcel.readInt()
            return Event()
        }

        override fun newArray(size: Int): Array<Event?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Event> = Creator()
    }
}
