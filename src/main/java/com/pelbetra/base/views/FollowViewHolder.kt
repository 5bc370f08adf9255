/*
 * Shows a user row with a follow icon in the action area. drawActionContainer builds a 30dp image
 * view aligned to the end of the container and keeps it in followIcon. setUser then draws the
 * user, hides the status indicator, and gives the icon the passed tint and image.
 */
package com.pelbetra.base.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.pelbetra.base.databinding.ViewHolderUserBinding
import com.pelbetra.base.models.User
import com.pelbetra.base.utils.AndroidUtils

/**
 * The passed parent is used only for its context and layout params; the holder inflates its own
 * user layout.
 */
class FollowViewHolder(parent: ViewGroup) : UserViewHolder(ViewHolderUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
    companion object {
        fun inflate(parent: ViewGroup) = FollowViewHolder(parent)
    }

    /**
     * Stays null until drawActionContainer runs. While it is null, setUser's tint and image
     * updates are skipped by the ?. calls.
     */
    var followIcon: ImageView? = null

    fun setUser(user: User, color: Int, resource: Int) {
        super.drawUser(user, false, true)
        // Hidden after drawUser, so this holder never shows the status indicator, whatever
        // drawUser did with it.
        binding.viewHolderUserIcon.status.visibility = View.GONE
        followIcon?.setColorFilter(color)
        followIcon?.setImageResource(resource)
    }

    override fun drawActionContainer(container: RelativeLayout) {
        val params = RelativeLayout.LayoutParams(AndroidUtils.dpToPx(30), AndroidUtils.dpToPx(30))
        params.addRule(RelativeLayout.ALIGN_PARENT_END)
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        val imageView = ImageView(itemView.context)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        followIcon = imageView
        container.addView(imageView, params)
    }
}
