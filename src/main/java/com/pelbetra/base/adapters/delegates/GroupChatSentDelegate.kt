/*
 * Binds messages written by the given user into the sent-message holder and routes their
 * interactions through the same listener that received messages use. Presence is always shown as
 * on, because the author is the bound user.
 */
package com.pelbetra.base.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelbetra.base.models.ChatMessage
import com.pelbetra.base.models.User
import com.pelbetra.base.views.chat_views.ChatSentViewHolder

class GroupChatSentDelegate(
    context: Context,
    private val user: User,
    private val listener: AbstractGroupChatDelegate.OnChatInteraction,
    private val isTitle: Boolean,
    private val isOffset: Boolean
) : AbstractGroupChatDelegate(context) {

    /**
     * Mirrors the received delegate's check, so each user-type message goes to exactly one of the
     * two.
     */
    override fun isDelegateForItem(item: ChatMessage, pos: Int, items: List<ChatMessage>): Boolean =
        item.isUserMessageType && item.user == user

    override fun onBindViewHolder(item: ChatMessage, pos: Int, vh: RecyclerView.ViewHolder) {
        (vh as ChatSentViewHolder).apply {
            chatMessage = item
            present = true
            offset = isOffset
            configureInteractions(item, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ChatSentViewHolder.inflate(parent, isTitle)

    /**
     * The options view may be null on the sent holder, so its reset uses a safe call.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as ChatSentViewHolder).apply {
            container.translationX = 0f
            time.alpha = 0f
            options?.visibility = View.GONE
        }
    }
}
