/*
 * Maps group chat messages to row layouts through a delegate adapter. The init block registers one
 * delegate per view type. getItemViewType picks a type from each message's type string and from
 * the user of one neighbouring item, so a run of messages from one user gets a title only at one
 * end. Received delegates also get the PresenceClient and Options, and setPresence re-binds the
 * visible rows so they can redraw. Both add overloads drop messages the list already contains.
 */
package com.pelbetra.base.adapters

import android.content.Context
import android.graphics.Color

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

import com.pelbetra.base.adapters.delegates.AbstractGroupChatDelegate
import com.pelbetra.base.adapters.delegates.AdapterDelegate
import com.pelbetra.base.adapters.delegates.GroupChatNameChangeDelegate
import com.pelbetra.base.adapters.delegates.GroupChatReceivedDelegate
import com.pelbetra.base.adapters.delegates.GroupChatSentDelegate
import com.pelbetra.base.adapters.delegates.GroupChatTimestampDelegate
import com.pelbetra.base.models.ChatMessage
import com.pelbetra.base.models.User
import com.pelbetra.base.utils.realtime.PresenceClient
import com.pelbetra.base.views.EndlessRecyclerView

import kotlin.math.max
import kotlin.math.min

class GroupChatAdapter(context: Context, private val user: User, private val presence: PresenceClient,
                       private val listener: AbstractGroupChatDelegate.OnChatInteraction,
                       private val opts: Options): BaseDelegateAdapter<ChatMessage>() {

	/**
	 * Display settings for the chat rows. Of the delegates registered here, only the received ones
	 * are given these options; flags is a bit set built from the OPTIONS_FLAG constants.
	 */
	data class Options(@ColorInt val accentColor: Int = Color.BLACK,
	                   val flags: Int = 0,
	                   val reversed: Boolean = false,
	                   @ColorInt val receivedBgColor: Int? = null)

	companion object {
		private const val VIEW_TYPE_UNDEFINED = 0
        private const val VIEW_TYPE_TIMESTAMP = 1
		private const val VIEW_TYPE_NAME_CHANGE = 2

		private const val VIEW_TYPE_SENT_TITLE = 3
		private const val VIEW_TYPE_SENT_TITLE_OFFSET = 4
		private const val VIEW_TYPE_SENT = 5

		private const val VIEW_TYPE_RECEIVED_TITLE = 6
		private const val VIEW_TYPE_RECEIVED_TITLE_OFFSET = 7
		private const val VIEW_TYPE_RECEIVED = 8

		/**
		 * These are distinct powers of two so they can be or-ed into Options.flags; for example,
		 * OPTIONS_FLAG_REPLY or OPTIONS_FLAG_COPY_TEXT gives 5.
		 */
		const val OPTIONS_FLAG_REPLY = 1
		const val OPTIONS_FLAG_REPORT = 2
		const val OPTIONS_FLAG_COPY_TEXT = 4
	}

	/**
	 * Every type getItemViewType can return has a delegate here. VIEW_TYPE_UNDEFINED gets an empty
	 * delegate, so messages of unknown type still bind.
	 */
	init {

        // Timestamp
        addDelegate(GroupChatTimestampDelegate(context), VIEW_TYPE_TIMESTAMP)

		// Name change
		addDelegate(GroupChatNameChangeDelegate(context), VIEW_TYPE_NAME_CHANGE)

		// Sent with title
		addDelegate(GroupChatSentDelegate(context, user, listener, isTitle = true, isOffset = false), VIEW_TYPE_SENT_TITLE)

		// Sent with title, offsetting for icon
		addDelegate(GroupChatSentDelegate(context, user, listener, isTitle = true, isOffset = true), VIEW_TYPE_SENT_TITLE_OFFSET)

		// Sent
		addDelegate(GroupChatSentDelegate(context, user, listener, isTitle = false, isOffset = false), VIEW_TYPE_SENT)

		// Received with title
		addDelegate(GroupChatReceivedDelegate(context, user, presence, listener, opts, isTitle = true, isOffset = false), VIEW_TYPE_RECEIVED_TITLE)

		// Received with title, offsetting for icon
		addDelegate(GroupChatReceivedDelegate(context, user, presence, listener, opts, isTitle = true, isOffset = true), VIEW_TYPE_RECEIVED_TITLE_OFFSET)

		// Received
		addDelegate(GroupChatReceivedDelegate(context, user, presence, listener, opts, isTitle = false, isOffset = false), VIEW_TYPE_RECEIVED)

        // Empty
        addDelegate(AdapterDelegate.emptyDelegate<ChatMessage>(context), VIEW_TYPE_UNDEFINED)
	}

	override fun getItemViewType(position: Int): Int {
		// The neighbour compared against is the item before this one when reversed and the one
		// after it otherwise. It is null past either end of the list.
		val otherPos = if (opts.reversed) { position - 1 } else { position + 1 }
		val other = if (otherPos == -1 || items.size-1 < otherPos) { null } else { getItem(otherPos) } // Get the prev/next item depending on if adapter is reversed
		val item = getItem(position)
		val fromMe = user == item.user // is from the user
		// sameUser also needs the neighbour to be a user message, so a timestamp or name change
		// between two messages from one user breaks the run.
		val sameUser: Boolean = item.user == other?.user && (other?.isUserMessageType() ?: false) // is from the same user
		// Example, not reversed, with A at 0, A at 1 and B at 2. Position 0 sees A, so it gets
		// plain SENT or RECEIVED. Position 1 sees B, a user message from someone else, so it gets
		// the TITLE_OFFSET variant. Position 2 has no neighbour, so it gets the plain TITLE
		// variant.
		val showTitle: Boolean = !sameUser && (other?.isUserMessageType() ?: false)

		return when (item.type) {
            "timestamp" -> VIEW_TYPE_TIMESTAMP
			"name_change" -> VIEW_TYPE_NAME_CHANGE
			"text",
			"image",
			"video" -> {
                if (fromMe) {
					if (showTitle) { VIEW_TYPE_SENT_TITLE_OFFSET } else if (!sameUser) { VIEW_TYPE_SENT_TITLE } else { VIEW_TYPE_SENT }
				} else {
					if (showTitle) { VIEW_TYPE_RECEIVED_TITLE_OFFSET } else if (!sameUser) { VIEW_TYPE_RECEIVED_TITLE } else { VIEW_TYPE_RECEIVED }
				}
			}
			else -> VIEW_TYPE_UNDEFINED
		}
	}

	/**
	 * Items for which contains is true are ignored silently, with no notification.
	 */
	override fun add(item: ChatMessage) {
		if (!contains(item)) {
			super.add(item)
		}
	}

	override fun add(position: Int, item: ChatMessage) {
		if (!contains(item)) {
			super.add(position, item)
		}
	}

	/**
	 * Runs only while scrolling is idle. It notifies the visible range widened by one row on each
	 * side and clamped to 0 and the last index; for example, visible rows 3..8 of 20 items give
	 * start 2 and count 8.
	 */
	fun setPresence(recyclerView: EndlessRecyclerView) {
		if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
			val from = recyclerView.endlessLayoutManager.findFirstVisiblePosition()
			val until = recyclerView.endlessLayoutManager.findLastVisiblePosition()
			val start = max(0, from-1)
			notifyItemRangeChanged(start, min(until+1, items.size-1) - start + 1)
		}
	}

}
