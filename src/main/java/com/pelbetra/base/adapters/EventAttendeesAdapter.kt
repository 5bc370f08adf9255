/*
 * Lists event attendees, binding each with whether the presence client reports that attendee's
 * user as present. Row taps go to the listener.
 */
package com.pelbetra.base.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelbetra.base.models.EventAttendee
import com.pelbetra.base.utils.realtime.PresenceClient
import com.pelbetra.base.views.EventAttendeeViewHolder

class EventAttendeesAdapter(val presence: PresenceClient, val listener: Listener) : BaseRecyclerAdapter<EventAttendee>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EventAttendeeViewHolder.inflate(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val attendee = getItem(position)

        (holder as EventAttendeeViewHolder).run {
            // Presence is read only at bind time, so it refreshes when the row is rebound.
            setAttendee(attendee, presence.isPresent(attendee.userId))
            binding.root.setOnClickListener {
                listener.selectedAttendee(attendee)
            }
        }
    }

    interface Listener {
        fun selectedAttendee(attendee: EventAttendee)
    }
}
