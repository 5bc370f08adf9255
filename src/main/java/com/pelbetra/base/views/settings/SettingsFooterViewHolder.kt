/*
 * Holds the settings list footer row, which shows a version string and an optional brand
 * container. Each setter pushes its value straight into the bound views, so assigning a property
 * after inflate updates the row at once.
 */
package com.pelbetra.base.views.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelbetra.base.databinding.ViewHolderSettingsFooterBinding

class SettingsFooterViewHolder(
    private val binding: ViewHolderSettingsFooterBinding
) : RecyclerView.ViewHolder(binding.root) {

    var version: String = ""
        set(value) {
            field = value
            binding.viewSettingsFooterVersion.text = value
        }

    var isBranded: Boolean = false
        set(value) {
            field = value
            // GONE rather than INVISIBLE, so an unbranded footer takes no space.
            binding.viewSettingsFooterContainerBrand.visibility = if (value) View.VISIBLE else View.GONE
        }

    companion object {
        fun inflate(parent: ViewGroup): SettingsFooterViewHolder {
            val binding = ViewHolderSettingsFooterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SettingsFooterViewHolder(binding)
        }
    }
}
