package com.pelbetra.base.network

import io.reactivex.ObservableEmitter

/**
 * Emits an UploadFailed event for the upload when an error occurs.
 */
internal class UploadErrorHandler(private val subscriber: ObservableEmitter<UploadManager.Event>, private val effect: UploadManager.Effect.StartUpload) : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        // An error with no message is reported as "NA", the same as a FAILED state without a
        // String value.
        subscriber.onNext(UploadManager.Event.UploadFailed(effect.upload.id, t.localizedMessage ?: "NA"))
        subscriber.onComplete()
    }
}
