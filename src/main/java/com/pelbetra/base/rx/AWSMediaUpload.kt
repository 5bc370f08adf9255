/*
 * Wraps an S3 TransferUtility upload in an RxJava Observable by turning the transfer listener's
 * callbacks into Upload items tagged with a State. Progress callbacks emit Progress values.
 * Completion emits an s3 Uri and completes, failure emits a message and completes, and listener
 * errors end the stream with onError. cancel works on its own, stopping transfers whose keys
 * contain given ids.
 */
package com.pelbetra.base.rx

import android.net.Uri
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.pelbetra.base.models.Progress
import io.reactivex.Observable
import java.io.File

open class AWSMediaUpload(var bucket: String, var transferUtility: TransferUtility) {

    enum class State {
        COMPLETED,
        PROGRESS,
        FAILED,
    }

    data class Upload<T>(val state: State, val value: T)

    fun upload(name: String, data: File?): Observable<Upload<Any>> {
        /**
         * The transfer starts only when the Observable is subscribed, and each new subscription
         * starts another upload of the same file.
         */
        return Observable.create { emitter ->
            transferUtility.upload(bucket, name, data).setTransferListener(object : TransferListener {
                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                    // Byte counts are passed to Progress as total, then current, so 500 of 2000
                    // bytes becomes Progress(2000, 500).
                    emitter.onNext(Upload(State.PROGRESS, Progress(bytesTotal.toInt(), bytesCurrent.toInt())))
                }

                override fun onStateChanged(id: Int, state: TransferState?) {
                    when (state) {
                        TransferState.COMPLETED -> {
                            try {
                                val uri = Uri.Builder()
                                        .scheme("s3")
                                        .authority(bucket)
                                        .appendEncodedPath(name)
                                        .build()

                                emitter.onNext(Upload(State.COMPLETED, uri))
                                emitter.onComplete()
                            } catch (e: Exception) {
                                emitter.onError(e)
                            }
                        }
                        TransferState.FAILED -> {
                            // A failed transfer ends the stream normally rather than with onError,
                            // so subscribers must check for a FAILED item.
                            emitter.onNext(Upload(State.FAILED, "Upload Failed. State=${state?.name}"))
                            emitter.onComplete()
                        }
                        // A cancelled transfer completes the stream without emitting any item.
                        TransferState.CANCELED -> {
                            emitter.onComplete()
                        }
                        else                 -> {
                            // noop
                        }
                    }
                }

                override fun onError(id: Int, ex: Exception) {
                    emitter.onError(ex)
                }
            })
        }
    }

    /**
     * Ids match by substring, so id 42 also matches key photo-421. The result is true once any
     * cancel call is made, and false when nothing matches or either list is empty.
     */
    fun cancel(uploadIds: List<String>, transferType: TransferType = TransferType.UPLOAD): Boolean {
        val items = transferUtility.getTransfersWithType(transferType)
        var success = false
        items.forEach { transferObserver ->
            uploadIds.forEach { id ->
                if (transferObserver.key.contains(id)) {
                    transferUtility.cancel(transferObserver.id)
                    success = true
                }
            }
        }
        return success
    }
}
