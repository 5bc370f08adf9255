/*
 * Binds group messages from anyone other than the given user into the received-message holder,
 * adding presence, mention highlighting, an options row and an optional background color from
 * GroupChatAdapter.Options. An instance applies one isTitle/isOffset combination to every row it
 * binds. onViewRecycled resets the swipe translation, the time label and the options row, so a
 * reused holder starts from the default state.
 */
package com.pelbetra.base.adapters.delegates

import android.content.Context
import android.graphics.Color
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelbetra.base.adapters.GroupChatAdapter
import com.pelbetra.base.models.ChatMessage
import com.pelbetra.base.models.User
import com.pelbetra.base.utils.realtime.PresenceClient
import com.pelbetra.base.views.chat_views.ChatReceivedViewHolder

class GroupChatReceivedDelegate(
    private val context: Context,
    private val user: User,
    private val presence: PresenceClient,
    private val listener: AbstractGroupChatDelegate.OnChatInteraction,
    private val opts: GroupChatAdapter.Options,
    private val isTitle: Boolean,
    private val isOffset: Boolean
) : AbstractGroupChatDelegate(context) {

    override fun isDelegateForItem(item: ChatMessage, pos: Int, items: List<ChatMessage>): Boolean =
        item.isUserMessageType && item.user != user

    override fun onBindViewHolder(item: ChatMessage, pos: Int, vh: RecyclerView.ViewHolder) {
        (vh as ChatReceivedViewHolder).apply {
            // A long press toggles the options row, gives haptic feedback and tells the listener
            // which position opened it; returning false leaves the long click unconsumed.
            val longClickListener = View.OnLongClickListener {
                options.visibility =
                    if (options.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                options.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                listener.showingOptionsFor(pos)
                false
            }
            setChatMessage(item)
            setPresent(presence.isPresent(item.user.id))
            // Highlights the message when the bound user's id is among its mentioned ids.
            setMentioned(item.mentionedUserIds.contains(user.id))
            setOffset(isOffset)
            configureOptions(item, listener, pos, opts.flags)
            configureInteractions(item, listener, longClickListener)

            // Only when a received background color is set are the option labels switched to black
            // and that color applied; otherwise the holder keeps its default look.
            opts.receivedBgColor?.let {
                options.binding.apply {
                    viewChatOptionsReply.setTextColor(Color.BLACK)
                    viewChatOptionsReport.setTextColor(Color.BLACK)
                    viewChatOptionsCopyText.setTextColor(Color.BLACK)
                }
                setBgColor(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ChatReceivedViewHolder.inflate(parent, opts.accentColor, isTitle)

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as ChatReceivedViewHolder).apply {
            container.translationX = 0f
            time.alpha = 0f
            options.visibility = View.GONE
        }
    }
}
