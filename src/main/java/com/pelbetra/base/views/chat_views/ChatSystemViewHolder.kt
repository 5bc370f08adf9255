/*
 * Shows one system message row in a chat list. Callers build it with inflate, passing the parent
 * list, and then assign text, whose setter copies the value into the bound text view.
 */
package com.pelbetra.base.views.chat_views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelbetra.base.databinding.ViewHolderChatSystemBinding

class ChatSystemViewHolder(
        internal val binding: ViewHolderChatSystemBinding
) : RecyclerView.ViewHolder(binding.root) {

    var text: String = ""
        set(value) {
            field = value
            binding.viewHolderChatSystemText.setText(text)
        }

    companion object {
        fun inflate(parent: ViewGroup): ChatSystemViewHolder {
            // attachToParent is false because RecyclerView adds item views itself, and a view that
            // already has a parent cannot be added again.
            val binding = ViewHolderChatSystemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
            )
            return ChatSystemViewHolder(binding)
        }
    }
}
