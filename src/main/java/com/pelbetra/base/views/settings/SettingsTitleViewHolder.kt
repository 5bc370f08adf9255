/*
 * Shows a settings header row with a title, a subtitle and an image button; each property setter
 * stores the value and at once pushes it into its view, with the icon loaded through Glide.
 */
package com.pelbetra.base.views.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import androidx.recyclerview.widget.RecyclerView

import com.pelbetra.base.databinding.ViewHolderSettingsTitleBinding

class SettingsTitleViewHolder(
        private val binding: ViewHolderSettingsTitleBinding
): RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun inflate(parent: ViewGroup): SettingsTitleViewHolder {
            val binding = ViewHolderSettingsTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SettingsTitleViewHolder(binding)
        }
    }

    open var title: String? = null
        set(title) {
            field = title
            binding.viewSettingsTitleTitle.setText(title)
        }

    /**
     * Initial values are not run through the setters, so the views keep their layout contents
     * until a property is first assigned.
     */
    open var subtitle: String = ""
        set(subtitle) {
            field = subtitle
            binding.viewSettingsTitleSubtitle.setText(subtitle)
        }

    open var buttonIcon: Int? = null
        set(icon) {
            field = icon
            binding.viewSettingsTitleButton.also {
                // Reads buttonIcon after the field was just set, so this loads the new icon value.
                Glide.with(it.context).load(buttonIcon).into(it)
            }
        }

    open var buttonCallback: View.OnClickListener = View.OnClickListener {}
        set(callback) {
            field = callback
            binding.viewSettingsTitleButton.setOnClickListener(callback)
        }

}
