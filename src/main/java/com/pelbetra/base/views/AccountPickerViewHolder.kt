/*
 * Row for choosing between accounts, built on UserViewHolder. setAccount draws the user through
 * the parent's drawUser, then hides the status dot and replaces the name. drawActionContainer
 * places a profile icon at the end of the action container.
 */
package com.pelbetra.base.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.pelbetra.base.R
import com.pelbetra.base.databinding.ViewHolderUserBinding
import com.pelbetra.base.models.User
import com.pelbetra.base.utils.AndroidUtils

/**
 * parent only supplies the context and layout params. A fresh ViewHolderUserBinding is inflated
 * as the holder's view, so the parent passed by inflate is never used as the item view.
 */
class AccountPickerViewHolder(
    parent: ViewGroup
) : UserViewHolder(ViewHolderUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {

    var activeUserIcon: ImageView? = null

    companion object {

        fun inflate(parent: ViewGroup): AccountPickerViewHolder {
            return AccountPickerViewHolder(parent)
        }
    }

    fun setAccount(user: User, name: CharSequence) {
        // The lines after this call run last, so the status visibility and name they set replace
        // whatever drawUser applied.
        super.drawUser(user, false, true)

        binding.viewHolderUserIcon.status.visibility = View.GONE

        binding.viewHolderUserName.text = name
    }

    override fun drawActionContainer(container: RelativeLayout) {
        val params = RelativeLayout.LayoutParams(
            AndroidUtils.dpToPx(30),
            AndroidUtils.dpToPx(30)
        )
        params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)

        // The icon is 30 dp square, aligned to the end and centered vertically; activeUserIcon
        // stays null until this method runs.
        activeUserIcon = ImageView(itemView.context)
        activeUserIcon?.scaleType = ImageView.ScaleType.FIT_CENTER
        activeUserIcon?.setImageResource(R.drawable.ic_profile_full)
        activeUserIcon?.let {
            container.addView(it, params)
        }
    }
}
