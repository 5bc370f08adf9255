/*
 * Shows a title, subtitle and body that describe a live stream by its status, plus one button that
 * calls Listener.openEvent. setUpView is the entry point: it sends the details to one of three
 * render methods and then binds the button. The render methods are public and only set text, so a
 * caller can also use them directly to redraw.
 */
package com.pelbetra.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.pelbetra.base.R
import com.pelbetra.base.databinding.ViewLiveStateBinding
import com.pelbetra.base.models.LiveDetailable
import com.pelbetra.base.models.LiveStream
import com.pelbetra.base.utils.EventUtils

import org.joda.time.DateTime

class LiveStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    val binding: ViewLiveStateBinding by lazy {
        ViewLiveStateBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setUpView(status: LiveStream.Status, liveDetails: LiveDetailable?, listener: LiveStateView.Listener) {
        // With null details no text is changed, but the button is still bound.
        liveDetails?.let { safeLiveDetails ->
            when (status) {
                // Only NOT_STARTED, FINISHED and EXPIRED change the text; any other status falls
                // through to else and leaves it as it was.
                LiveStream.Status.NOT_STARTED -> renderNotStarted(safeLiveDetails)
                LiveStream.Status.FINISHED -> renderFinished(safeLiveDetails)
                LiveStream.Status.EXPIRED -> renderExpired(safeLiveDetails)
                else -> Unit
            }
        }

        // Rebinding replaces the previous click handler, so only the latest listener is called.
        binding.viewLiveStateButton.setOnClickListener {
            listener.openEvent()
        }
    }

    fun renderNotStarted(liveDetails: LiveDetailable) {
        // Without a start date, the current time is formatted and shown instead.
        val liveStartDate = liveDetails.liveStartDate ?: DateTime.now()
        val date: String = EventUtils.getDate(liveStartDate)
        binding.viewLiveStateTitle.text = context.getString(R.string.view_live_state_title_livestream_starting, date)
        binding.viewLiveStateSubtitle.text = context.getString(R.string.view_live_state_subtitle_livestream_starting)
        binding.viewLiveStateBody.text = context.getString(R.string.view_live_state_body_livestream_starting, liveDetails.liveTitle)
    }

    fun renderFinished(liveDetails: LiveDetailable) {
        binding.viewLiveStateTitle.text = context.getString(R.string.view_live_state_title_livestream_ended)
        binding.viewLiveStateSubtitle.text = context.getString(R.string.view_live_state_subtitle_livestream_ended)
        binding.viewLiveStateBody.text = context.getString(R.string.view_live_state_body_livestream_ended, liveDetails.liveTitle)
    }

    /**
     * Uses the same ended title as renderFinished but different subtitle and body strings.
     */
    fun renderExpired(liveDetails: LiveDetailable) {
        binding.viewLiveStateTitle.text = context.getString(R.string.view_live_state_title_livestream_ended)
        binding.viewLiveStateSubtitle.text = context.getString(R.string.view_live_state_subtitle_livestream_never_connected)
        binding.viewLiveStateBody.text = context.getString(R.string.view_live_state_body_livestream_never_connected, liveDetails.liveTitle)
    }

    interface Listener {
        fun openEvent()
    }
}
