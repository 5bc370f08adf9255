/*
 * Shows chat entries through delegates chosen by how many users a chat has, and keeps the list
 * newest first. Updates go through actualizeListOn. It copies the list, inserts or replaces the
 * entry and sorts the copy. DiffUtil then compares old and new copies, so the RecyclerView gets
 * fine-grained change notices before the adapter's items are swapped.
 */
package com.pelbetra.base.adapters

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.pelbetra.base.adapters.delegates.AbstractConversationDelegate
import com.pelbetra.base.adapters.delegates.AdapterDelegate
import com.pelbetra.base.adapters.delegates.ConversationGroupDelegate
import com.pelbetra.base.adapters.delegates.ConversationSingleDelegate
import com.pelbetra.base.models.Chat
import com.pelbetra.base.models.ChatUser
import com.pelbetra.base.models.Community
import com.pelbetra.base.models.User
import com.pelbetra.base.utils.realtime.PresenceClient

class ConversationsAdapter(context: Context,
                           user: User,
                           community: Community,
                           presence: PresenceClient,
                           listener: AbstractConversationDelegate.Listener) : BaseDelegateAdapter<ChatUser>() {

    /**
     * Each delegate is registered under the view type that getItemViewType returns for its kind of
     * chat.
     */
    init {
        addDelegate(ConversationSingleDelegate(context, user, community, presence, listener), VIEW_TYPE_SINGLE)
        addDelegate(ConversationGroupDelegate(context, user, community, listener), VIEW_TYPE_GROUP)
        addDelegate(AdapterDelegate.emptyDelegate(context), VIEW_TYPE_DEFAULT)
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        val chat = item.chat ?: return VIEW_TYPE_DEFAULT
        // Exactly two users uses the single delegate and three or more the group delegate. A
        // missing chat, a missing user list, or fewer than two users falls back to the empty
        // delegate.
        return when (chat.users?.count() ?: return VIEW_TYPE_DEFAULT) {
            2 -> VIEW_TYPE_SINGLE
            in 3..Int.MAX_VALUE -> VIEW_TYPE_GROUP
            else -> VIEW_TYPE_DEFAULT
        }
    }

    fun actualizeListOn(chatUser: ChatUser) {
        val oldItems = ArrayList(items)
        val newList = ArrayList(items)

        // Matching uses equals, so a known entry is replaced in its slot and an unknown one is put
        // at the front before sorting.
        val existingItemIndex = newList.indexOf(chatUser)
        if (existingItemIndex == -1)
            newList.add(0, chatUser)
        else
            newList[existingItemIndex] = chatUser

        if (newList.size > 1) {
            // sort descending - [0] is the newest
            newList.sortByDescending {
                it.chat.lastMessageAt
            }
        }

        // Example: items [A, B], where B now has the later lastMessageAt, sort to [B, A], and the
        // diff reports a move.
        UpdateDispatcher(oldItems, newList).dispatchChanges(this)
    }

    fun actualizeListOn(chat: Chat) {
        // The lookup is by identity of the chat object, so a separate Chat instance finds nothing
        // and the call does nothing.
        val chatUser = this.items.firstOrNull {
            it.chat === chat
        }

        // this must refer to the same object and then we are updating the same object so the comparisons are still valid
        chatUser?.let {
            it.chat = chat
            this.actualizeListOn(it)
        }
    }

    private class UpdateDispatcher(var oldItems: List<ChatUser>, var newItems: List<ChatUser>) {
        var diffResult: DiffUtil.DiffResult

        init {
            this.diffResult = DiffUtil.calculateDiff(object: DiffUtil.Callback() {
                override fun getOldListSize() = oldItems.size
                override fun getNewListSize() = newItems.size

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return oldItems[oldItemPosition] == newItems[newItemPosition]
                }

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    // Content equality is delegated to isRecent of the old entry against the new
                    // one.
                    return oldItems[oldItemPosition].isRecent(newItems[newItemPosition])
                }
            })
        }

        fun dispatchChanges(adapter: ConversationsAdapter) {
            this.diffResult.dispatchUpdatesTo(adapter)
            // The adapter's items become the exact list the diff was computed against, right after
            // the notices are sent.
            adapter.items.clear()
            adapter.items.addAll(this.newItems)
        }
    }

    companion object {
        const val VIEW_TYPE_DEFAULT = -1
        const val VIEW_TYPE_SINGLE = 0
        const val VIEW_TYPE_GROUP = 1
    }
}
