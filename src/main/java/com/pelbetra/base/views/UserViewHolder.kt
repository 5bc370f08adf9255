/*
 * Base holder for user rows. drawUser fills the icon, presence, name and username from the User.
 * It then rebuilds the action area by emptying it and letting the subclass add fresh views, so
 * subclasses create their action views on every bind rather than once.
 */
package com.pelbetra.base.views

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.pelbetra.base.databinding.ViewHolderUserBinding
import com.pelbetra.base.models.User

/**
 * A user row: icon with presence, name, username and an action area at the end that subclasses
 * fill.
 */
abstract class UserViewHolder(val binding: ViewHolderUserBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Puts the row's action, such as a follow icon, into the container; called on every drawUser,
     * after the container is emptied.
     */
    abstract fun drawActionContainer(container: RelativeLayout)

    /**
     * @param ignoreOwner false hides the action on the viewer's own row
     */
    fun drawUser(user: User, isOnline: Boolean, ignoreOwner: Boolean) {
        binding.viewHolderUserIcon.user = user
        binding.viewHolderUserIcon.isOnline = isOnline
        binding.viewHolderUserName.text = user.namedDisplay
        binding.viewHolderUserUsername.text = user.usernameDisplay

        val container = binding.viewHolderUserActionContainer
        // Emptying first keeps a recycled row from piling up actions from earlier binds.
        container.removeAllViews()
        drawActionContainer(container)
        // Set after the subclass has drawn, so it overrides any visibility the subclass gave the
        // container.
        container.visibility = if (!ignoreOwner && user.isCurrent(itemView.context)) View.GONE else View.VISIBLE
    }
}
