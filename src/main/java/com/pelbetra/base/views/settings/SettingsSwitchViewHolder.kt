/*
 * Shows a settings row with a title and a switch in a RecyclerView; inflate creates the holder,
 * and the isOn setter keeps the switch state and the title colour in step with the stored value.
 */
package com.pelbetra.base.views.settings

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelbetra.base.databinding.ViewHolderSettingsSwitchBinding

class SettingsSwitchViewHolder(
        private val binding: ViewHolderSettingsSwitchBinding
): RecyclerView.ViewHolder(binding.root) {

    init {
        binding.viewSettingsSwitchSwitch.apply {
            setOnTouchListener { v, event -> false }
            // The switch is not clickable, so taps do not toggle it; its checked state changes
            // only when isOn is assigned.
            isClickable = false
        }
    }

    companion object {
        fun inflate(parent: ViewGroup): SettingsSwitchViewHolder {
            val binding = ViewHolderSettingsSwitchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SettingsSwitchViewHolder(binding)
        }
    }

    open var title: String? = null
        set(title) {
            field = title
            binding.viewSettingsSwitchTitle.setText(title)
        }

    open var isOn: Boolean = false
        set(isOn) {
            field = isOn
            binding.viewSettingsSwitchSwitch.setChecked(isOn)
            // The title takes one fixed colour when the switch is on and the other when it is off.
            binding.viewSettingsSwitchTitle.setTextColor(when (isOn) {
                true -> Color.parseColor("#222426")
                else -> Color.parseColor("#929496")
            })
        }

}
