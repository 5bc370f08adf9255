/*
 * Holds a primary settings row with an optional leading icon, a title, and an optional trailing
 * detail icon whose size can be switched. Icons are drawable resource ids loaded with Glide, and a
 * null id hides the icon with GONE so it takes no space. Each setter applies its value to the
 * views at once, and a reused holder keeps whatever an earlier bind set until that property is
 * assigned again.
 */
package com.pelbetra.base.views.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelbetra.base.databinding.ViewHolderSettingsPrimaryBinding
import com.pelbetra.base.utils.AndroidUtils

class SettingsPrimaryViewHolder(
    private val binding: ViewHolderSettingsPrimaryBinding
) : RecyclerView.ViewHolder(binding.root) {

    var icon: Int? = null
        set(value) {
            field = value

            binding.viewSettingsPrimaryIcon.apply {
                if (value != null) {
                    visibility = View.VISIBLE

                    Glide.with(context)
                        .load(value)
                        .into(this)
                }
                else {
                    visibility = View.GONE
                }
            }
        }

    var title: String? = null
        set(value) {
            field = value
            binding.viewSettingsPrimaryTitle.text = value
        }

    var detailIcon: Int? = null
        set(value) {
            field = value

            binding.viewSettingsPrimaryDetailIcon.apply {
                if (value != null) {
                    visibility = View.VISIBLE

                    Glide.with(context)
                        .load(value)
                        .into(this)
                }
                else {
                    visibility = View.GONE
                }
            }
        }

    var detailIconLarge: Boolean = false
        set(value) {
            field = value

            // Large uses an 18 dp icon with 16 dp top and bottom margins; small uses 12 dp with 19
            // dp. Both add up to 50 dp of height, so the row keeps the same height either way.
            val size = if (value) AndroidUtils.dpToPx(18) else AndroidUtils.dpToPx(12)
            val margin = if (value) AndroidUtils.dpToPx(16) else AndroidUtils.dpToPx(19)
            // The cast requires the detail icon's parent to be a RelativeLayout.
            val params = binding.viewSettingsPrimaryDetailIcon.layoutParams as RelativeLayout.LayoutParams
            params.width = size
            params.height = size
            params.setMargins(0, margin, 0, margin)
            binding.viewSettingsPrimaryDetailIcon.layoutParams = params
        }

    companion object {
        fun inflate(parent: ViewGroup): SettingsPrimaryViewHolder {
            val binding = ViewHolderSettingsPrimaryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SettingsPrimaryViewHolder(binding)
        }
    }
}
