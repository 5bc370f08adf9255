/*
 * Lists file attachments, either as a full column ordered by position or, when truncate is set, as
 * the lowest-positioned one plus a count of the rest. The properties are plain fields with no
 * observers. A caller sets listener, fileAttachments, truncate and locked, then calls redraw,
 * which clears and rebuilds the rows each time. Every row reports taps through the listener with
 * an attachment's download URL; with no listener, taps do nothing.
 */
package com.pelbetra.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.pelbetra.base.R
import com.pelbetra.base.databinding.ViewFileAttachmentsBinding
import com.pelbetra.base.models.FileAttachment
import com.pelbetra.base.utils.AndroidUtils

class FileAttachmentsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Receives the download URL of the attachment the user tapped.
     */
    interface Listener {
        fun downloadFileAttachment(url: String)
    }

    val binding by lazy { ViewFileAttachmentsBinding.inflate(LayoutInflater.from(context), this, true) }

    var listener: Listener? = null
    var fileAttachments: List<FileAttachment> = emptyList()
    var truncate: Boolean = false
    var locked: Boolean = false

    fun redraw() {
        // Cleared first so that repeated redraws do not stack duplicate rows.
        binding.viewFileAttachmentsContainer.removeAllViews()
        visibility = if (fileAttachments.isEmpty()) View.GONE else View.VISIBLE
        if (fileAttachments.isEmpty()) {
            binding.viewFileAttachmentsTruncateContainer.visibility = View.GONE
            binding.viewFileAttachmentsContainer.visibility = View.GONE
        } else if (truncate) {
            // Show only the lowest-positioned attachment, with a count of the remaining ones
            val attachment = fileAttachments.minByOrNull { it.position }!!
            binding.viewFileAttachmentsContainer.visibility = View.GONE
            binding.viewFileAttachmentsTruncateContainer.visibility = View.VISIBLE
            // The list is non-empty in this branch, so the !! above cannot fail. Both the
            // attachment and the count open this same lowest-positioned attachment, not any of
            // those hidden behind the count.
            binding.viewFileAttachmentsTruncateFileAttachment.setOnClickListener {
                listener?.downloadFileAttachment(attachment.downloadUrl)
            }
            binding.viewFileAttachmentsTruncateFileAttachmentsCount.setOnClickListener {
                listener?.downloadFileAttachment(attachment.downloadUrl)
            }
            // Set after setOnClickListener, which makes a view clickable, so that a locked list
            // leaves the count inert.
            binding.viewFileAttachmentsTruncateFileAttachmentsCount.isClickable = !locked
            // Assigned after the click listener for the same reason: the child's redraw then
            // decides its clickability from locked.
            binding.viewFileAttachmentsTruncateFileAttachment.fileAttachment = attachment
            binding.viewFileAttachmentsTruncateFileAttachment.locked = locked
            if (fileAttachments.size > 1) {
                binding.viewFileAttachmentsTruncateFileAttachmentsCount.visibility = View.VISIBLE
                // Counts only the attachments not shown. With three attachments, one is drawn and
                // the quantity passed is 2.
                binding.viewFileAttachmentsTruncateFileAttachmentsCount.text = resources.getQuantityString(
                    R.plurals.view_event_attachments_count,
                    fileAttachments.size - 1,
                    fileAttachments.size - 1
                )
            } else {
                binding.viewFileAttachmentsTruncateFileAttachmentsCount.visibility = View.GONE
            }
        } else {
            binding.viewFileAttachmentsContainer.visibility = View.VISIBLE
            binding.viewFileAttachmentsTruncateContainer.visibility = View.GONE
            fileAttachments.sortedBy { it.position }.forEachIndexed { index, attachment ->
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Every row after the first gets an 8dp top margin to space the rows apart.
                if (index != 0) params.setMargins(0, AndroidUtils.dpToPx(8), 0, 0)
                // A new view is built per attachment. Its listener is set before fileAttachment
                // and locked, so the child's redraw has the last say on clickability.
                binding.viewFileAttachmentsContainer.addView(FileAttachmentView(context).also {
                    it.setOnClickListener {
                        listener?.downloadFileAttachment(attachment.downloadUrl)
                    }
                    it.fileAttachment = attachment
                    it.locked = locked
                    it.layoutParams = params
                })
            }
        }
    }
}
