/*
 * Renders a grouped conversation row in a RecyclerView, with two remote icons, a title, a subtitle
 * and a count badge. Each setter stores its value and pushes it straight into the bound views. A
 * row is therefore bound by assigning properties, in any order, rather than through one bind call.
 * The count and colour setters both style the same label.
 */
package com.pelbetra.base.views

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pelbetra.base.databinding.ViewHolderConversationGroupBinding
import com.pelbetra.base.utils.ColorUtils

class ConversationGroupViewHolder(
    protected val binding: ViewHolderConversationGroupBinding
) : RecyclerView.ViewHolder(binding.root) {

    var firstIcon: String? = null
        set(value) {
            field = value
            // Glide loads the string model asynchronously into the first icon view, tying the
            // request to that view's context.
            Glide.with(binding.viewHolderConversationGroupIconFirst.context)
                .load(field)
                .into(binding.viewHolderConversationGroupIconFirst)
        }

    var secondIcon: String? = null
        set(value) {
            field = value
            Glide.with(binding.viewHolderConversationGroupIconSecond.context)
                .load(field)
                .into(binding.viewHolderConversationGroupIconSecond)

        }

    var title: CharSequence? = null
        set(value) {
            field = value
            binding.viewHolderConversationGroupTitle.text = field
        }

    var subtitle: CharSequence? = null
        set(value) {
            field = value
            binding.viewHolderConversationGroupSubtitle.text = field
            // The text colour is applied again on every assignment, so a recycled row always ends
            // up with this fixed colour.
            binding.viewHolderConversationGroupSubtitle.setTextColor(Color.parseColor("#929496"))
        }

    var count: Int? = null
        set(value) {
            field = value
            binding.viewHolderConversationGroupCountLabel.text = field.toString()
            // Null is treated as 0 here, so only a count of 1 or more shows the label; 0,
            // negatives and null hide it.
            binding.viewHolderConversationGroupCountLabel.visibility =
                if ((field ?: 0) > 0) View.VISIBLE else View.GONE
        }

    var color: Int? = null
        set(value) {
            field = value
            // A null colour changes nothing, so a reused holder keeps the previous row's badge
            // colours. Otherwise ColorUtils picks the text colour from the background.
            field?.let {
                binding.viewHolderConversationGroupCountLabel.setBackgroundColor(it)
                binding.viewHolderConversationGroupCountLabel.setTextColor(
                    ColorUtils.getTextColorForBackground(it)
                )
            }
        }

    var click: View.OnClickListener? = null
        set(value) {
            field = value
            // The same listener, or null, goes to the icon container, title, subtitle and count
            // container only.
            binding.viewHolderConversationGroupIconContainer.setOnClickListener(field)
            binding.viewHolderConversationGroupTitle.setOnClickListener(field)
            binding.viewHolderConversationGroupSubtitle.setOnClickListener(field)
            binding.viewHolderConversationGroupCountContainer.setOnClickListener(field)

        }

    companion object {
        fun inflate(parent: ViewGroup): ConversationGroupViewHolder {
            // attachToRoot is false because RecyclerView attaches the item view itself; the parent
            // only supplies the context and layout params.
            return ConversationGroupViewHolder(
                ViewHolderConversationGroupBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
