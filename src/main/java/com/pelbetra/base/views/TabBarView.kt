/*
 * Inflates the tab bar layout into this RelativeLayout once, during construction, and adds no
 * behaviour of its own; the binding field is how callers reach each tab view.
 */
package com.pelbetra.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.pelbetra.base.databinding.ViewTabBarBinding

/**
 * Bottom tab bar of the main screen: feed, discover, create, activity and profile. The screen that
 * holds it drives its views through binding.
 */
class TabBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with true, so the layout's root becomes a child of this view.
     */
    val binding: ViewTabBarBinding = ViewTabBarBinding.inflate(LayoutInflater.from(context), this, true)
}
