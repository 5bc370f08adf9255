/*
 * Shows the introduction row of a live chat. Messages of type "introduction" get a card with the
 * sender's square icon and an intro line built from a string resource holding the display name.
 * Tapping the row calls viewStateToggled on the LiveChatAdapter listener. The recycle and destroy
 * hooks do nothing.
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
import com.pelbetra.base.databinding.DelegateLiveChatIntroductionBinding
import com.pelbetra.base.models.ChatMessage

class LiveChatIntroductionDelegate(
    val context: Context,
    val listener: LiveChatAdapter.Listener
): AdapterDelegate<ChatMessage>(context) {
    override fun isDelegateForItem(
        item: ChatMessage,
        position: Int,
        items: MutableList<ChatMessage>
    ): Boolean {
        return ("introduction" == item.type)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflated against the parent without attaching it, so layout params come from the parent
        // while the RecyclerView adds the row itself.
        val binding = DelegateLiveChatIntroductionBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding.root, binding)
    }

    override fun onBindViewHolder(
        item: ChatMessage,
        position: Int,
        viewHolder: RecyclerView.ViewHolder
    ) {
        (viewHolder as? ViewHolder)?.let { vh ->
            Glide.with(context).load(item.user.squareIcon).into(vh.binding.imgIcon)
            vh.binding.txtIntro.text = context.getString(R.string.delegate_live_chat_introduction_intro, item.user.usernameDisplay)
            // The click handler is set again on every bind, but it uses no item data, so a reused
            // row behaves the same for any message.
            vh.binding.root.setOnClickListener {
                listener.viewStateToggled()
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {}

    override fun onDestroy() {}

    class ViewHolder(val itemView: View, val binding: DelegateLiveChatIntroductionBinding): RecyclerView.ViewHolder(itemView)
}
