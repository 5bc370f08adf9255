/*
 * Base for chat list holders: subclasses may override the container, time and options views, which
 * default to null. presenceDrawable builds a colored dot for a user's online state.
 */
package com.pelbetra.base.views

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelbetra.base.R
import com.pelbetra.base.views.chat_views.ChatOptionsView

abstract class AbstractChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    open val container: RelativeLayout? = null

    open val time: AppCompatTextView? = null

    open val options: ChatOptionsView? = null

    fun presenceDrawable(isOnline: Boolean): GradientDrawable? {
        val color = if (isOnline) {
            R.color.online_color
        } else {
            R.color.background_media_filler
        }

        // mutate gives this holder its own drawable state, so recoloring one indicator does not
        // tint other views using the same resource; if the resource is not a GradientDrawable, the
        // result is null and no color is set.
        val drawable = (ContextCompat.getDrawable(
            itemView.context,
            R.drawable.bg_group_chat_user_presence_indicator
        )?.mutate() as? GradientDrawable)

        drawable?.setColor(ContextCompat.getColor(itemView.context, color))

        return drawable
    }
}
