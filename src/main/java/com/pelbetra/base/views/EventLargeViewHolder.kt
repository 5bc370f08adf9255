/*
 * Binds one Event to a large card view holder, showing media, type icon, date line, name, first
 * host and attendees. Setting event fills the views through an observable delegate. Setting
 * listener wires the clicks and the paid-access icon. That icon is updated only in the listener
 * setter, using whatever event is set at that moment, so the event must be assigned first for the
 * icon to match it.
 */
package com.pelbetra.base.views

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelbetra.base.R
import com.pelbetra.base.adapters.EventsAdapter
import com.pelbetra.base.databinding.ViewHolderEventLargeBinding
import com.pelbetra.base.models.Event
import com.pelbetra.base.utils.EventUtils
import kotlin.properties.Delegates

class EventLargeViewHolder(val binding: ViewHolderEventLargeBinding): RecyclerView.ViewHolder(binding.root) {

	companion object {
		/**
		 * attachToParent is false because RecyclerView attaches the holder's view itself.
		 */
		fun inflate(parent: ViewGroup): EventLargeViewHolder {
			val inflater = LayoutInflater.from(parent.context)
			val binding = ViewHolderEventLargeBinding.inflate(inflater, parent, false)
			return EventLargeViewHolder(binding = binding)
		}
	}

	/**
	 * Shadow overlay that darkens from 25/255 (about 10%) black at the top to 75/255 (about 29%)
	 * at the bottom. It is lazy, so one drawable is built per holder and reused on every rebind.
	 */
	val gradient: GradientDrawable by lazy {

		val topColorAlpha = 25
		val bottomColorAlpha = 75

		val topColor = Color.argb(topColorAlpha, 0, 0, 0)
		val bottomColor = Color.argb(bottomColorAlpha, 0, 0, 0)

		val orientation = GradientDrawable.Orientation.TOP_BOTTOM
		GradientDrawable(orientation, intArrayOf(topColor, bottomColor)).apply { cornerRadius = 0f }
	}

	var event: Event? by Delegates.observable(null) { _, _, event ->
		event?.let {

			val context = binding.root.context

			// Needs at least one attachment and one host, since first() throws
			// NoSuchElementException on an empty list.
			val attachment = event.sortedAttachments.first()
			val host = event.sortedHosts.first()

			// Video attachments show their thumbnail. If neither check matches, nothing new is
			// loaded into the image view here.
			if (attachment.isImage()) {
				Glide.with(context).load(attachment.attachment.standardResolution)
						.into(binding.viewHolderEventLargeImage)
			} else if (attachment.isVideo()) {
				Glide.with(context).load(attachment.attachment.thumbnail)
						.into(binding.viewHolderEventLargeImage)
			}

			val icon = EventUtils.getIconForEventType(event.eventType)
			Glide.with(context).load(icon).into(binding.viewHolderEventLargeIcon)

			val date = EventUtils.getDate(event.startDate)
			val eventType = EventUtils.getLocalizedKeywordForEventType(context, event.eventType)
			val info = context.getString(R.string.view_holder_event_large_info, eventType, date)
			binding.viewHolderEventLargeInfo.text = info

			binding.viewHolderEventLargeName.text = event.name

			val metadata = context.getString(R.string.view_holder_event_large_metadata,
					EventUtils.getLocalizedKeywordForHostType(context, host.hostType),
					host.getName()
			)

			// The metadata string is parsed as HTML, so markup in the resource formats the host
			// type and name.
			val spanned = Html.fromHtml(metadata)

			Glide.with(context).load(host.getIcon()).into(binding.viewHolderEventLargeHostImage)

			binding.viewHolderEventLargeHost.text = spanned
			binding.viewHolderEventLargeAttendees.text = event.getAttendeesDescription(context)

			binding.viewHolderEventLargeShadow.background = gradient
		}
	}

	/**
	 * Each assignment replaces both click handlers. The handlers read event when clicked, so they
	 * follow later rebinds without being set again.
	 */
	var listener: EventsAdapter.Listener? by Delegates.observable(null) { _, _, listener ->
		binding.root.setOnClickListener(object: View.OnClickListener {
			override fun onClick(view: View) {
				event?.let {
					listener?.selectedEvent(it)
				}
			}
		})

		binding.viewHolderEventLargeMenu.setOnClickListener(object: View.OnClickListener {
			override fun onClick(view: View) {
				event?.let { listener?.selectedMenu(it) }
			}
		})

		// Unlocked icon when checkAccessPaid is true, locked otherwise. The container is visible
		// only for paid events.
		listener?.let { logicListener ->
			event?.let { event ->
				val accessResId = when (logicListener.checkAccessPaid(event)) {
					true -> R.drawable.ic_unlock_filled_white
					else -> R.drawable.ic_lock_filled_white
				}
				binding.viewHolderEventLargePremiumIconContainer.visibility =
						if (event.paid) View.VISIBLE else View.GONE
				binding.viewHolderEventLargePremiumIcon.setBackgroundResource(accessResId)
			}
		}
	}
}
