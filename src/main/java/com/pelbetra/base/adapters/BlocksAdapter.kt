/*
 * Renders a fixed header row and a divider row, followed by one row per user from the base list.
 * Header text is built from the community's translation of members. The header button and the user
 * rows report to an optional listener, and user rows are styled with the community accent color.
 */
package com.pelbetra.base.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelbetra.base.R
import com.pelbetra.base.models.Community
import com.pelbetra.base.models.User
import com.pelbetra.base.utils.AndroidUtils
import com.pelbetra.base.utils.StringUtils
import com.pelbetra.base.views.RoundedUserViewHolder
import com.pelbetra.base.views.settings.SettingsDividerViewHolder
import com.pelbetra.base.views.settings.SettingsTitleViewHolder

class BlocksAdapter(val context: Context, val community: Community) : BaseRecyclerAdapter<User>() {

    var listener: Listener? = null

    /**
     * Add two for the VIEW_HEADER and VIEW_DIVIDER.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + 2
    }

    /**
     * Maps a list index to its adapter position by the same offset of two, so index 0 sits at
     * position 2.
     */
    override fun positionOf(index: Int) = index + 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_HEADER -> SettingsTitleViewHolder.inflate(parent)
            VIEW_DIVIDER -> SettingsDividerViewHolder.inflate(parent)
            VIEW_USER -> RoundedUserViewHolder.inflate(parent, community.accentColor)
            else -> throw IllegalArgumentException("Unsupported viewType: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SettingsTitleViewHolder) {
            // The community's own word for members, in the device locale, is capitalized for the
            // title and used unchanged in the subtitle.
            val locale = AndroidUtils.getLocale(context)
            val membersText = community.getTranslation("members", locale)
            holder.title = context.getString(R.string.adapter_blocks_title, StringUtils.capitalize(membersText))
            val maybeRemoved = context.getString(R.string.adapter_blocks_subtitle, membersText)
            holder.subtitle = maybeRemoved
            holder.buttonIcon = R.drawable.ic_arrow_back_light
            holder.buttonCallback = android.view.View.OnClickListener {
                listener?.close()
            }
        } else if (holder is SettingsDividerViewHolder) {
            holder.setUp(20, 45)
        } else if (holder is RoundedUserViewHolder) {
            // account for the two non-user views
            val user = getItem(position - 2)
            holder.user = user
            holder.itemView.setOnClickListener {
                // The listener is nullable and assigned after construction, so taps before it is
                // set are dropped.
                listener?.onUserSelected(user)
            }
        }
    }

    /**
     * The type depends on position alone: 0 is the header, 1 the divider, and every later position
     * a user row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> VIEW_HEADER
            1 -> VIEW_DIVIDER
            else -> VIEW_USER
        }
    }

    companion object {
        private const val VIEW_HEADER = 0
        private const val VIEW_DIVIDER = 1
        private const val VIEW_USER = 2
    }

    interface Listener {
        fun onUserSelected(user: User)
        fun close()
    }
}
