/*
 * Header showing an icon loaded by Glide, plus a title and subtitle. Each property's setter stores
 * the value and updates its view at once.
 */
package com.pelbetra.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.pelbetra.base.databinding.ViewCircleDetailBinding

class CircleDetailView : RelativeLayout {

    val binding: ViewCircleDetailBinding by lazy {
        ViewCircleDetailBinding.inflate(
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

    var icon: String? = null
        set(value) {
            field = value
            // Each assignment starts a new Glide load of the stored value into the same image
            // view.
            Glide.with(binding.icon.context)
                .load(icon)
                .into(binding.icon)
        }

    var title: CharSequence? = null
        set(value) {
            field = value
            // A null or empty value hides the title. The text is still set, with null turned into
            // an empty string, so a hidden title does not keep older text.
            binding.title.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.title.text = title ?: ""
        }

    var subtitle: CharSequence? = null
        set(value) {
            field = value
            binding.subtitle.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.subtitle.text = subtitle ?: ""
        }
}
