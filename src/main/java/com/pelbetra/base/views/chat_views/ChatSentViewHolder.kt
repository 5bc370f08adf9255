/*
 * Binds a sent chat message row: time, sender icon, styled body text, media and first file
 * attachment. The chatMessage setter fills the views, and configureInteractions wires the taps.
 * Those listeners keep the message passed to configureInteractions, not the one held in
 * chatMessage. present and offset adjust the presence background and the top padding.
 */
package com.pelbetra.base.views.chat_views

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.pelbetra.base.R
import com.pelbetra.base.adapters.delegates.AbstractGroupChatDelegate
import com.pelbetra.base.databinding.ViewHolderChatSentBinding
import com.pelbetra.base.models.ChatMessage
import com.pelbetra.base.models.UrlMeta
import com.pelbetra.base.utils.AndroidUtils
import com.pelbetra.base.utils.toShort
import com.pelbetra.base.views.AbstractChatViewHolder
import com.pelbetra.base.views.LinkedTextView

/**
 *
 * SentViewHolder is used in CHAT
 *
 */

class ChatSentViewHolder(internal val binding: ViewHolderChatSentBinding, internal val isTitle: Boolean) : AbstractChatViewHolder(binding.root) {

	init {
		// Non-title rows use INVISIBLE rather than GONE, so the user view keeps its space.
		binding.viewHolderChatSentUser.visibility = if (isTitle) {
			View.VISIBLE
		} else {
			View.INVISIBLE
		}
	}

	override val container: RelativeLayout
		get() = binding.viewHolderChatSentContainer

	override val time: AppCompatTextView
		get() = binding.viewHolderChatSentTime

	/**
	 * Assigning null keeps the previous content on screen.
	 */
	var chatMessage: ChatMessage? = null
		set(chatMessage) {
			field = chatMessage
			chatMessage?.let {
				binding.viewHolderChatSentTime.text = chatMessage.createdAt.toShort()
				Glide.with(binding.viewHolderChatSentIcon).load(chatMessage.user.squareIcon).into(binding.viewHolderChatSentIcon)
				binding.viewHolderChatSentBodyContainer.visibility = if (chatMessage.body != null && chatMessage.body.length > 0) View.VISIBLE else View.GONE
				binding.viewHolderChatSentBody.setWebUrlsLinkColor(ContextCompat.getColor(binding.viewHolderChatSentBody.context, R.color.link))
				binding.viewHolderChatSentBody.setBoldLinks(true)
				binding.viewHolderChatSentBody.setTextStyledForChat(chatMessage, Color.WHITE)
				binding.viewHolderChatSentBody.requestLayout()
				// The media view gets the message for every type, so it still resizes its image on
				// non-media rows while the container is hidden.
				binding.viewHolderChatSentMediaContainer.visibility = if (chatMessage.type == "image" || chatMessage.type == "video") View.VISIBLE else View.GONE
				binding.viewHolderChatSentMedia.chat = chatMessage
				binding.viewHolderChatSentFileAttachmentContainer.visibility = if (chatMessage.fileAttachments.isEmpty()) View.GONE else View.VISIBLE
				// Only the first attachment is shown, and null is passed when there are none.
				binding.viewHolderChatSentFileAttachment.setFileAttachment(chatMessage.fileAttachments.firstOrNull())
				binding.viewHolderChatSentFileAttachment.setDark(true)
			
			}
		}

	/**
	 * Kotlin does not run the setter for the initial value, so the presence background is only set
	 * once present is assigned.
	 */
	var present = true
		set(present) {
			field = present
			binding.viewHolderChatSentPresence.background = presenceDrawable(present)
		}

	/**
	 * As with present, the padding is only applied once offset is assigned. The top gains 30 dp
	 * when it is true.
	 */
	var offset = false
		set(offset) {
			field = offset
			binding.viewHolderChatSentContainer.setPadding(
					AndroidUtils.dpToPx(65),
					AndroidUtils.dpToPx(if (offset) 30 else 0),
					AndroidUtils.dpToPx(15),
					AndroidUtils.dpToPx(0))
		}

	fun configureInteractions(chatMessage: ChatMessage, chatListener: AbstractGroupChatDelegate.OnChatInteraction, longListener: View.OnLongClickListener? = null) {
		binding.viewHolderChatSentIcon.setOnClickListener {
			chatListener.onChatProfileClicked(chatMessage.user.id)
		}
		// A null longListener removes any earlier long-click listener from the body.
		binding.viewHolderChatSentBody.setOnLongClickListener(longListener)
		binding.viewHolderChatSentBody.setOnMentionListener { mention -> chatListener.onChatProfileClicked(mention) }
		binding.viewHolderChatSentBody.setOnUrlListener(object : LinkedTextView.OnWebUrlsListener {
			override fun url(span: LinkedTextView.ClickableUrlSpan, meta: UrlMeta) {
				chatListener.onChatUrlClicked(span, meta)
			}

			override fun url(url: String) {
				chatListener.onChatUrlClicked(url)
			}
		})
		binding.viewHolderChatSentMedia.setOnClickListener {
			chatListener.onChatMediaClicked(chatMessage)
		}
		binding.viewHolderChatSentFileAttachment.setOnClickListener {
			val attachment = chatMessage.fileAttachments.firstOrNull()
			// Taps do nothing unless a first attachment exists and its isComplete is true.
			if (attachment != null && attachment.isComplete) {
				chatListener.onDownloadFileAttachment(attachment)
			}
		}

	}


	companion object {
		fun inflate(parent: ViewGroup, isTitle: Boolean): ChatSentViewHolder {
			// attachToRoot is false because the parent attaches the row itself.
			val binding = ViewHolderChatSentBinding.inflate(LayoutInflater.from(parent.context), parent, false)

			return ChatSentViewHolder(binding, isTitle)
		}
	}
}
