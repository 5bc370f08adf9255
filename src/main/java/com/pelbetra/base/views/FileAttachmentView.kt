/*
 * Renders one file attachment row: its name, a download or lock icon, and colours and clickability
 * that depend on the attachment's status. Both fileAttachment and locked redraw on every
 * assignment, even when the value is unchanged. Setting them one after the other therefore redraws
 * twice, and the first pass uses whatever value the other property still holds.
 */
package com.pelbetra.base.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.pelbetra.base.R
import com.pelbetra.base.databinding.ViewFileAttachmentBinding
import com.pelbetra.base.models.FileAttachment
import io.github.florent37.shapeofview.shapes.RoundRectView
import kotlin.properties.Delegates

class FileAttachmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundRectView(context, attrs, defStyleAttr) {
    val binding by lazy { ViewFileAttachmentBinding.inflate(LayoutInflater.from(context), this, true) }

    var fileAttachment: FileAttachment? by Delegates.observable(null) { _, _, _ -> redraw() }
    var locked: Boolean by Delegates.observable(false) { _, _, _ -> redraw() }

    fun redraw() {
        val fileAttachment = fileAttachment ?: return
        binding.viewAttachmentTitle.text = fileAttachment.fileName
        binding.viewAttachmentDownload.setImageResource(downloadImage())
        // Only "complete" and "quarantine" change colours and clickability. Any other status keeps
        // the title and icon just set, but leaves the colours and clickability from the previous
        // draw.
        when (fileAttachment.status) {
            "complete" -> {
                // A complete file can be tapped only while the row is not locked.
                isClickable = !locked
                isFocusable = !locked
                binding.viewAttachmentContainer.setBackgroundColor(Color.parseColor("#F2F4F6"))
                binding.viewAttachmentTitle.setTextColor(Color.parseColor("#000000"))
                binding.viewAttachmentIcon.setColorFilter(Color.parseColor("#000000"))
            }
            "quarantine" -> {
                // Quarantined files are greyed out and never clickable, whatever locked is.
                isClickable = false
                isFocusable = false
                binding.viewAttachmentContainer.setBackgroundColor(Color.parseColor("#ffffff"))
                binding.viewAttachmentTitle.setTextColor(Color.parseColor("#929496"))
                binding.viewAttachmentIcon.setColorFilter(Color.parseColor("#929496"))
            }
            else -> return
        }
    }

    /**
     * Locked attachments show a lock in place of the download icon.
     */
    private fun downloadImage() =
        if (locked) R.drawable.ic_lock_filled
        else R.drawable.ic_download
}
