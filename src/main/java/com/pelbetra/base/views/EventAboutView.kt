/*
 * Shows an event's about section. The layout inflates into this RelativeLayout on the first access
 * to binding, and setUpView passes the event's description to the expandable text view.
 */
package com.pelbetra.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.pelbetra.base.databinding.ViewEventAboutBinding
import com.pelbetra.base.models.Event

class EventAboutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val binding: ViewEventAboutBinding by lazy {
        ViewEventAboutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setUpView(event: Event) {
        binding.eventAboutExpandableText.setUpView(event.description)
    }
}
