/*
 * Image with a badge bubble. The click listener is forwarded to the image and bubble children, so
 * a tap on any of them reaches it, and the bubble shows only for a nonzero count.
 */
package com.pelbetra.base.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.pelbetra.base.databinding.ViewBadgeImageBinding

class BadgeImageView : RelativeLayout {

    val binding: ViewBadgeImageBinding by lazy {
        ViewBadgeImageBinding.inflate(
            LayoutInflater.from(
                context
            ),
            this,
            true
        )
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // Setting the same listener on both children means taps that land on them invoke it as
        // well.
        binding.viewBadgeImageImage.setOnClickListener(l)
        binding.viewBadgeImageBubble.setOnClickListener(l)
    }

    @JvmOverloads
    fun setImage(res: Int, color: Int = Color.LTGRAY) {
        binding.viewBadgeImageImage.setImageResource(res)
        binding.viewBadgeImageImage.setColorFilter(color)
    }

    fun drawMessagesCount(count: Int) {
        // Only exactly 0 hides the bubble; any other value, including a negative one, shows it,
        // and the number itself is not written anywhere.
        binding.viewBadgeImageBubble.visibility = if (count == 0) View.GONE else View.VISIBLE
    }
}
