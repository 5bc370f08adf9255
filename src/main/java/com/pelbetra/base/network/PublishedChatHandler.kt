package com.pelbetra.base.network

import com.pelbetra.base.models.ChatMessage

import io.reactivex.ObservableEmitter

import kotlin.collections.mapOf

/**
 * Emits an UploadContainerPublished event when the chat message has been successfully published.
 */
internal class PublishedChatHandler(private val effect: UploadManager.Effect.PublishUploadContainer, private val manager: UploadManager, private val subscriber: ObservableEmitter<UploadManager.Event>) : (ChatMessage) -> Unit {

    override fun invoke(chatMessage: ChatMessage) {
        // Both casts assume the container is a ChatMessageContainer, which holds when this handler
        // is built only for chat containers.
        val analyticsParams = mapOf(
                "chat_id" to chatMessage.chatId, "chat_type" to (effect.container as UploadManager.ChatMessageContainer)
                .chatType)

        // The same values as the analytics map, but keyed with a "chat:" prefix for the Lantenia
        // event.
        val lanteniaProperties = mapOf(
                "chat:id" to chatMessage.chatId, "chat:chat_type" to (effect.container as UploadManager.ChatMessageContainer)
                .chatType)

        manager.analyticsService.logEvent("chat_message_created", analyticsParams).subscribe()
        manager.analyticsService.logLanteniaEvent(chatMessage.id, "chat_message_created", lanteniaProperties).subscribe()

        // Completing here ends the publish stream after the single published event.
        subscriber.onNext(UploadManager.Event.UploadContainerPublished(effect.container.id, chatMessage))
        subscriber.onComplete()
    }
}
