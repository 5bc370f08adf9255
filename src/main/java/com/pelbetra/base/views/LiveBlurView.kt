/*
 * Shows the preview of a post's first attachment, which Glide loads into the image view each time
 * post is assigned.
 */
package com.pelbetra.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.pelbetra.base.databinding.ViewLiveBlurBinding
import com.pelbetra.base.models.Post

class LiveBlurView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    //
    // Properties
    //
    var post: Post? = null
        set(value) {
            field = value
            // Assigning null only clears the field, so the image loaded before stays visible.
            field?.let { post ->
                Glide.with(context).load(post.firstAttachment?.getPreview(context)).into(binding.imageView)
            }
        }

    //
    // UI
    //
    val binding by lazy {
        ViewLiveBlurBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
