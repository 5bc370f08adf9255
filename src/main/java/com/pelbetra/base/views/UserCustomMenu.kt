/*
 * Inflates the custom menu layout into this RelativeLayout at construction and adds no behaviour;
 * callers fill and wire the menu items through the binding field.
 */
package com.pelbetra.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.pelbetra.base.databinding.ViewUserCustomMenuBinding

/**
 * Container of the community's custom menu items in the slide menu. The screen that holds it
 * drives its views through binding.
 */
class UserCustomMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated root as a child of this view.
     */
    val binding: ViewUserCustomMenuBinding = ViewUserCustomMenuBinding.inflate(LayoutInflater.from(context), this, true)
}
