/*
 * Lists a community's groups for picking one, under a fixed header row and a divider. Positions 0
 * and 1 are those two rows, so getItemCount, positionOf and onBindViewHolder all shift group
 * indices by 2. Clicks go to the Listener. The adapter never changes selectedId itself, so the
 * caller must set it and refresh for the check mark to move.
 */
package com.pelbetra.base.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelbetra.base.R
import com.pelbetra.base.models.Community
import com.pelbetra.base.models.Group
import com.pelbetra.base.utils.AndroidUtils
import com.pelbetra.base.utils.HumanNumbers
import com.pelbetra.base.views.RoundedSelectionViewHolder
import com.pelbetra.base.views.settings.SettingsDividerViewHolder
import com.pelbetra.base.views.settings.SettingsTitleViewHolder

	class GroupPickerAdapter(val context: Context, val community: Community): BaseRecyclerAdapter<Group>() {

	companion object {
		private const val VIEW_HEADER = 0
		private const val VIEW_DIVIDER = 1
		private const val VIEW_GROUP = 2
	}

	var selectedId: String? = null
	var listener: Listener? = null

    /**
     * These hold the community's wording for group terms. Each is looked up once, with the locale
     * current at first use, and then cached for the adapter's lifetime.
     */
    private val groupTranslation: String by lazy { community.getTranslation("group", AndroidUtils.getLocale(context)) }
    private val groupsTranslation: String by lazy { community.getTranslation("groups", AndroidUtils.getLocale(context)) }
    private val membersTranslation: String by lazy { community.getTranslation("members", AndroidUtils.getLocale(context)) }

	override fun getItemCount(): Int { return super.getItemCount() + 2 }

	/**
	 * Item index 0 sits at adapter position 2, after the header and the divider.
	 */
	override fun positionOf(index: Int) = index + 2

	interface Listener {
		fun selectionChanged(group: Group)
		fun close()
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return when(viewType) {
			VIEW_HEADER -> { SettingsTitleViewHolder.inflate(parent) }
			VIEW_DIVIDER -> { SettingsDividerViewHolder.inflate(parent) }
			VIEW_GROUP -> { RoundedSelectionViewHolder.inflate(parent) }
			else -> { throw IllegalArgumentException("Unsupported viewType: $viewType") }
		}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when(holder) {
			is SettingsTitleViewHolder               -> { holder.buttonIcon = R.drawable.ic_close_light; holder.buttonCallback = View.OnClickListener { listener?.close() }
                                                         // The first letter of the group wording is
                                                         // title-cased for the header title only; the
                                                         // subtitle uses the wording as given.
                                                         holder.title = context.getString(R.string.adapter_group_picker_title, groupTranslation.replaceFirstChar(Char::titlecase))
                                                         holder.subtitle = context.getString(R.string.adapter_group_picker_subtitle, groupTranslation, groupsTranslation) }

			is SettingsDividerViewHolder             -> { holder.setUp(20,20) }
			is RoundedSelectionViewHolder            -> { val group: Group = items[position-2]; holder.icon = group.icon?.square; holder.title = group.name; holder.subtitle = "${HumanNumbers.format(group.usersCount.toLong())} ${membersTranslation}"
                                                         // No row is checked while selectedId is null.
                                                         holder.isChecked = group.id == selectedId && selectedId != null
                                                         holder.color = group.color
                                                         holder.clickListener = View.OnClickListener { listener?.selectionChanged(group) } }
			else                                     -> {  }
		}
	}

	/**
	 * Position alone decides the type, and every position from 2 on is a group row.
	 */
	override fun getItemViewType(position: Int): Int {
		return when(position) {
			0    -> { VIEW_HEADER }
			1    -> { VIEW_DIVIDER }
			else -> { VIEW_GROUP }
		}
	}
}
