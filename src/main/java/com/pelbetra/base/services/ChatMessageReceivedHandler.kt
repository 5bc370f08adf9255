/*
 * Turns a successful upload into a live-chat event. When the uploaded model is a ChatMessage for
 * the wrapped chat, it dispatches a MessageReceived event with a CREATE action to the service's
 * loop.
 */
package com.pelbetra.base.services

import com.pelbetra.base.models.Chat
import com.pelbetra.base.models.ChatMessage
import com.pelbetra.base.network.UploadManager
import com.pelbetra.base.rx.Action

internal class ChatMessageReceivedHandler(private val chat: Chat,
                                          private val service: LiveChatService)
    : (UploadManager.Effect.UploadContainerSuccess) -> Unit {

    override fun invoke(effect: UploadManager.Effect.UploadContainerSuccess) {
        // The as? cast yields null for any other model type, so those uploads are ignored.
        val message = effect.model as? ChatMessage
        // Only uploaded messages that belong to this chat are forwarded to the loop
        message?.let { uploaded ->
            if (uploaded.chatId == chat.id) {
                service.loop.dispatchEvent(LiveChatService.Event.MessageReceived(Action(Action.Key.CREATE, uploaded)))
            }
        }
    }
}
