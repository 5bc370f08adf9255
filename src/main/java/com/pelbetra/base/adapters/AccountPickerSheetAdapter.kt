/*
 * Shows user-and-community pairs as rows, each bound into an AccountPickerViewHolder with a detail
 * line and a marker for the current user. Tapping a row reports its user to the listener.
 */
package com.pelbetra.base.adapters

import android.view.View
import android.view.ViewGroup
import com.pelbetra.base.models.Community
import com.pelbetra.base.models.User
import com.pelbetra.base.utils.Pair
import com.pelbetra.base.views.AccountPickerViewHolder
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

class AccountPickerSheetAdapter(private val listener: Listener,
                                private val rootCommunity: Community,
                                private val currentUser: User
) : BaseRecyclerAdapter<Pair<User, Community>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return AccountPickerViewHolder.inflate(parent)
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        val user = item.first
        val community = item.second
        val holder = viewHolder as AccountPickerViewHolder

        // Multi roots show the pair's community name followed by the root name in lower case, so
        // community North under root Hub reads "North hub". Otherwise the user's own named display
        // is shown.
        val detailText: CharSequence = if (rootCommunity.isMulti)
            String.format(Locale.US, "%s %s", community.name, rootCommunity.name.lowercase())
        else
            user.namedDisplay

        holder.setAccount(user, detailText)

        // check the user for highlighting
        val isCurrentUser = user.id == currentUser.id
        holder.activeUserIcon?.visibility = if (isCurrentUser)
            View.VISIBLE
        else
            View.GONE

        // Tapping the current user's row does nothing; only other users reach the listener.
        holder.binding.root.setOnClickListener {
            if (!isCurrentUser)
                listener.onUserSelected(user)
        }
    }

    interface Listener {
        fun onUserSelected(user: User)
    }
}
