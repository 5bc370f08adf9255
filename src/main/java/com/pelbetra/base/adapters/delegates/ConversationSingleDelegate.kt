/*
 * Binds non-archived two-member conversations into a single-contact row that shows the other
 * member's icon, their presence state, a title taken from the chat name or the member's name, the
 * last-message time and an unread count. Presence is read from PresenceClient only at bind time,
 * so it changes only when the row is rebound.
 */
package com.pelbetra.base.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelbetra.base.models.ChatUser
import com.pelbetra.base.models.Community
import com.pelbetra.base.models.User
import com.pelbetra.base.utils.toRelative
import com.pelbetra.base.utils.realtime.PresenceClient
import com.pelbetra.base.views.ConversationSingleViewHolder

class ConversationSingleDelegate(
    context: Context,
    private val currentUser: User,
    private val community: Community,
    private val presence: PresenceClient,
    private val listener: AbstractConversationDelegate.Listener
) : AbstractConversationDelegate(context) {

    override fun isDelegateForItem(item: ChatUser, position: Int, items: List<ChatUser>): Boolean =
        !item.isArchived && item.chat.users?.size == 2

    override fun onBindViewHolder(item: ChatUser, position: Int, holder: RecyclerView.ViewHolder) {
        // The other participant of the conversation
        val user = item.chat.users.orEmpty().first { it != currentUser } ?: return

        (holder as ConversationSingleViewHolder).apply {
            val accentColor = community.accentColor
            val clickListener = View.OnClickListener { listener.onConversationSelected(item) }
            val userName = user.getNamedColorDisplay(accentColor)
            val lastMsgDate = item.chat.lastMessageAt?.toRelative() ?: ""

            present = presence.isPresent(user.id)
            icon = user.squareIcon
            // A null or empty chat name gives way to the member's accent-colored name.
            title = item.chat.name?.ifEmpty { userName } ?: userName
            subtitle = lastMsgDate
            count = item.unreadCount
            color = accentColor
            click = clickListener

            itemView.setOnClickListener(clickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ConversationSingleViewHolder.inflate(parent)

}
