/*
 * Holds the menu of post types that can be created, and gives the screen holding it direct access
 * to its views through binding.
 */
package com.pelbetra.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.pelbetra.base.databinding.ViewPostCreationMenuBinding

/**
 * Menu of the post types that can be created, opened from the create button. The screen that holds
 * it drives its views through binding.
 */
class PostCreationMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated as soon as the view is built, unlike the lazy bindings of the other views, so
     * binding can be used right after construction.
     */
    val binding: ViewPostCreationMenuBinding = ViewPostCreationMenuBinding.inflate(LayoutInflater.from(context), this, true)
}
