/*
 * Lists events in two layouts: large for events flagged current and small for all others. Each
 * holder gets its event and the adapter's listener.
 */
package com.pelbetra.base.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelbetra.base.models.Event
import com.pelbetra.base.views.EventLargeViewHolder
import com.pelbetra.base.views.EventSmallViewHolder

class EventsAdapter : BaseRecyclerAdapter<Event>() {

    var listener: Listener? = null

    override fun getItemViewType(position: Int): Int {
        val event = getItem(position)
        // The view type comes from the event itself, so an event whose current flag changes needs
        // a change notification to switch layouts.
        return if (event.isCurrent)
            VIEW_LARGE
        else
            VIEW_SMALL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_LARGE -> EventLargeViewHolder.inflate(parent)
            VIEW_SMALL -> EventSmallViewHolder.inflate(parent)
            else -> throw IllegalArgumentException("Invalid viewType: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val event = getItem(position)

        when (holder) {
            is EventLargeViewHolder -> {
                holder.event = event
                // The listener is handed over as it is at bind time; one assigned later reaches
                // only rows bound after that.
                holder.listener = listener
            }
            is EventSmallViewHolder -> {
                holder.event = event
                holder.listener = listener
            }
            else -> Unit
        }
    }

    interface Listener {
        fun selectedEvent(event: Event)
        fun selectedMenu(event: Event)
        fun checkAccessPaid(event: Event): Boolean
    }

    companion object {
        const val VIEW_LARGE = 0
        const val VIEW_SMALL = 1
    }
}
