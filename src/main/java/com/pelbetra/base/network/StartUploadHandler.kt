/*
 * Starts one media upload when subscribed: it emits UploadStarted first, then routes the
 * uploader's state updates to UploadStateHandler and its errors to UploadErrorHandler.
 */
package com.pelbetra.base.network

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Kicks off a single upload for a container.
 */
internal class StartUploadHandler(private val manager: UploadManager) : (UploadManager.Effect.StartUpload) -> ObservableSource<out UploadManager.Event> {

    override fun invoke(effect: UploadManager.Effect.StartUpload): ObservableSource<out UploadManager.Event> {
        return Observable.create { subscriber ->
            subscriber.onNext(UploadManager.Event.UploadStarted(effect.upload.id))
            // The object key is "uploads/" plus the id and the data's extension. For example, id
            // 42 with jpg data gives uploads/42.jpg, and null data gives uploads/42.
            val extension = effect.upload.data?.let { ".${it.extension}" } ?: ""
            subscriber.setDisposable(manager.awsMediaUpload.upload("uploads/${effect.upload.id}${extension}", effect.upload.data)
                    .subscribe(UploadStateHandler(subscriber, effect), UploadErrorHandler(subscriber, effect)))
        }
    }
}
