/*
 * Shows the pinned tag of a post, with its background in the group's colour and its image tinted
 * white.
 */
package com.pelbetra.base.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.pelbetra.base.databinding.ViewPinnedTagBinding
import com.pelbetra.base.models.Group

/**
 * Tag on a post pinned in a group, drawn in the group's colour.
 */
class PinnedTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated into this view the first time binding is read, which happens in setUpView.
     */
    val binding: ViewPinnedTagBinding by lazy { ViewPinnedTagBinding.inflate(LayoutInflater.from(context), this, true) }

    fun setUpView(group: Group) {
        binding.pinnedTag.setBackgroundColor(group.color)
        // SRC_ATOP paints white only where the image is already drawn, so the icon keeps its
        // shape.
        binding.pinnedImage.colorFilter = BlendModeColorFilterCompat
            .createBlendModeColorFilterCompat(Color.WHITE, BlendModeCompat.SRC_ATOP)
    }
}
