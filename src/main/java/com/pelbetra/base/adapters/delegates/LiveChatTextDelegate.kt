/*
 * Renders plain text messages in a live chat. Items of type "text" get the sender's icon, a meta
 * line with the display name and a short relative age, and the body. A tap calls viewStateToggled,
 * and a long press reports the message through messageLongTapped. onViewRecycled clears the
 * long-press handler, so a reused holder does not keep the earlier message.
 */
package com.pelbetra.base.adapters.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelbetra.base.R
import com.pelbetra.base.adapters.LiveChatAdapter
import com.pelbetra.base.databinding.DelegateLiveChatTextBinding
import com.pelbetra.base.models.ChatMessage
import com.pelbetra.base.utils.TimeUtils
import org.ocpsoft.prettytime.PrettyTime

class LiveChatTextDelegate(
    val context: Context,
    val listener: LiveChatAdapter.Listener
): AdapterDelegate<ChatMessage>(context) {

    val prettyTime: PrettyTime by lazy { PrettyTime() }

    override fun isDelegateForItem(
        item: ChatMessage,
        position: Int,
        items: MutableList<ChatMessage>
    ): Boolean {
        return ("text" == item.type)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DelegateLiveChatTextBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding.root, binding)
    }

    override fun onBindViewHolder(
        item: ChatMessage,
        position: Int,
        viewHolder: RecyclerView.ViewHolder
    ) {
        (viewHolder as? ViewHolder)?.let { vh ->
            vh.binding.root.setOnLongClickListener {
                listener.messageLongTapped(item)
                // Returning true consumes the long press, so the ordinary click listener does not
                // also fire for it.
                true
            }
            Glide.with(context).load(item.user.squareIcon).into(vh.binding.imgIcon)
            // The age is computed at bind time, so the text stays as it was until the row is bound
            // again.
            val dateStr = TimeUtils.formatShortTimeAgo(context, item.createdAt)
            vh.binding.txtMeta.text = context.getString(R.string.delegate_live_chat_text_meta, item.user.usernameDisplay, dateStr)
            vh.binding.txtBody.text = item.body
            vh.binding.root.setOnClickListener {
                listener.viewStateToggled()
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? ViewHolder)?.let { vh ->
            vh.binding.root.setOnLongClickListener(null)
        }
    }

    override fun onDestroy() {}

    class ViewHolder(val itemView: View, val binding: DelegateLiveChatTextBinding): RecyclerView.ViewHolder(itemView)
}
