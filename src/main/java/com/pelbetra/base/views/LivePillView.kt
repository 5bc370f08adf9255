/*
 * Shows a pill with an image and a text label. The user and userIcon setters both load into the
 * same image view through Glide, so the one set last decides the image.
 */
package com.pelbetra.base.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.bumptech.glide.Glide
import com.pelbetra.base.databinding.ViewLivePillBinding
import com.pelbetra.base.models.User

class LivePillView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    val binding: ViewLivePillBinding by lazy {
        ViewLivePillBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var user: User? = null
        set(value) {
            field = value
            value?.let {
                // A null user or an empty icon skips the load and leaves any earlier image in
                // place.
                if (!TextUtils.isEmpty(it.squareIcon)) {
                    Glide.with(context).load(it.squareIcon)
                            .into(binding.imgIcon)
                }
            }
        }

    var userIcon: String? = null
        set(value) {
            field = value
            value?.let {
                // Null or empty strings skip the load in the same way as the user setter.
                if (!TextUtils.isEmpty(it)) {
                    Glide.with(context).load(it)
                            .into(binding.imgIcon)
                }
            }
        }

    /**
     * Starts empty, and the label is only written when this is assigned.
     */
    var text: String = ""
        set(value) {
            field = value
            binding.txtInfo.text = value
        }
}
