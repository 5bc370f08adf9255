/*
 * Shows a labelled switch that turns live chat on or off. On each checked change it swaps the
 * black and white tints of the thumb and track and updates the label text and colour. It then
 * reports the new state to listener. hasChat reads the switch directly instead of keeping its own
 * copy.
 */
package com.pelbetra.base.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import com.pelbetra.base.R
import com.pelbetra.base.databinding.ViewLiveChatToggleBinding

class LiveChatToggle @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val binding by lazy {
        ViewLiveChatToggleBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    interface Listener {
        fun toggledChat(hasChat: Boolean)
    }

    val hasChat: Boolean
        get() = binding.viewLiveChatToggleSwitch.isChecked

    /**
     * Assigning it does not replay the current state; read hasChat for that.
     */
    var listener: Listener? = null

    private fun drawToggle(isOn: Boolean) {
        if (isOn) {
            binding.viewLiveChatToggleText.setTextColor(Color.WHITE)
            binding.viewLiveChatToggleText.setText(context.getString(R.string.view_live_chat_toggle_on))
            // SRC_ATOP tints only the drawable's own pixels, so the thumb keeps its shape and only
            // changes colour.
            binding.viewLiveChatToggleSwitch.thumbDrawable.colorFilter = BlendModeColorFilterCompat
                .createBlendModeColorFilterCompat(
                    Color.BLACK,
                    BlendModeCompat.SRC_ATOP
                )
            binding.viewLiveChatToggleSwitch.trackDrawable.colorFilter = BlendModeColorFilterCompat
                .createBlendModeColorFilterCompat(
                    Color.WHITE,
                    BlendModeCompat.SRC_ATOP
                )
        } else {
            binding.viewLiveChatToggleText.setTextColor(Color.parseColor("#D2D4D6"))
            binding.viewLiveChatToggleText.setText(context.getString(R.string.view_live_chat_toggle_off))
            binding.viewLiveChatToggleSwitch.thumbDrawable.colorFilter = BlendModeColorFilterCompat
                .createBlendModeColorFilterCompat(
                    Color.WHITE,
                    BlendModeCompat.SRC_ATOP
                )
            binding.viewLiveChatToggleSwitch.trackDrawable.colorFilter = BlendModeColorFilterCompat
                .createBlendModeColorFilterCompat(
                    Color.BLACK,
                    BlendModeCompat.SRC_ATOP
                )
        }
    }

    init {
        // Registered before the initial check below, so that check can already run drawToggle.
        binding.viewLiveChatToggleSwitch.setOnCheckedChangeListener { _, isChecked ->
            drawToggle(isChecked)

            listener?.toggledChat(isChecked)
        }
        // Starts the switch on. If the layout left it off, this fires the handler above and draws
        // the on state while listener is still null, so the initial state is never reported.
        binding.viewLiveChatToggleSwitch.isChecked = true
    }

}
