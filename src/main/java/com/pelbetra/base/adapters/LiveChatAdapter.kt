/*
 * Shows live chat messages newest first. addWithEnforcedMax inserts each new message at index 0
 * and can trim the oldest ones off the end. Text and introduction messages have their own
 * delegates, and any other type falls to an empty delegate.
 */
package com.pelbetra.base.adapters

import android.content.Context

import com.pelbetra.base.adapters.delegates.AdapterDelegate
import com.pelbetra.base.adapters.delegates.LiveChatIntroductionDelegate
import com.pelbetra.base.adapters.delegates.LiveChatTextDelegate
import com.pelbetra.base.models.ChatMessage

class LiveChatAdapter(val context: Context, val listener: Listener):
	BaseDelegateAdapter<ChatMessage>() {

	interface Listener {
		fun messageLongTapped(chat: ChatMessage)
		fun viewStateToggled()
	}

	companion object {
		private const val MESSAGES_MAX = 500

		private const val VIEW_TYPE_UNDEFINED = 0
		private const val VIEW_TYPE_TEXT = 1
		private const val VIEW_TYPE_INTRO = 2

	}

	init {
		// Text
		addDelegate(LiveChatTextDelegate(context, listener), VIEW_TYPE_TEXT)

		// Intro
		addDelegate(LiveChatIntroductionDelegate(context, listener), VIEW_TYPE_INTRO)

		// Empty
		addDelegate(AdapterDelegate.emptyDelegate<ChatMessage>(context), VIEW_TYPE_UNDEFINED)
	}

	override fun getItemViewType(position: Int): Int {
		val item = getItem(position)
		return when (item.type) {
			"text" -> { VIEW_TYPE_TEXT }
			"introduction" -> { VIEW_TYPE_INTRO }
			else -> { VIEW_TYPE_UNDEFINED }
		}
	}

	/**
	 * Does nothing for a message already contained. With isEnforced false, the list grows without
	 * limit.
	 */
	fun addWithEnforcedMax(item: ChatMessage, isEnforced: Boolean, max: Int = MESSAGES_MAX) {
		if (!contains(item)) {
			super.add(0, item)
			// Trims everything past max. For example, with max 500 and 501 items after the insert,
			// removed is 1, and index 500 is dropped and notified.
			if (isEnforced && itemCount > max) {
				val removed = itemCount - max
				items.removeAll(items.subList(max, itemCount))
				notifyItemRangeRemoved(max, removed)
			}
		}
	}

}
