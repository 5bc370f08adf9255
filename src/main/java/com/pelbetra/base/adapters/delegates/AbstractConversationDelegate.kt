/*
 * Base for delegates that bind ChatUser conversation rows; it supplies empty recycle and destroy
 * hooks, so subclasses override only what they need.
 */
package com.pelbetra.base.adapters.delegates

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.pelbetra.base.models.ChatUser

abstract class AbstractConversationDelegate(
    context: Context
) : AdapterDelegate<ChatUser>(context) {

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {}

    override fun onDestroy() {}

    interface Listener {
        fun onConversationSelected(chatUser: ChatUser)
    }

}
