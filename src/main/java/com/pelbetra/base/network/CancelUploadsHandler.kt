/*
 * Turns a CancelUploads effect into a one-shot event stream: when subscribed, it cancels the
 * container's uploads through the manager's media uploader, then reports the cancellation.
 */
package com.pelbetra.base.network

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Cancels all uploads of the container and emits an UploadsCancelled event.
 */
internal class CancelUploadsHandler(private val manager: UploadManager) : (UploadManager.Effect.CancelUploads) -> ObservableSource<out UploadManager.Event> {

    override fun invoke(effect: UploadManager.Effect.CancelUploads): ObservableSource<out UploadManager.Event> {
        return Observable.create { subscriber ->
            manager.awsMediaUpload.cancel(effect.container.uploads)

            // The event is emitted only after cancel returns, so an exception from cancel reaches
            // onError instead of this event.
            subscriber.onNext(UploadManager.Event.UploadsCancelled(effect.container))
            subscriber.onComplete()
        }
    }
}
