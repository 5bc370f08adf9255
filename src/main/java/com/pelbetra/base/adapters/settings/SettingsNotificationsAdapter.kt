/*
 * Builds the notification settings list for one user in one community, made of a header, a
 * divider, section titles and on/off switches. items builds every row with its label, filling
 * community-specific wording and the user's display name into string resources. init then drops
 * rows the community does not support and hands the remaining keys to the base adapter. Binding
 * reads each switch state from the user's settings at bind time. A tap only reports the setting
 * key through Listener.toggleChanged, so acting on it is left to the host.
 */
package com.pelbetra.base.adapters.settings

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelbetra.base.R
import com.pelbetra.base.adapters.BaseRecyclerAdapter
import com.pelbetra.base.models.Community
import com.pelbetra.base.models.User
import com.pelbetra.base.utils.AndroidUtils
import com.pelbetra.base.utils.StringUtils
import com.pelbetra.base.views.settings.SettingsDividerViewHolder
import com.pelbetra.base.views.settings.SettingsSectionViewHolder
import com.pelbetra.base.views.settings.SettingsSwitchViewHolder
import com.pelbetra.base.views.settings.SettingsTitleViewHolder

class SettingsNotificationsAdapter(
    val context: Context,
    var user: User,
    val community: Community
) : BaseRecyclerAdapter<String>() {
    /**
     * toggleChanged receives the full settings key, such as disable_notification_like, not the
     * bare row key.
     */
    interface Listener {
        fun close()
        fun toggleChanged(key: String)
    }

    var listener: Listener? = null

    /**
     * Each community translation is looked up once and reused across rows. The lazy value is first
     * read in init, so every label is fixed when the adapter is built, including the mention row's
     * user.usernameDisplay. Reassigning user later can change switch states at bind time, but not
     * labels.
     */
    val items by lazy {
        val locale = AndroidUtils.getLocale(context)
        val translationLike = community.getTranslation("like", locale)
        val translationVerified = community.getTranslation("verified", locale)
        val translationMember = community.getTranslation("member", locale)
        val translationMembers = community.getTranslation("members", locale)
        val translationGroup = community.getTranslation("group", locale)

        arrayOf(
            Row("header", VIEW_HEADER),
            Row("divider", VIEW_DIVIDER),

            Row("section_community", VIEW_SECTION, context.getString(R.string.adapter_settings_notifications_section_community)),
            Row("new_user", VIEW_SWITCH, context.getString(R.string.adapter_settings_notifications_new_user, translationMember)),

            Row("section_posts", VIEW_SECTION, context.getString(R.string.adapter_settings_notifications_section_posts)),
            Row("subscribed_post", VIEW_SWITCH, context.getString(R.string.adapter_settings_notifications_subscribed_post)),

            Row("section_users", VIEW_SECTION, context.getString(R.string.adapter_settings_notifications_section_users, StringUtils.capitalize(translationMembers))),
            Row("subscribed_user", VIEW_SWITCH, context.getString(R.string.adapter_settings_notifications_subscribed_user, translationMember)),

            Row("section_profile", VIEW_SECTION, context.getString(R.string.adapter_settings_notifications_section_profile)),
            Row("follow", VIEW_SWITCH, context.getString(R.string.adapter_settings_notifications_follow)),
            Row("follow_verified", VIEW_SWITCH, context.getString(R.string.adapter_settings_notifications_follow_verified, translationVerified)),
            Row("mention", VIEW_SWITCH, context.getString(R.string.adapter_settings_notifications_mention, user.usernameDisplay)),

            Row("section_your_posts", VIEW_SECTION, context.getString(R.string.adapter_settings_notifications_section_your_posts)),
            Row("like", VIEW_SWITCH, context.getString(R.string.adapter_settings_notifications_like, translationLike, translationMember)),
            Row("like_verified", VIEW_SWITCH, context.getString(R.string.adapter_settings_notifications_like_verified, translationLike, translationVerified)),
            Row("comment", VIEW_SWITCH, context.getString(R.string.adapter_settings_notifications_comment, translationMember)),
            Row("comment_verified", VIEW_SWITCH, context.getString(R.string.adapter_settings_notifications_comment_verified, translationVerified)),
            Row("post_featured", VIEW_SWITCH, context.getString(R.string.adapter_settings_notifications_post_featured)),

            Row("section_chat", VIEW_SECTION, context.getString(R.string.adapter_settings_notifications_section_chat, StringUtils.capitalize(translationGroup))),
            Row("chat_activity", VIEW_SWITCH, context.getString(R.string.adapter_settings_notifications_chat_activity)),
            Row("verified_chat_message", VIEW_SWITCH, context.getString(R.string.adapter_settings_notifications_verified_chat, StringUtils.capitalize(translationVerified))),
            Row("chat_mention", VIEW_SWITCH, context.getString(R.string.adapter_settings_notifications_chat_mention, StringUtils.capitalize(translationGroup)))
        )
    }

    /**
     * Holds the rows actually shown. Positions index it directly, so it must stay in step with the
     * keys added to the base adapter.
     */
    var rows : Array<Row> = emptyArray()

    init {
        rows = items

        // Removes every key containing verified (follow_verified, like_verified, comment_verified
        // and verified_chat_message), which takes the 22 rows down to 18.
        if (!community.allowVerifiedUsers) {
            rows = rows.filter { !it.key.contains("verified") }.toTypedArray()
        }

        // Drops the community section title together with its only switch, so no empty section
        // header is left behind.
        if (!community.newMemberNotifications) {
            rows = rows.filter { it.key != "section_community" }.toTypedArray()
            rows = rows.filter { it.key != "new_user" }.toTypedArray()
        }

        // Runs after both filters, so the keys handed to the base adapter match rows position for
        // position.
        addAll(rows.map { it.key })
    }

    override fun getItemViewType(position: Int): Int {
        return rows[position].viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_HEADER -> SettingsTitleViewHolder.inflate(parent)
            VIEW_DIVIDER -> SettingsDividerViewHolder.inflate(parent)
            VIEW_SECTION -> SettingsSectionViewHolder.inflate(parent)
            VIEW_SWITCH -> SettingsSwitchViewHolder.inflate(parent)
            else -> throw IllegalArgumentException("Unsupported viewType: $viewType")
        }
    }

    /**
     * Header text comes from fixed string resources. Section and switch rows take their label from
     * rows[position], which was already localized in items.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SettingsTitleViewHolder -> {
                holder.buttonIcon = R.drawable.ic_arrow_back_light
                holder.buttonCallback = android.view.View.OnClickListener { listener?.close() }
                holder.title = context.getString(R.string.adapter_settings_notifications_title)
                holder.subtitle = context.getString(R.string.adapter_settings_notifications_subtitle)
            }
            is SettingsDividerViewHolder -> {
                holder.setUp(20, 20)
            }
            is SettingsSectionViewHolder -> {
                val item = rows[position]
                holder.title = item.translation
            }
            is SettingsSwitchViewHolder -> {
                val item = rows[position]
                // The stored key names the disabled state. For row like, the key is
                // disable_notification_like, and the switch shows on unless that setting is
                // exactly true, so a missing or false value leaves it on.
                val key = "disable_notification_${item.key}"
                holder.title = item.translation
                holder.isOn = user.settings[key] != true
                // The tap passes only the settings key. isOn is set from user.settings at bind, so
                // the state shown follows whatever the host stores there by the next bind.
                holder.itemView.setOnClickListener { listener?.toggleChanged(key) }
            }
        }
    }

    /**
     * translation is the label shown for section and switch rows. Header and divider rows leave it
     * null, and their holders never read it.
     */
    data class Row(val key: String, val viewType: Int, val translation: String? = null)

    companion object {
        private const val VIEW_HEADER = 0
        private const val VIEW_DIVIDER = 1
        private const val VIEW_SECTION = 2
        private const val VIEW_SWITCH = 3
    }
}
