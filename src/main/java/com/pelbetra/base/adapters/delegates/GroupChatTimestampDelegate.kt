/*
 * Turns chat messages of type "timestamp" into system rows whose text is the message's creation
 * time. isDelegateForItem picks them out, and onBindViewHolder writes the text into a
 * ChatSystemViewHolder.
 */
package com.pelbetra.base.adapters.delegates

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelbetra.base.models.ChatMessage
import com.pelbetra.base.views.chat_views.ChatSystemViewHolder
import java.text.DateFormat
import java.util.Locale

class GroupChatTimestampDelegate(private val context: Context) : AbstractGroupChatDelegate(context) {
    /**
     * Created on the first bind and reused after that. The default locale is read only then, so a
     * later locale change keeps the old format.
     */
    private val dateFormat by lazy {
        DateFormat.getDateTimeInstance(
            DateFormat.MEDIUM,
            DateFormat.SHORT,
            Locale.getDefault()
        )
    }

    override fun isDelegateForItem(item: ChatMessage, pos: Int, items: List<ChatMessage>): Boolean {
        return ("timestamp" == item.type)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ChatSystemViewHolder.inflate(parent)
    }

    override fun onBindViewHolder(
        item: ChatMessage,
        pos: Int,
        vh: RecyclerView.ViewHolder
    ) {
        with(vh as ChatSystemViewHolder) {
            this.text = dateFormat.format(item.createdAt.toDate())
        }
    }
}
