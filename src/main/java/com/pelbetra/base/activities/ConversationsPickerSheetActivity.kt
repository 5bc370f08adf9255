/*
 * Bottom sheet that switches the conversation list between inbox and archive. The caller passes
 * the current type as a string extra. The current option is greyed and inert, while the other
 * option returns its raw string under the result extra with RESULT_OK and then animates out. The
 * close button animates out without setting a result. The sheet cannot be dragged, and its peek
 * height is a fixed dp value converted to pixels.
 */
package com.pelbetra.base.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView

import butterknife.ButterKnife

import com.pelbetra.base.R
import com.pelbetra.base.presenters.LanteniaPresenter
import com.pelbetra.base.utils.AndroidUtils

class ConversationsPickerSheetActivity : HoneySheet<LanteniaPresenter<*>>() {

    override fun onCreateSheet(savedInstanceState: Bundle?) {
        ButterKnife.bind(this, this)
        val inbox = findViewById<TextView>(R.id.activity_conversations_picker_sheet_inbox)
        val archive = findViewById<TextView>(R.id.activity_conversations_picker_sheet_archive)
        val stringExtra = intent.getStringExtra(EXTRA_INBOX_TYPE)
        // A missing or unrecognised extra gives null and falls to the empty branch, which leaves
        // both options without handlers, so only close works.
        val type = InboxType.fromString(stringExtra)
        // One result Intent is shared, and in each branch only one option has a listener that
        // fills it.
        val resultData = Intent()
        findViewById<TextView>(R.id.activity_conversations_picker_sheet_close).setOnClickListener { animateOut() }

        when (type) {
            InboxType.INBOX -> {
                inbox.setTextColor(Color.parseColor("#C2C4C6"))
                inbox.setOnClickListener(null)

                archive.setTextColor(Color.parseColor("#222426"))
                archive.setOnClickListener {
                    resultData.putExtra(EXTRA_INBOX_TYPE_RESULT, InboxType.ARCHIVE.toString())
                    setResult(Activity.RESULT_OK, resultData)
                    animateOut()
                }
            }
            InboxType.ARCHIVE -> {
                inbox.setTextColor(Color.RED)
                inbox.setTextColor(Color.parseColor("#222426"))
                inbox.setOnClickListener {
                    resultData.putExtra(EXTRA_INBOX_TYPE_RESULT, InboxType.INBOX.toString())
                    setResult(Activity.RESULT_OK, resultData)
                    animateOut()
                }

                archive.setTextColor(Color.parseColor("#C2C4C6"))
                archive.setOnClickListener(null)
            }
            else -> {}
        }
    }

    override val layout: Int get() {
        return R.layout.activity_conversations_picker_sheet
    }

    override val draggable: Boolean get() {
        return false
    }

    override val footerLayout: Int get() {
        return -1
    }

    override val peekHeight: Int get() {
        // PEEK_HEIGHT is in dp, so 236 is scaled to the device's pixel density.
        return AndroidUtils.dpToPx(PEEK_HEIGHT)
    }

    enum class InboxType constructor(var raw: String?) {
        INBOX("inbox"),
        ARCHIVE("archive");

        /**
         * The raw string is both what goes into the result extra and what fromString matches. For
         * example, ARCHIVE becomes "archive".
         */
        override fun toString(): String {
            return raw ?: ""
        }

        companion object {
            /**
             * Uses an exact, case-sensitive comparison against each constant, so "Inbox" or ""
             * returns null.
             */
            fun fromString(type: String?): InboxType? {
                if (type == null)
                    return null
                for (t in InboxType.values())
                    if (type == t.toString())
                        return t
                return null
            }
        }
    }

    companion object {
        /**
         * The intent key the caller uses to pass the current type in. The result key below carries
         * the chosen type back.
         */
        const val EXTRA_INBOX_TYPE = "ConversationsPickerSheetActivity.extra_inbox_type"
        const val EXTRA_INBOX_TYPE_RESULT = "ConversationsPickerSheetActivity.extra_inbox_type_result"
        const val TAG = "ConversationsPickerSheetActivity"

        private const val PEEK_HEIGHT = 236
    }

}
