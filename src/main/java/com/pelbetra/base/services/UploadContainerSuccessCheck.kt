/*
 * Predicate that is true only for UploadContainerSuccess effects, suited to filtering effects
 * before UploadContainerSuccessCast.
 */
package com.pelbetra.base.services

import com.pelbetra.base.network.UploadManager

internal object UploadContainerSuccessCheck : (UploadManager.Effect) -> Boolean {

    override fun invoke(effect: UploadManager.Effect): Boolean {
        return (effect is UploadManager.Effect.UploadContainerSuccess)
    }
}
