/*
 * Base for delegates that bind ChatMessage rows in a group chat, with no-op recycle and destroy
 * hooks that subclasses may override.
 */
package com.pelbetra.base.adapters.delegates

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.pelbetra.base.models.ChatMessage
import com.pelbetra.base.models.FileAttachment
import com.pelbetra.base.models.UrlMeta
import com.pelbetra.base.views.LinkedTextView

abstract class AbstractGroupChatDelegate(
    context: Context
) : AdapterDelegate<ChatMessage>(context) {

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {}

    override fun onDestroy() {}

    /**
     * Callbacks the chat delegates hand to their view holders; showingOptionsFor receives the
     * position whose options row a long press just toggled.
     */
    interface OnChatInteraction {
        fun onChatProfileClicked(usernameOrId: String)
        fun onChatMediaClicked(chat: ChatMessage)
        /**
         * Two overloads: one gets the clicked span together with its parsed UrlMeta, the other
         * only a raw URL string.
         */
        fun onChatUrlClicked(span: LinkedTextView.ClickableUrlSpan, meta: UrlMeta)
        fun onChatUrlClicked(url: String)
        fun onDownloadFileAttachment(fileAttachment: FileAttachment)
        fun onChatReportClicked(chat: ChatMessage, position: Int)
        fun onChatReplyClicked(chat: ChatMessage, position: Int)
        fun onCopyText(chat: ChatMessage, position: Int)
        fun showingOptionsFor(position: Int)
    }
}
