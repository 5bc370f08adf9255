/*
 * Shows a fixed notice on an event screen saying the event was canceled, with a title and a
 * description taken from string resources.
 */
package com.pelbetra.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.pelbetra.base.R
import com.pelbetra.base.databinding.ViewEventCancelledBinding

/**
 * Notice on the event screen that the event has been canceled.
 */
class EventCancelledView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this view the first time binding is read, so the layout is absent until
     * binding or setUpView is first used.
     */
    val binding: ViewEventCancelledBinding by lazy {
        ViewEventCancelledBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setUpView() {
        binding.viewEventCancelledTitle.setText(R.string.view_event_cancelled_title)
        binding.viewEventCancelledDescription.setText(R.string.view_event_cancelled_description)
    }
}
