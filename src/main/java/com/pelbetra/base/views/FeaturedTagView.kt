/*
 * Shows a featured badge whose visibility follows the post and whose background takes the
 * community's accent colour. Assigning either post or community runs redraw, which applies each
 * draw step in turn. A step whose input is still null is skipped and leaves the view as it was.
 */
package com.pelbetra.base.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.pelbetra.base.databinding.ViewFeaturedTagBinding
import com.pelbetra.base.models.Community
import com.pelbetra.base.models.Post

class FeaturedTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached to this view on first access, which redraw always reaches through
     * drawIcon.
     */
    val binding by lazy { ViewFeaturedTagBinding.inflate(LayoutInflater.from(context), this, true) }

    var post: Post? = null
        set(value) {
            field = value
            redraw()
        }

    var community: Community? = null
        set(value) {
            field = value
            redraw()
        }

    fun redraw() {
        drawVisibility()
        drawBackground()
        drawIcon()
    }

    private fun drawVisibility() {
        // With no post, the current visibility is kept rather than hidden.
        val post = post ?: return
        visibility = if (post.featured) VISIBLE else GONE
    }

    private fun drawBackground() {
        val community = community ?: return
        // SRC_IN keeps the background drawable's shape and alpha but replaces its colour with the
        // accent colour.
        binding.featuredTag.background.colorFilter = BlendModeColorFilterCompat
            .createBlendModeColorFilterCompat(community.accentColor, BlendModeCompat.SRC_IN)
    }

    private fun drawIcon() {
        binding.featuredImage.colorFilter = BlendModeColorFilterCompat
            .createBlendModeColorFilterCompat(Color.WHITE, BlendModeCompat.SRC_ATOP)
    }
}
