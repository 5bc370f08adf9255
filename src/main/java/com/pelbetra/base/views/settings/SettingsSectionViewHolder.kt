/*
 * Wraps a settings section header row for a RecyclerView: inflate builds the holder from its
 * layout binding, and each assignment to title stores it and copies it into the header text view.
 */
package com.pelbetra.base.views.settings

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelbetra.base.databinding.ViewHolderSettingsSectionBinding

class SettingsSectionViewHolder(
        private val binding: ViewHolderSettingsSectionBinding
): RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun inflate(parent: ViewGroup): SettingsSectionViewHolder {
            // RecyclerView attaches the row itself, so inflate passes false and leaves it
            // unattached.
            val binding = ViewHolderSettingsSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SettingsSectionViewHolder(binding)
        }
    }

    open var title: String? = null
        set(title) {
            field = title
            binding.viewSettingsSectionTitle.setText(title)
        }

}
