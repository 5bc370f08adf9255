/*
 * Renders chat messages of type name_change as a system line in the group chat list.
 */
package com.pelbetra.base.adapters.delegates

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelbetra.base.R
import com.pelbetra.base.models.ChatMessage
import com.pelbetra.base.views.chat_views.ChatSystemViewHolder

class GroupChatNameChangeDelegate(
    private val context: Context,
) : AbstractGroupChatDelegate(context) {

    override fun isDelegateForItem(item: ChatMessage, pos: Int, items: List<ChatMessage>): Boolean =
        "name_change" == item.type

    override fun onBindViewHolder(item: ChatMessage, pos: Int, vh: RecyclerView.ViewHolder) {
        // The author's display name and the message body fill the two arguments of the string
        // resource.
        val msg = context.getString(R.string.delegate_group_chat_name_change, item.user.usernameDisplay, item.body)
        (vh as ChatSystemViewHolder).text = msg
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ChatSystemViewHolder.inflate(parent)
}
