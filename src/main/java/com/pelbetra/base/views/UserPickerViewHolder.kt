/*
 * User row whose action is a radio button. setUser draws the row through drawUser, which empties
 * the action container and calls drawActionContainer here. That call adds a new radio button and
 * keeps it in radioButton, and setUser then tints that button. Passing true as ignoreOwner keeps
 * the button even on the viewer's own row.
 */
package com.pelbetra.base.views

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.widget.CompoundButtonCompat
import com.pelbetra.base.databinding.ViewHolderUserBinding
import com.pelbetra.base.models.User
import com.pelbetra.base.utils.AndroidUtils

/**
 * A user row of the chat participant picker, with a radio button showing whether the user is
 * picked.
 */
class UserPickerViewHolder(parent: ViewGroup) : UserViewHolder(ViewHolderUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {

    companion object {
        /**
         * Same as calling the constructor, which inflates the row without attaching it, because
         * RecyclerView adds rows itself.
         */
        fun inflate(parent: ViewGroup) = UserPickerViewHolder(parent)
    }

    /**
     * Null until the first draw, then replaced by a new button on every draw.
     */
    var radioButton: AppCompatRadioButton? = null

    /**
     * The radio button takes the given colour; the caller sets whether it is checked.
     */
    fun setUser(user: User, isOnline: Boolean, color: Int) {
        super.drawUser(user, isOnline, true)
        // valueOf gives one colour for every state, checked or not.
        radioButton?.let { CompoundButtonCompat.setButtonTintList(it, ColorStateList.valueOf(color)) }
    }

    override fun drawActionContainer(container: RelativeLayout) {
        // A 30dp square at the end of the row, centred vertically.
        val params = RelativeLayout.LayoutParams(AndroidUtils.dpToPx(30), AndroidUtils.dpToPx(30))
        params.addRule(RelativeLayout.ALIGN_PARENT_END)
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        val button = AppCompatRadioButton(itemView.context)
        radioButton = button
        container.addView(button, params)
    }
}
