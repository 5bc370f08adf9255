/*
 * Shows an event's benefits through an expandable text child. setUpView passes event.benefits to
 * that child, and the layout is inflated and attached the first time binding is read.
 */
package com.pelbetra.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.pelbetra.base.databinding.ViewEventBenefitsBinding
import com.pelbetra.base.models.Event

class EventDetailBenefitsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): RelativeLayout(
    context,
    attrs,
    defStyleAttr
) {
    val binding: ViewEventBenefitsBinding by lazy {
        ViewEventBenefitsBinding.inflate(LayoutInflater.from(context), this, true)
    }
    fun setUpView(event: Event) {
        binding.viewEventBenefitsExpandableText.setUpView(event.benefits)
    }
}
