/*
 * Shows a chat message's reply, report and copy-text buttons according to a bit mask. Taps on them
 * go to the chat interaction listener.
 */
package com.pelbetra.base.views.chat_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.pelbetra.base.adapters.GroupChatAdapter
import com.pelbetra.base.adapters.delegates.AbstractGroupChatDelegate
import com.pelbetra.base.databinding.ViewChatOptionsBinding
import com.pelbetra.base.models.ChatMessage

class ChatOptionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
	val binding by lazy { ViewChatOptionsBinding.inflate(LayoutInflater.from(context), this, true) }

	fun setUp(item: ChatMessage, listener: AbstractGroupChatDelegate.OnChatInteraction, pos: Int, flags: Int) {
		// An option is shown only when all bits of its flag are set in flags. For example, flags =
		// REPLY or REPORT shows those two buttons and hides copy text.
		binding.viewChatOptionsReply.visibility = if (flags.and(GroupChatAdapter.OPTIONS_FLAG_REPLY) == GroupChatAdapter.OPTIONS_FLAG_REPLY) View.VISIBLE else View.GONE
		// Click listeners are set even on hidden buttons and capture item and pos, so each setUp
		// call replaces the previous ones.
		binding.viewChatOptionsReply.setOnClickListener {
			listener.onChatReplyClicked(item, pos)
		}
		binding.viewChatOptionsReport.visibility = if (flags.and(GroupChatAdapter.OPTIONS_FLAG_REPORT) == GroupChatAdapter.OPTIONS_FLAG_REPORT) View.VISIBLE else View.GONE
		binding.viewChatOptionsReport.setOnClickListener {
			listener.onChatReportClicked(item, pos)
		}
		binding.viewChatOptionsCopyText.visibility = if (flags.and(GroupChatAdapter.OPTIONS_FLAG_COPY_TEXT) == GroupChatAdapter.OPTIONS_FLAG_COPY_TEXT) View.VISIBLE else View.GONE
		binding.viewChatOptionsCopyText.setOnClickListener {
			listener.onCopyText(item, pos)
		}
	}
}
