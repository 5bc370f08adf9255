/*
 * Lists the sign-in providers that the config enables as switch rows below a header and a divider,
 * with the row table fixed at construction. Each switch shows whether the current user has that
 * provider linked. A tap only reports the provider to the listener, and the switch changes once
 * the screen replaces user and the row is bound again.
 */
package com.pelbetra.base.adapters.settings

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelbetra.base.R
import com.pelbetra.base.adapters.BaseRecyclerAdapter
import com.pelbetra.base.client.Config
import com.pelbetra.base.models.User
import com.pelbetra.base.views.settings.SettingsDividerViewHolder
import com.pelbetra.base.views.settings.SettingsSwitchViewHolder
import com.pelbetra.base.views.settings.SettingsTitleViewHolder

/**
 * One switch per sign-in provider the app is set up for; a switch is on while the user has an
 * account of that provider linked.
 */
class SettingsConnectedAccountsAdapter(
    val context: Context,
    val config: Config,
    var user: User
) : BaseRecyclerAdapter<String>() {
    interface Listener {
        fun close()
        fun toggleChanged(provider: String)
    }

    /**
     * Taps are dropped while no listener is set.
     */
    var listener: Listener? = null

    /**
     * Providers are offered only when the app is set up for their sign in, as on the sign in
     * screen.
     */
    val rows = listOfNotNull(
        "header" to VIEW_HEADER,
        "divider" to VIEW_DIVIDER,
        if (config.useFacebookLogin()) "facebook" to VIEW_SWITCH else null,
        if (config.isTwitterConfigured) "twitter" to VIEW_SWITCH else null
    )

    /**
     * This block must follow rows, which Kotlin initialises first. With neither provider enabled
     * only the header and divider remain, so the list has two rows and no switch.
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
                holder.buttonCallback = View.OnClickListener { listener?.close() }
                holder.title = context.getString(R.string.adapter_settings_connected_accounts_title)
                holder.subtitle = context.getString(R.string.adapter_settings_connected_accounts_subtitle)
            }
            is SettingsDividerViewHolder -> {
                holder.setUp(20, 20)
            }
            is SettingsSwitchViewHolder -> {
                // Any provider other than facebook gets the Twitter title, so a new provider row
                // needs its own branch.
                val provider = rows[position].first
                holder.title = context.getString(when (provider) {
                    "facebook" -> R.string.adapter_settings_connected_accounts_facebook
                    else -> R.string.adapter_settings_connected_accounts_twitter
                })
                // Read from the user on every bind, so a rebind after a link or unlink shows it.
                holder.isOn = user.provider(provider) != null
                // The click leaves isOn as it is, so the row changes only on its next bind.
                holder.itemView.setOnClickListener { listener?.toggleChanged(provider) }
            }
        }
    }

    companion object {
        private const val VIEW_HEADER = 0
        private const val VIEW_DIVIDER = 1
        private const val VIEW_SWITCH = 2
    }
}
