/*
 * Maps each state update from the media uploader to an event for the started upload, keyed by the
 * effect's upload id. PROGRESS leaves the stream open, while FAILED and COMPLETED each emit one
 * final event and complete it.
 */
package com.pelbetra.base.network

import android.net.Uri

import com.pelbetra.base.models.Progress
import com.pelbetra.base.rx.AWSMediaUpload

import io.reactivex.ObservableEmitter

/**
 * Processes PROGRESS, COMPLETED, and FAILED states for uploads.
 */
internal class UploadStateHandler(private val subscriber: ObservableEmitter<UploadManager.Event>, private val effect: UploadManager.Effect.StartUpload) : (AWSMediaUpload.Upload<Any>) -> Unit {

    override fun invoke(upload: AWSMediaUpload.Upload<Any>) {
        when (upload.state) {
            AWSMediaUpload.State.PROGRESS -> {
                // A value that is not a Progress falls back to a default Progress().
                subscriber.onNext(
                        UploadManager.Event.UploadProgressed(effect.upload.id, upload.value as? Progress ?: Progress()))
            }

            AWSMediaUpload.State.FAILED -> {
                subscriber.onNext(
                        UploadManager.Event.UploadFailed(effect.upload.id, upload.value as? String ?: "NA"))
                subscriber.onComplete()
            }

            AWSMediaUpload.State.COMPLETED -> {
                // The Uri is null when the value is not a Uri.
                subscriber.onNext(
                        UploadManager.Event.UploadCompleted(effect.upload.id, upload.value as? Uri))
                subscriber.onComplete()
            }

            else -> {}
        }
    }
}
