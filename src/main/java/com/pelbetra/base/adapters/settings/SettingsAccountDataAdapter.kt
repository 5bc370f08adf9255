/*
 * Shows a fixed five-row account-data settings list: a header with a back button and a subtitle
 * naming the user and community, a divider, and three tappable rows. The rows array drives
 * everything: init adds its keys as adapter items, getItemViewType reads its view types, and
 * onBindViewHolder matches its keys to set titles and click handlers. Taps are forwarded to
 * listener, so they do nothing while it is null.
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
import com.pelbetra.base.views.settings.SettingsPrimaryViewHolder
import com.pelbetra.base.views.settings.SettingsTitleViewHolder

import java.util.Locale

class SettingsAccountDataAdapter(
		val context: Context,
		val user: User,
		val community: Community
): BaseRecyclerAdapter<String>() {
	
	companion object {
		private const val VIEW_HEADER = 0
		
		private const val VIEW_DIVIDER = 1
		
		private const val VIEW_PRIMARY = 2
	}
	
	var listener: Listener? = null
	
	/**
	 * Array order is display order, and each primary key must match a branch in onBindViewHolder,
	 * or that row is bound with no title or click handler.
	 */
	val rows = arrayOf(
			"header" to VIEW_HEADER,
			"divider" to VIEW_DIVIDER,
			"blocked" to VIEW_PRIMARY,
			"data_download" to VIEW_PRIMARY,
			"delete_account" to VIEW_PRIMARY)
	
	init {
		addAll(rows.map { it.first })
	}
	
	/**
	 * Indexes rows directly, so item positions must stay aligned with rows; for example, position
	 * 3 gives VIEW_PRIMARY for "data_download".
	 */
	override fun getItemViewType(position: Int) = rows[position].second
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
		VIEW_HEADER -> SettingsTitleViewHolder.inflate(parent)
		VIEW_DIVIDER -> SettingsDividerViewHolder.inflate(parent)
		VIEW_PRIMARY -> SettingsPrimaryViewHolder.inflate(parent)
		else -> throw IllegalArgumentException("Unsupported viewType: $viewType")
	}
	
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		if (holder is SettingsTitleViewHolder) {
			holder.buttonIcon = R.drawable.ic_arrow_back_light
			holder.buttonCallback = android.view.View.OnClickListener { listener?.close() }
			holder.title = context.getString(R.string.adapter_settings_account_data_title)
			holder.subtitle = context.getString(R.string.adapter_settings_subtitle, user.usernameDisplay, community.name)
		} else if (holder is SettingsDividerViewHolder) {
			holder.setUp(20,20)
		} else if (holder is SettingsPrimaryViewHolder) {
			// These fields are set on every bind because a recycled holder may still carry values
			// from another row.
			holder.icon = null
			holder.detailIcon = R.drawable.ic_arrow_forward_light
			holder.detailIconLarge = false
			when (rows[position].first) {
				"blocked" -> {
					val locale = AndroidUtils.getLocale(context)
					// The community's translated "members" word, capitalized, is inserted into the
					// blocked-row title.
					val members = StringUtils.capitalize(community.getTranslation("members", locale))
					holder.title = context.getString(R.string.adapter_settings_account_data_blocked, members)
					holder.itemView.setOnClickListener { listener?.blocked() }
				}
				"data_download" -> {
					holder.title = context.getString(R.string.adapter_settings_account_data_request_data)
					holder.itemView.setOnClickListener { listener?.dataDownload() }
				}
				"delete_account" -> {
					holder.title = context.getString(R.string.adapter_settings_account_data_delete_account)
					holder.itemView.setOnClickListener { listener?.deleteAccount() }
				}
			}
		}
	}
	
	/**
	 * Receives taps from the header's back button and the three primary rows.
	 */
	interface Listener {
		fun close()
		fun blocked()
		fun dataDownload()
		fun deleteAccount()
	}
}
