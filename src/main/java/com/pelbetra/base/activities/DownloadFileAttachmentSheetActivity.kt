/*
 * Bottom sheet that binds its content, attaches the presenter and reads the parceled attachment
 * from the intent to show its file name. A tap on download hands the attachment's address to the
 * presenter. The tokened address comes back through openExternalURL, which this class overrides to
 * open it and then animate the sheet out. The close button animates out without any request.
 */
package com.pelbetra.base.activities

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

import androidx.core.view.children

import com.pelbetra.base.R
import com.pelbetra.base.databinding.ActivityDownloadFileAttachmentSheetBinding
import com.pelbetra.base.models.FileAttachment
import com.pelbetra.base.presenters.DownloadFileAttachmentPresenterContract
import com.pelbetra.base.utils.AndroidUtils

import org.parceler.Parcels

/**
 * Bottom sheet naming one file attachment. Download opens the file's address with a short-lived
 * token appended, then the sheet closes.
 */
class DownloadFileAttachmentSheetActivity : HoneySheet<DownloadFileAttachmentPresenterContract>() {

    lateinit var binding: ActivityDownloadFileAttachmentSheetBinding

    override val layout: Int
        get() = R.layout.activity_download_file_attachment_sheet

    override val footerLayout: Int
        get() = -1

    override val draggable: Boolean
        get() = true

    override val peekHeight: Int
        get() = AndroidUtils.dpToPx(PEEK_HEIGHT)

    override fun onCreateSheet(savedInstanceState: Bundle?) {
        // The sheet's container already holds the inflated layout as its first child, so the
        // binding is bound to that view; everything below reads binding, so this comes first.
        binding = ActivityDownloadFileAttachmentSheetBinding.bind(containerLayout.children.first())
        // Injection precedes onViewAttached, since presenter is only used after it.
        viewComponent.inject(this)
        presenter.onViewAttached(this)

        // Parcels.unwrap turns the Parceler wrapper back into the model; the caller puts it under
        // EXTRA_FILE_ATTACHMENT.
        val fileAttachment = Parcels.unwrap<FileAttachment>(intent.getParcelableExtra<Parcelable>(EXTRA_FILE_ATTACHMENT))
        binding.activityDownloadFileAttachmentSheetName.text = fileAttachment.fileName
        binding.activityDownloadFileAttachmentSheetButton.setOnClickListener {
            // The click captures this attachment, so every tap requests the same address.
            presenter.openWithShortLivedToken(fileAttachment.downloadUrl)
        }
        binding.activityDownloadFileAttachmentCloseButton.setOnClickListener { animateOut() }
    }

    /**
     * The sheet stays open until the tokened address arrives, since closing it would drop the
     * token request.
     */
    override fun openExternalURL(uri: Uri) {
        super.openExternalURL(uri)
        animateOut()
    }

    companion object {
        const val EXTRA_FILE_ATTACHMENT = "file_attachment"

        /**
         * Density-independent pixels, converted by dpToPx for peekHeight.
         */
        private const val PEEK_HEIGHT = 200
    }
}
