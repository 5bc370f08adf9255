/*
 * Renders a single conversation row. Title, subtitle and icon are forwarded to an embedded detail
 * view, while a count badge and a presence dot sit on the holder's own layout. As in the group
 * row, every setter writes straight to the views, so properties can be assigned in any order when
 * binding. The click listener covers only the detail view and the count container.
 */
package com.pelbetra.base.views

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pelbetra.base.R
import com.pelbetra.base.databinding.ViewHolderConversationSingleBinding
import com.pelbetra.base.utils.ColorUtils

class ConversationSingleViewHolder(
    protected val binding: ViewHolderConversationSingleBinding
) : RecyclerView.ViewHolder(binding.root) {

    var click: View.OnClickListener? = null
        set(value) {
            field = value
            binding.viewHolderConversationSingleDetailView.setOnClickListener(field)
            binding.viewHolderConversationSingleCountContainer.setOnClickListener(field)
        }

    var color: Int? = null
        set(value) {
            field = value
            // A null colour leaves the label's previous colours in place; otherwise ColorUtils
            // derives the text colour from the background.
            field?.let {
                binding.viewHolderConversationSingleCountLabel.setBackgroundColor(it)
                binding.viewHolderConversationSingleCountLabel.setTextColor(
                    ColorUtils.getTextColorForBackground(it)
                )
            }
        }

    var count: Int? = null
        set(value) {
            field = value
            binding.viewHolderConversationSingleCountLabel.text = field.toString()
            // Visibility treats null as 0, so only counts above zero show the badge.
            binding.viewHolderConversationSingleCountLabel.visibility =
                if ((field ?: 0) > 0) View.VISIBLE else View.GONE
        }

    var subtitle: CharSequence? = null
        set(value) {
            field = value
            binding.viewHolderConversationSingleDetailView.subtitle = field
            // The text goes through the detail view's subtitle property, but the colour is set
            // directly on its inner subtitle view.
            binding.viewHolderConversationSingleDetailView.binding.subtitle.setTextColor(Color.parseColor("#929496"))
        }

    var title: CharSequence? = null
        set(value) {
            field = value
            binding.viewHolderConversationSingleDetailView.title = field
        }

    var icon: String? = null
        set(value) {
            field = value
            binding.viewHolderConversationSingleDetailView.icon = field
        }

    var present: Boolean = false
        set(value) {
            field = value
            // Only a colour resource id is chosen here; it is resolved against the presence view's
            // context below.
            val presenceColor =
                if (field) {
                    R.color.online_color
                } else {
                    R.color.background_media_filler
                }
            // mutate() gives this dot its own state, so setting its colour leaves other presence dots alone.
            val drawable = ContextCompat.getDrawable(binding.viewHolderConversationSinglePresence.context, R.drawable.bg_group_chat_user_presence_indicator)?.mutate()
            // The cast needs the resource to be a GradientDrawable; a null or differently typed
            // drawable throws here.
            val colorBackground = drawable as GradientDrawable
            colorBackground.setColor(ContextCompat.getColor(
                binding.viewHolderConversationSinglePresence.context,
                presenceColor
            ))
            // A new background is built and assigned on every set, even when the value has not
            // changed.
            binding.viewHolderConversationSinglePresence.background = colorBackground
        }

    companion object {
        fun inflate(parent: ViewGroup): ConversationSingleViewHolder {
            return ConversationSingleViewHolder(
                ViewHolderConversationSingleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
