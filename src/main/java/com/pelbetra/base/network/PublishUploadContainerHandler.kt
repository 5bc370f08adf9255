/*
 * Publishes a finished container by creating a post or a chat message from its uploaded URLs, then
 * reports the outcome as a single event. The container's type picks the service call. The success
 * handlers emit UploadContainerPublished, and the shared error consumer emits
 * UploadContainerFailed; either one then completes the stream.
 */
package com.pelbetra.base.network

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer

import retrofit2.HttpException

internal class PublishUploadContainerHandler(private val manager: UploadManager) : (UploadManager.Effect.PublishUploadContainer) -> ObservableSource<out UploadManager.Event> {

    override fun invoke(effect: UploadManager.Effect.PublishUploadContainer): ObservableSource<out UploadManager.Event> {
        return Observable.create { subscriber ->
            // HTTP 400 failures are not retryable; all other failures are.
            val errorHandler = Consumer { t: Throwable ->
                when (t) {
                    is HttpException -> subscriber.onNext(UploadManager.Event.UploadContainerFailed(
                            effect.container.id, t.message(), t.code() != 400))
                    else -> subscriber.onNext(UploadManager.Event.UploadContainerFailed(
                            effect.container.id, t.localizedMessage ?: "", true))
                }

                // A failure ends the stream after a single event and never reaches onError. For
                // example, an HTTP 400 gives retryable false, while a 500 or a network error gives
                // true.
                subscriber.onComplete()
            }

            when (effect.container) {
                is UploadManager.PostContainer -> {
                    // Post and chat errors both reach the same errorHandler through thin wrappers.
                    manager.uploadService.createPost(effect.container as UploadManager.PostContainer,
                            effect.urls)
                            .subscribe(PublishedPostHandler(manager, subscriber, effect), PostErrorHandler(errorHandler))
                }

                is UploadManager.ChatMessageContainer -> {
                    manager.uploadService.createChat(effect.container as UploadManager.ChatMessageContainer, effect.urls)
                            .subscribe(PublishedChatHandler(effect, manager, subscriber), ChatErrorHandler(errorHandler))
                }
            }
        }
    }
}
