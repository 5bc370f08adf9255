/*
 * A rounded filter chip whose title, close icon and colours come from XML attributes and two
 * observable properties. The active observer repaints on every assignment and reads accentColor at
 * that moment. For that reason, accentColor must be set before active for the accent to show.
 */
package com.pelbetra.base.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.pelbetra.base.R
import com.pelbetra.base.databinding.ViewEventFilterBinding
import com.pelbetra.base.utils.ColorUtils

import io.github.florent37.shapeofview.shapes.RoundRectView

import kotlin.properties.Delegates

class EventFilterButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0) : RoundRectView(context, attrs, defStyleAttrs) {

    val binding: ViewEventFilterBinding by lazy {
        ViewEventFilterBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Only read when active is set to true; changing it later does not repaint until active is
     * assigned again.
     */
    var accentColor = 0
    var active by Delegates.observable(false) { _, _, active ->
        if (active) {
            val isAccentColorDark = ColorUtils.isColorDark(accentColor)

            binding.viewEventBackground.setBackgroundColor(accentColor)
            // Dark accents get white text and light accents get black, so the title stays readable
            // on the filled background.
            binding.viewEventFilterTitle.setTextColor(if (isAccentColorDark) Color.WHITE else Color.BLACK)
        } else {
            binding.viewEventBackground.setBackgroundColor(Color.parseColor("#F2F4F6"))
            binding.viewEventFilterTitle.setTextColor(Color.parseColor("#626466"))
        }
    }
    /**
     * Pushes each new value to the title. The XML title set in init bypasses this property, so it
     * stays empty until it is assigned.
     */
    var text by Delegates.observable("") { _, _, text ->
        binding.viewEventFilterTitle.text = text
    }

    init {
        // Reads the declared attributes with no default style; recycle in finally releases the
        // TypedArray even if a read throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.EventFilterButton, 0, 0).apply {
            try {
                // Indices into R.styleable.EventFilterButton
                binding.viewEventFilterTitle.text = getString(1)
                // The close icon stays hidden unless the boolean attribute is true.
                binding.viewEventFilterClose.visibility = if (getBoolean(0, false)) View.VISIBLE else View.GONE
            } finally {
                recycle()
            }
        }
    }

}
