/*
 * Builds the fixed legal settings list: a title header, a divider and four tappable rows for
 * terms, privacy, data and licenses. The rows table pairs each row key with its view type. init
 * hands the keys to the base adapter, getItemViewType reads the type by position, and
 * onBindViewHolder fills each holder and routes taps to the Listener. Taps reach the host only
 * once it has set listener.
 */
package com.pelbetra.base.adapters.settings

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelbetra.base.R
import com.pelbetra.base.adapters.BaseRecyclerAdapter
import com.pelbetra.base.models.Community
import com.pelbetra.base.views.settings.SettingsDividerViewHolder
import com.pelbetra.base.views.settings.SettingsPrimaryViewHolder
import com.pelbetra.base.views.settings.SettingsTitleViewHolder

class SettingsLegalAdapter(
    val context: Context,
    val community: Community
) : BaseRecyclerAdapter<String>() {
    /**
     * Callbacks for the header's back button and the four legal rows, with one method per tappable
     * element.
     */
    interface Listener {
        fun close()
        fun privacy()
        fun terms()
        fun data()
        fun licenses()
    }

    /**
     * Nullable, and every call goes through ?., so taps made before the host assigns it do
     * nothing.
     */
    var listener: Listener? = null

    /**
     * The order here is the on-screen order. Positions index this array directly, so the keys
     * added in init must match it in order and count.
     */
    val rows = arrayOf(
        "header" to VIEW_HEADER,
        "divider" to VIEW_DIVIDER,
        "terms" to VIEW_PRIMARY,
        "privacy" to VIEW_PRIMARY,
        "data" to VIEW_PRIMARY,
        "licenses" to VIEW_PRIMARY
    )

    init {
        addAll(rows.map { it.first })
    }

    override fun getItemViewType(position: Int): Int {
        return rows[position].second
    }

    /**
     * Each type constant maps to one holder class. An unknown type throws instead of producing a
     * blank row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_HEADER -> SettingsTitleViewHolder.inflate(parent)
            VIEW_DIVIDER -> SettingsDividerViewHolder.inflate(parent)
            VIEW_PRIMARY -> SettingsPrimaryViewHolder.inflate(parent)
            else -> throw IllegalArgumentException("Unsupported viewType: $viewType")
        }
    }

    /**
     * Dispatches on the holder's class, so each holder is filled according to what
     * onCreateViewHolder built for its view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SettingsTitleViewHolder -> {
                holder.buttonIcon = R.drawable.ic_arrow_back_light
                holder.buttonCallback = android.view.View.OnClickListener { listener?.close() }
                holder.title = context.getString(R.string.adapter_settings_legal_title)
                holder.subtitle = context.getString(R.string.adapter_settings_legal_subtitle, community.name)
            }
            is SettingsDividerViewHolder -> {
                holder.setUp(20, 20)
            }
            is SettingsPrimaryViewHolder -> {
                // The icon, arrow and click listener are set again on every bind. A recycled
                // holder therefore carries nothing over from the row it showed before.
                holder.icon = null
                holder.detailIcon = R.drawable.ic_arrow_forward_light
                holder.detailIconLarge = false

                // Only the four primary keys reach this point. For example, position 3 gives
                // privacy, so the row shows the privacy string and a tap calls listener.privacy().
                when (rows[position].first) {
                    "terms" -> {
                        holder.title = context.getString(R.string.adapter_settings_legal_terms)
                        holder.itemView.setOnClickListener { listener?.terms() }
                    }
                    "privacy" -> {
                        holder.title = context.getString(R.string.adapter_settings_legal_privacy)
                        holder.itemView.setOnClickListener { listener?.privacy() }
                    }
                    "data" -> {
                        holder.title = context.getString(R.string.adapter_settings_legal_data)
                        holder.itemView.setOnClickListener { listener?.data() }
                    }
                    "licenses" -> {
                        holder.title = context.getString(R.string.adapter_settings_legal_licenses)
                        holder.itemView.setOnClickListener { listener?.licenses() }
                    }
                }
            }
        }
    }

    companion object {
        private const val VIEW_HEADER = 0
        private const val VIEW_DIVIDER = 1
        private const val VIEW_PRIMARY = 2
    }
}
