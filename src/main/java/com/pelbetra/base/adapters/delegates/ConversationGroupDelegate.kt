/*
 * Binds non-archived conversations with more than two members into a group row that shows two
 * member icons, a title, the last-message time and an unread count. isDelegateForItem claims the
 * item, onCreateViewHolder inflates the group holder and onBindViewHolder fills it, using
 * namesDisplay to build the fallback title. Tapping the row, or the holder's own click target,
 * reports the conversation through the shared listener.
 */
package com.pelbetra.base.adapters.delegates

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelbetra.base.R
import com.pelbetra.base.models.ChatUser
import com.pelbetra.base.models.Community
import com.pelbetra.base.models.User
import com.pelbetra.base.utils.toRelative
import com.pelbetra.base.views.ConversationGroupViewHolder

class ConversationGroupDelegate(
    private val context: Context,
    private val currentUser: User,
    private val community: Community,
    private val listener: AbstractConversationDelegate.Listener
) : AbstractConversationDelegate(context) {

    /**
     * A null user list counts as size 0, so chats with unknown members are never claimed here;
     * chats with exactly two members go to the single delegate.
     */
    override fun isDelegateForItem(item: ChatUser, position: Int, items: List<ChatUser>): Boolean =
        !item.isArchived && item.chat.users?.size ?: 0 > 2

    override fun onBindViewHolder(item: ChatUser, position: Int, holder: RecyclerView.ViewHolder) {
        val users = item.chat.users ?: return
        // Removes the current user by equality; with three or more members at least two others
        // remain, which the indexing below and namesDisplay depend on.
        val others = users.filter { it != currentUser }

        (holder as ConversationGroupViewHolder).apply {
            val accentColor = community.accentColor
            val clickListener = View.OnClickListener { listener.onConversationSelected(item) }
            val names = namesDisplay(others, accentColor)
            val lastMsgDate = item.chat.lastMessageAt?.toRelative() ?: ""

            // Only the first two other members get icons; any further members appear only in the
            // count that namesDisplay appends.
            firstIcon = others[0]?.squareIcon
            secondIcon = others[1]?.squareIcon
            // Fall back to the member names when the chat has no (or an empty) name
            title = item.chat.name?.ifEmpty { names } ?: names
            subtitle = lastMsgDate
            count = item.unreadCount
            color = accentColor
            click = clickListener

            itemView.setOnClickListener(clickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ConversationGroupViewHolder.inflate(parent)

    /**
     * For example, with five others this gives the first name, the comma string, the second name,
     * the comma_with_plus string and then "3" (5 - 2), with each name tinted in the community
     * accent.
     */
    private fun namesDisplay(users: List<User>, color: Int): Spanned {
        return SpannedString.valueOf(SpannableStringBuilder().apply {
            append(users[0].getNamedColorDisplay(color))
            append(context.getString(R.string.comma))
            append(users[1].getNamedColorDisplay(color))
            if (users.size > 2) {
                append(context.getString(R.string.comma_with_plus))
                append((users.size - 2).toString())
            }
        })
    }
}
