/*
 * Builds the settings home list from one ordered table of row keys and view types, which the
 * config and community trim at construction. The keys are copied into the base adapter once.
 * getItemViewType and onBindViewHolder then look rows up by position, so the table and the
 * adapter's items must keep the same order. Binding picks the work by the holder's class, and each
 * clickable row reports its key, a close or a debug request to the optional listener.
 */
package com.pelbetra.base.adapters.settings

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelbetra.base.BuildConfig
import com.pelbetra.base.R
import com.pelbetra.base.adapters.BaseRecyclerAdapter
import com.pelbetra.base.client.Config
import com.pelbetra.base.models.Community
import com.pelbetra.base.models.User
import com.pelbetra.base.views.settings.SettingsDividerViewHolder
import com.pelbetra.base.views.settings.SettingsFooterViewHolder
import com.pelbetra.base.views.settings.SettingsPrimaryViewHolder
import com.pelbetra.base.views.settings.SettingsSecondaryViewHolder
import com.pelbetra.base.views.settings.SettingsSectionViewHolder
import com.pelbetra.base.views.settings.SettingsTitleViewHolder

/**
 * Rows of the settings home: each primary row opens one settings screen or action, the footer
 * shows the version and gives the debug info on a long press.
 */
class SettingsAdapter(
    val context: Context,
    val config: Config,
    val user: User,
    val community: Community
) : BaseRecyclerAdapter<String>() {
    /**
     * Callbacks for the screen: close comes from the header's back button, open comes from primary
     * and secondary rows with the row key, and debugInfo comes from a long press on the footer.
     */
    interface Listener {
        fun close()
        fun open(key: String)
        fun debugInfo()
    }

    /**
     * While this is null, every click and long press on the rows does nothing.
     */
    var listener: Listener? = null

    /**
     * Row order is display order; getItemViewType indexes it by adapter position. Connected
     * accounts are listed only when a sign-in provider is configured, the membership only in a
     * community with memberships, and the help center only when the community has one.
     */
    val rows = listOfNotNull(
        "header" to VIEW_HEADER,
        "divider" to VIEW_DIVIDER,
        "section_account" to VIEW_SECTION,
        "email" to VIEW_PRIMARY,
        "password" to VIEW_PRIMARY,
        if (config.useFacebookLogin() || config.isTwitterConfigured) "connected_accounts" to VIEW_PRIMARY else null,
        "account_data" to VIEW_PRIMARY,
        if (community.hasMembership()) "membership" to VIEW_PRIMARY else null,
        "section_notifications" to VIEW_SECTION,
        "notifications" to VIEW_PRIMARY,
        "emails" to VIEW_PRIMARY,
        "section_about" to VIEW_SECTION,
        if (!community.helpCenterUrl.isNullOrEmpty()) "help" to VIEW_PRIMARY else null,
        "legal" to VIEW_PRIMARY,
        "logout" to VIEW_SECONDARY,
        "footer" to VIEW_FOOTER
    )

    /**
     * Kotlin runs initialisers in declaration order, so this block must stay below rows; placed
     * above it, rows would still be null here. Example: with no Facebook or Twitter sign in, no
     * membership and no help center, 13 of the 16 keys remain, and account_data moves from
     * position 6 to 5.
     */
    init {
        addAll(rows.map { it.first })
    }

    override fun getItemViewType(position: Int): Int {
        return rows[position].second
    }

    /**
     * Every type in the companion needs a branch here, because any other number throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_HEADER -> SettingsTitleViewHolder.inflate(parent)
            VIEW_DIVIDER -> SettingsDividerViewHolder.inflate(parent)
            VIEW_SECTION -> SettingsSectionViewHolder.inflate(parent)
            VIEW_PRIMARY -> SettingsPrimaryViewHolder.inflate(parent)
            VIEW_SECONDARY -> SettingsSecondaryViewHolder.inflate(parent)
            VIEW_FOOTER -> SettingsFooterViewHolder.inflate(parent)
            else -> throw IllegalArgumentException("Unsupported viewType: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The key is looked up from the position on each bind because a holder is reused for other
        // rows of the same type.
        val key = rows[position].first
        when (holder) {
            is SettingsTitleViewHolder -> {
                holder.buttonIcon = R.drawable.ic_arrow_back_light
                holder.buttonCallback = android.view.View.OnClickListener { listener?.close() }
                holder.title = context.getString(R.string.adapter_settings_title)
                // The user's display name and the community name fill the string resource's two
                // format arguments.
                holder.subtitle = context.getString(R.string.adapter_settings_subtitle, user.usernameDisplay, community.name)
            }
            is SettingsDividerViewHolder -> {
                holder.setUp(20, 20)
            }
            is SettingsSectionViewHolder -> {
                // Only two section keys are matched, and every other section key, today
                // section_about, gets the About title.
                holder.title = when (key) {
                    "section_account" -> context.getString(R.string.adapter_settings_section_account)
                    "section_notifications" -> context.getString(R.string.adapter_settings_section_notifications)
                    else -> context.getString(R.string.adapter_settings_section_about)
                }
            }
            is SettingsPrimaryViewHolder -> {
                // Every field is set on each bind, so a holder reused from another primary row
                // keeps none of that row's state.
                holder.icon = null
                holder.detailIcon = R.drawable.ic_arrow_forward_light
                holder.detailIconLarge = false
                // Any key not listed falls to the legal title, so a new primary key needs its own
                // branch or it shows that title.
                holder.title = context.getString(when (key) {
                    "email" -> R.string.adapter_settings_email
                    "password" -> R.string.adapter_settings_password
                    "connected_accounts" -> R.string.adapter_settings_connected_accounts_title
                    "account_data" -> R.string.adapter_settings_account_data_title
                    "membership" -> R.string.adapter_settings_membership
                    "notifications" -> R.string.adapter_settings_notifications_title
                    "emails" -> R.string.adapter_settings_emails_title
                    "help" -> R.string.adapter_settings_help
                    else -> R.string.adapter_settings_legal_title
                })
                // The row key is what the listener gets, so the screen decides what each row opens.
                holder.itemView.setOnClickListener { listener?.open(key) }
            }
            is SettingsSecondaryViewHolder -> {
                // Logout is the only secondary row, so the title is fixed, but its click still
                // goes through open with the row key.
                holder.title = context.getString(R.string.adapter_settings_logout)
                holder.detailIcon = null
                holder.itemView.setOnClickListener { listener?.open(key) }
            }
            is SettingsFooterViewHolder -> {
                holder.version = context.getString(R.string.adapter_settings_version, BuildConfig.VERSION_NAME)
                holder.isBranded = !community.isBrandless
                // Returning true consumes the long press, so no ordinary click follows it.
                holder.itemView.setOnLongClickListener {
                    listener?.debugInfo()
                    true
                }
            }
        }
    }

    companion object {
        private const val VIEW_HEADER = 0
        private const val VIEW_DIVIDER = 1
        private const val VIEW_SECTION = 2
        private const val VIEW_PRIMARY = 3
        private const val VIEW_SECONDARY = 4
        private const val VIEW_FOOTER = 5
    }
}
