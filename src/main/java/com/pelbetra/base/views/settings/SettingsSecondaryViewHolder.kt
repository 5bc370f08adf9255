/*
 * Holds a secondary settings row: a title and an optional trailing detail icon loaded by resource
 * id through Glide. The setters update the views immediately, and a null icon id hides the icon
 * with GONE.
 */
package com.pelbetra.base.views.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelbetra.base.databinding.ViewHolderSettingsSecondaryBinding

class SettingsSecondaryViewHolder(
    private val binding: ViewHolderSettingsSecondaryBinding
) : RecyclerView.ViewHolder(binding.root) {

    var title: String? = null
        set(value) {
            field = value
            binding.viewSettingsSecondaryTitle.text = value
        }

    var detailIcon: Int? = null
        set(value) {
            field = value

            binding.viewSettingsSecondaryDetailIcon.apply {
                if (value != null) {
                    visibility = View.VISIBLE

                    // Glide loads the resource into the image view asynchronously. A new load into
                    // the same view replaces the earlier request, so a reused holder shows the
                    // latest id.
                    Glide.with(context)
                        .load(value)
                        .into(this)
                }
                else {
                    visibility = View.GONE
                }
            }
        }

    companion object {
        fun inflate(parent: ViewGroup): SettingsSecondaryViewHolder {
            val binding = ViewHolderSettingsSecondaryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SettingsSecondaryViewHolder(binding)
        }
    }
}
