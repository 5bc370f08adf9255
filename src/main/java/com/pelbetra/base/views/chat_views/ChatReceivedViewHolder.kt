/*
 * Row for a chat message from another user. inflate builds the holder with an accent colour and
 * whether the row heads a run of messages. init fixes the sender views and the mention colour
 * once, so a holder keeps both for its whole life. Per message, setChatMessage draws the content,
 * configureInteractions wires taps to the chat listener, and the setters adjust presence, the
 * mention dot, top padding, bubble colour and the options view. The container, time and options
 * properties give AbstractChatViewHolder these views.
 */
package com.pelbetra.base.views.chat_views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.pelbetra.base.R
import com.pelbetra.base.adapters.delegates.AbstractGroupChatDelegate
import com.pelbetra.base.databinding.ViewHolderChatReceivedBinding
import com.pelbetra.base.models.ChatMessage
import com.pelbetra.base.models.UrlMeta
import com.pelbetra.base.utils.AndroidUtils
import com.pelbetra.base.utils.toShort
import com.pelbetra.base.views.AbstractChatViewHolder
import com.pelbetra.base.views.LinkedTextView

/**
 *
 * ReceivedViewHolder is used in CHAT for messages of other users
 *
 */

class ChatReceivedViewHolder(internal val binding: ViewHolderChatReceivedBinding, private val accentColor: Int, internal val isTitle: Boolean) : AbstractChatViewHolder(binding.root) {

	init {
		// Only the first message of a run shows the sender; INVISIBLE keeps the rows aligned.
		binding.viewHolderChatReceivedUser.visibility = if (isTitle) View.VISIBLE else View.INVISIBLE
		binding.viewHolderChatReceivedName.visibility = if (isTitle) View.VISIBLE else View.GONE
		// Coloured once here; setMentioned only shows or hides the dot.
		binding.viewHolderChatReceivedMention.setBackgroundColor(accentColor)
	}

	override val container: RelativeLayout
		get() = binding.viewHolderChatReceivedContainer

	override val time: AppCompatTextView
		get() = binding.viewHolderChatReceivedTime

	override val options: ChatOptionsView
		get() = binding.viewHolderChatReceivedOptions

	/**
	 * Draws the sender, time, body, media and first file attachment of the message.
	 */
	fun setChatMessage(chatMessage: ChatMessage) {
		binding.viewHolderChatReceivedTime.text = chatMessage.createdAt.toShort()
		binding.viewHolderChatReceivedName.text = chatMessage.user.name
		// Glide is bound to the icon view, so a recycled row's earlier load into this view is
		// replaced by this one.
		Glide.with(binding.viewHolderChatReceivedIcon).load(chatMessage.user.squareIcon).into(binding.viewHolderChatReceivedIcon)
		// The bubble hides for a null or empty body, for example an image sent without text.
		binding.viewHolderChatReceivedBodyContainer.visibility = if (chatMessage.body != null && chatMessage.body.length > 0) View.VISIBLE else View.GONE
		// Link colour and bold links are set before setTextStyledForChat styles the body.
		binding.viewHolderChatReceivedBody.setWebUrlsLinkColor(ContextCompat.getColor(binding.viewHolderChatReceivedBody.context, R.color.link))
		binding.viewHolderChatReceivedBody.setBoldLinks(true)
		binding.viewHolderChatReceivedBody.setTextStyledForChat(chatMessage, accentColor)
		binding.viewHolderChatReceivedBody.requestLayout()
		// Only the image and video types show the media area, but the media view receives every
		// message.
		binding.viewHolderChatReceivedMediaContainer.visibility = if (chatMessage.type == "image" || chatMessage.type == "video") View.VISIBLE else View.GONE
		binding.viewHolderChatReceivedMedia.chat = chatMessage
		binding.viewHolderChatReceivedFileAttachmentContainer.visibility = if (chatMessage.fileAttachments.isEmpty()) View.GONE else View.VISIBLE
		// Only the first attachment is drawn; an empty list passes null.
		binding.viewHolderChatReceivedFileAttachment.setFileAttachment(chatMessage.fileAttachments.firstOrNull())
		binding.viewHolderChatReceivedFileAttachment.setDark(false)
	}

	fun setPresent(present: Boolean) {
		binding.viewHolderChatReceivedPresence.background = presenceDrawable(present)
	}

	/**
	 * Marks messages that mention the viewer with a dot in the accent colour.
	 */
	fun setMentioned(mentioned: Boolean) {
		binding.viewHolderChatReceivedMention.visibility = if (mentioned) View.VISIBLE else View.GONE
	}

	/**
	 * The top padding of 30dp separates this row from the previous one, as in ChatSentViewHolder.
	 */
	fun setOffset(offset: Boolean) {
		// Every row gets 15dp on the left and 65dp on the right. The top is 30dp with offset,
		// which is 90px at density 3, and 0 without.
		binding.viewHolderChatReceivedContainer.setPadding(
				AndroidUtils.dpToPx(15),
				AndroidUtils.dpToPx(if (offset) 30 else 0),
				AndroidUtils.dpToPx(65),
				AndroidUtils.dpToPx(0))
	}

	/**
	 * Background of the message bubble, for screens that draw received messages on a colour.
	 */
	fun setBgColor(color: Int) {
		binding.viewHolderChatReceivedBodyContainer.setBackgroundColor(color)
	}

	fun configureOptions(chatMessage: ChatMessage, chatListener: AbstractGroupChatDelegate.OnChatInteraction, position: Int, flags: Int) {
		// Position and flags go to the options view unchanged.
		binding.viewHolderChatReceivedOptions.setUp(chatMessage, chatListener, position, flags)
	}

	/**
	 * This must be called again on every bind, because the listeners capture this chatMessage.
	 */
	fun configureInteractions(chatMessage: ChatMessage, chatListener: AbstractGroupChatDelegate.OnChatInteraction, longListener: View.OnLongClickListener? = null) {
		binding.viewHolderChatReceivedIcon.setOnClickListener {
			// Tapping the icon opens the sender's profile by id; mentions in the body go to the
			// same callback with the mention.
			chatListener.onChatProfileClicked(chatMessage.user.id)
		}
		// A null longListener clears a long-press listener left from an earlier bind.
		binding.viewHolderChatReceivedBody.setOnLongClickListener(longListener)
		binding.viewHolderChatReceivedBody.setOnMentionListener { mention -> chatListener.onChatProfileClicked(mention) }
		// Both overloads forward to the chat listener: one with the tapped span and its link
		// metadata, one with a plain url.
		binding.viewHolderChatReceivedBody.setOnUrlListener(object : LinkedTextView.OnWebUrlsListener {
			override fun url(span: LinkedTextView.ClickableUrlSpan, meta: UrlMeta) {
				chatListener.onChatUrlClicked(span, meta)
			}

			override fun url(url: String) {
				chatListener.onChatUrlClicked(url)
			}
		})
		binding.viewHolderChatReceivedMedia.setOnClickListener {
			chatListener.onChatMediaClicked(chatMessage)
		}
		binding.viewHolderChatReceivedFileAttachment.setOnClickListener {
			// The attachment is read from the captured message at tap time.
			val attachment = chatMessage.fileAttachments.firstOrNull()
			// Only complete attachments can be downloaded.
			if (attachment != null && attachment.isComplete) {
				chatListener.onDownloadFileAttachment(attachment)
			}
		}
	}

	companion object {
		fun inflate(parent: ViewGroup, accentColor: Int, isTitle: Boolean): ChatReceivedViewHolder {
			// Not attached to the parent, because RecyclerView adds the row itself.
			val binding = ViewHolderChatReceivedBinding.inflate(LayoutInflater.from(parent.context), parent, false)

			return ChatReceivedViewHolder(binding, accentColor, isTitle)
		}
	}
}
