/*
 * Shows a header, a divider and one switch per email setting key, from a fixed three-row table.
 * The switch reflects the user's settings map at bind time. A tap only passes the key to the
 * listener, and the shown state changes when user is updated and the row is bound again.
 */
package com.pelbetra.base.adapters.settings

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelbetra.base.R
import com.pelbetra.base.adapters.BaseRecyclerAdapter
import com.pelbetra.base.models.Community
import com.pelbetra.base.models.User
import com.pelbetra.base.views.settings.SettingsDividerViewHolder
import com.pelbetra.base.views.settings.SettingsSwitchViewHolder
import com.pelbetra.base.views.settings.SettingsTitleViewHolder

/**
 * Rows of the email settings: one switch per email the community sends, on while the user's
 * setting of that key is true.
 */
class SettingsEmailsAdapter(
    val context: Context,
    var user: User,
    val community: Community
) : BaseRecyclerAdapter<String>() {
    interface Listener {
        fun close()
        fun toggleChanged(key: String)
    }

    /**
     * While this is null, taps do nothing.
     */
    var listener: Listener? = null

    /**
     * A switch row's key is the user setting it shows and toggles.
     */
    val rows = arrayOf(
        "header" to VIEW_HEADER,
        "divider" to VIEW_DIVIDER,
        "email_digest" to VIEW_SWITCH
    )

    /**
     * This block sits after rows so the array is built before its keys are copied into the
     * adapter.
     */
    init {
        addAll(rows.map { it.first })
    }

    override fun getItemViewType(position: Int): Int {
        return rows[position].second
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_HEADER -> SettingsTitleViewHolder.inflate(parent)
            VIEW_DIVIDER -> SettingsDividerViewHolder.inflate(parent)
            VIEW_SWITCH -> SettingsSwitchViewHolder.inflate(parent)
            else -> throw IllegalArgumentException("Unsupported viewType: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SettingsTitleViewHolder -> {
                holder.buttonIcon = R.drawable.ic_arrow_back_light
                holder.buttonCallback = android.view.View.OnClickListener { listener?.close() }
                holder.title = context.getString(R.string.adapter_settings_emails_title)
                // The community name fills the subtitle's format argument.
                holder.subtitle = context.getString(R.string.adapter_settings_emails_subtitle, community.name)
            }
            is SettingsDividerViewHolder -> {
                holder.setUp(20, 20)
            }
            is SettingsSwitchViewHolder -> {
                val key = rows[position].first
                // The title does not depend on the key, so every switch row gets the digest title,
                // and a second key would need its own title choice here.
                holder.title = context.getString(R.string.adapter_settings_emails_digest)
                // A missing setting counts as off, as the presenter's toggle turns it on.
                holder.isOn = user.settings[key] == true
                // This row only reports the key, and the toggling itself is left to the listener.
                holder.itemView.setOnClickListener { listener?.toggleChanged(key) }
            }
        }
    }

    companion object {
        private const val VIEW_HEADER = 0
        private const val VIEW_DIVIDER = 1
        private const val VIEW_SWITCH = 2
    }
}
