/*
 * Draws a chat user's square icon, loaded with Glide, beside a status dot whose colour follows
 * isOnline. Both are properties, so setting user or isOnline redraws at once.
 */
package com.pelbetra.base.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.pelbetra.base.R
import com.pelbetra.base.databinding.ViewChatUserBinding
import com.pelbetra.base.models.User

/**
 * A user's round icon with a presence dot: the online colour while the user is present.
 */
class ChatUserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val binding: ViewChatUserBinding = ViewChatUserBinding.inflate(LayoutInflater.from(context), this, true)

    val status: RelativeLayout
        get() = binding.viewChatUserStatus

    var user: User? = null
        set(value) {
            field = value
            // A null user only clears the stored field; the icon loaded before stays on screen.
            value?.let { Glide.with(this).load(it.squareIcon).into(binding.viewChatUserIcon) }
        }

    var isOnline: Boolean = false
        set(value) {
            field = value
            // mutate keeps the colour to this dot instead of every user of the drawable.
            val dot = ContextCompat.getDrawable(context, R.drawable.bg_group_chat_user_presence_indicator)?.mutate() as? GradientDrawable
            // Online users get the online colour and others the media filler colour; if the
            // drawable is not a GradientDrawable, dot is null and the status background is
            // cleared.
            dot?.setColor(ContextCompat.getColor(context, if (value) R.color.online_color else R.color.background_media_filler))
            status.background = dot
        }
}
