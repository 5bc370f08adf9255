/*
 * Narrows an UploadManager.Effect to UploadContainerSuccess with a plain as-cast. Any other
 * subtype throws ClassCastException, so input should first pass UploadContainerSuccessCheck.
 */
package com.pelbetra.base.services

import com.pelbetra.base.network.UploadManager

internal object UploadContainerSuccessCast : (UploadManager.Effect) -> UploadManager.Effect.UploadContainerSuccess {

    override fun invoke(effect: UploadManager.Effect): UploadManager.Effect.UploadContainerSuccess {
        return (effect as UploadManager.Effect.UploadContainerSuccess)
    }
}
