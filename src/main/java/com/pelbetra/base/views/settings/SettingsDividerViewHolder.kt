/*
 * Holds a divider line row in the settings list with configurable top and bottom spacing. inflate
 * creates the holder without attaching it to the parent, as RecyclerView requires. setUp converts
 * dp margins to pixels and assigns them to the two margin properties, and their setters write the
 * values into the line's layout params.
 */
package com.pelbetra.base.views.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.pelbetra.base.databinding.ViewHolderSettingsDividerBinding
import com.pelbetra.base.utils.AndroidUtils

class SettingsDividerViewHolder(
    private val binding: ViewHolderSettingsDividerBinding
) : RecyclerView.ViewHolder(binding.root) {

    var marginTop: Int = 0
        set(value) {
            field = value
            // The cast requires the line's parent to be a LinearLayout. Reassigning layoutParams
            // makes the line request a new layout.
            val params = binding.viewSettingsDividerLine.layoutParams as LinearLayout.LayoutParams
            params.topMargin = value
            binding.viewSettingsDividerLine.layoutParams = params
        }

    var marginBottom: Int = 0
        set(value) {
            field = value
            val params = binding.viewSettingsDividerLine.layoutParams as LinearLayout.LayoutParams
            params.bottomMargin = value
            binding.viewSettingsDividerLine.layoutParams = params
        }

    fun setUp(marginTopDP: Int, marginBottomDP: Int) {
        this.marginTop = AndroidUtils.dpToPx(marginTopDP)
        this.marginBottom = AndroidUtils.dpToPx(marginBottomDP)
    }

    companion object {
        fun inflate(parent: ViewGroup): SettingsDividerViewHolder {
            val binding = ViewHolderSettingsDividerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SettingsDividerViewHolder(binding)
        }
    }
}
