/*
 * Binds one event to a small RecyclerView row. Setting event loads the images and text, and
 * setting listener wires the row and menu taps and the paid-access icon. The tap handlers read the
 * current event when tapped, so rebinding only needs a new event. The premium icon is refreshed
 * only in the listener callback, and only when event is already set, so event must be assigned
 * before listener for the icon to update.
 */
package com.pelbetra.base.views

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelbetra.base.R
import com.pelbetra.base.adapters.EventsAdapter
import com.pelbetra.base.databinding.ViewHolderEventSmallBinding
import com.pelbetra.base.models.Event
import com.pelbetra.base.utils.EventUtils
import kotlin.properties.Delegates

class EventSmallViewHolder(
    val binding: ViewHolderEventSmallBinding
): RecyclerView.ViewHolder(binding.root) {

    /**
     * In this observable delegate the lambda's third parameter is the new listener, which the
     * click handlers capture; both handlers are reinstalled on every assignment.
     */
    var listener: EventsAdapter.Listener? by Delegates.observable(null) {
                _, _, listener ->

        binding.root.setOnClickListener {
            event?.let { event ->
                listener?.selectedEvent(event)
            }
        }

        binding.viewHolderEventSmallMenu.setOnClickListener {
            event?.let { event ->
                listener?.selectedMenu(event)
            }
        }

        listener?.let { listener  ->

            event?.let { event  ->

                val drawableId = if (listener.checkAccessPaid(event)) {
                    R.drawable.ic_unlock_filled_white
                } else {
                    R.drawable.ic_lock_filled_white
                }

                binding.viewHolderEventSmallPremiumIconContainer.visibility = if (event.paid) View.VISIBLE else View.GONE
                binding.viewHolderEventSmallPremiumIcon.setBackgroundResource(drawableId)
            }
        }
    }

    /**
     * Needs at least one sorted attachment and one sorted host, since first() throws
     * NoSuchElementException on an empty list. Setting null changes nothing and leaves the
     * previous row contents.
     */
    var event: Event? by Delegates.observable(null) { _, _, event ->

        event?.let { event ->

            val context = binding.root.context

            val attachment = event.sortedAttachments.first()
            val eventHost = event.sortedHosts.first()

            // An attachment that is neither an image nor a video leaves whatever image the
            // recycled row last showed.
            if (attachment.isImage) {

                Glide
                    .with(context)
                    .load(attachment.attachment.lowResolution)
                    .into(binding.viewHolderEventSmallImage)

            } else if (attachment.isVideo) {

                Glide
                    .with(context)
                    .load(attachment.attachment.thumbnail)
                    .into(binding.viewHolderEventSmallImage)
            }

            val eventTypeLabel = EventUtils.getLocalizedKeywordForEventType(context, event.eventType)
            val eventHostTypeLabel = EventUtils.getLocalizedKeywordForHostType(context, eventHost.hostType)

            val date = EventUtils.getDate(event.startDate)

            binding.viewHolderEventSmallName.text = event.name
            binding.viewHolderEventSmallMetadata.text = context.getString(R.string.view_holder_event_small_metadata, eventTypeLabel, date)

            binding.viewHolderEventSmallHostType.text = eventHostTypeLabel

            Glide
                .with(context)
                .load(eventHost.getIcon())
                .into(binding.viewHolderEventSmallHostIcon)

            // The same lazily built gradient drawable is reused for every bind of this holder.
            binding.viewHolderEventSmallShadow.background = gradient

            // With three hosts, the text is built from the first host's name and 2, the count of
            // the other hosts.
            if (event.hosts.size > 1) {
                binding.viewHolderEventSmallHost.text = context.getString(R.string.view_holder_event_small_description, eventHost.getName(), event.hosts.size-1)
            } else {
                binding.viewHolderEventSmallHost.text = eventHost.getName()
            }
        }
    }

    val gradient by lazy {

        val startColor = Color.argb(25, 0, 0, 0)
        val endColor = Color.argb(75, 0, 0, 0)

        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(startColor, endColor)
        )

        gradientDrawable.cornerRadius = 0.0f

        gradientDrawable
    }

    companion object {

        fun inflate(parent: ViewGroup): EventSmallViewHolder {

            // attachToRoot is false because RecyclerView adds the row itself.
            val binding = ViewHolderEventSmallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return EventSmallViewHolder(binding)
        }
    }
}
