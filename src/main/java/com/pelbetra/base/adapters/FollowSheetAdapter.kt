/*
 * Lists users with a follow marker. Taps on the marker and taps on the rest of the row go to
 * separate listener methods.
 */
package com.pelbetra.base.adapters

import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelbetra.base.R
import com.pelbetra.base.models.Community
import com.pelbetra.base.models.User
import com.pelbetra.base.views.FollowViewHolder

class FollowSheetAdapter(private val community: Community,
                         var listener: Listener
) : BaseRecyclerAdapter<User>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return FollowViewHolder.inflate(parent)
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val user = getItem(position)
        val isFollowing = user.isFollowing

        val holder = viewHolder as FollowViewHolder

        // Followed users get the filled checkmark in the community accent color; others get the
        // outline in black.
        val followIconTint = if (isFollowing) community.accentColor else Color.BLACK
        val followIconResId = if (isFollowing ) R.drawable.ic_checkmark_circle else R.drawable.ic_checkmark_circle_outline

        holder.setUser(user, followIconTint, followIconResId)
        // followIcon may be null, and then the row offers no follow toggle.
        holder.followIcon?.setOnClickListener {
            listener.onFollowChange(user)
        }
        holder.binding.root.setOnClickListener {
            listener.onUserSelected(user)
        }
    }

    interface Listener {
        fun onUserSelected(user: User)
        fun onFollowChange(user: User)
    }
}
