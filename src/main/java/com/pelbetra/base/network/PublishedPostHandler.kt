/*
 * Success callback for post creation: it logs two analytics events, emits the published event with
 * the container id and the created post, and then completes the publish stream.
 */
package com.pelbetra.base.network

import com.pelbetra.base.models.Post

import io.reactivex.ObservableEmitter

/**
 * Emits an UploadContainerPublished event when the post has been successfully published.
 */
internal class PublishedPostHandler(private val manager: UploadManager, private val subscriber: ObservableEmitter<UploadManager.Event>, private val effect: UploadManager.Effect.PublishUploadContainer) : (Post) -> Unit {

    override fun invoke(post: Post) {
        // The analytics calls are subscribed without waiting, so the event below is emitted
        // straight away.
        manager.analyticsService.logPostEvent("post_created", post).subscribe()
        manager.analyticsService.logLanteniaPostEvent(post.id, "post_created", post).subscribe()
        subscriber.onNext(UploadManager.Event.UploadContainerPublished(effect.container.id, post))
        subscriber.onComplete()
    }
}
