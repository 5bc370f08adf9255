package com.pelbetra.base.views

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import com.pelbetra.base.R
import com.pelbetra.base.databinding.ViewHolderUserBinding
import com.pelbetra.base.models.EventAttendee
import com.pelbetra.base.utils.AndroidUtils

/**
 * The passed parent only supplies a context and layout params; the layout is inflated fresh, so the
 * holder's own view is not the parent.
 */
class EventAttendeeViewHolder(
    parent: ViewGroup
) : UserViewHolder(ViewHolderUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {

    fun setAttendee(attendee: EventAttendee, isOnline: Boolean) {
        drawUser(user = attendee.user, isOnline = isOnline, ignoreOwner = false)
    }

    /**
     * Adds a 16dp arrow at the end of the row on every call, so repeated calls stack extra icons
     * in the container.
     */
    override fun drawActionContainer(container: RelativeLayout) {
        val eventLayoutParams =
            RelativeLayout.LayoutParams(
                AndroidUtils.dpToPx(16),
                AndroidUtils.dpToPx(16)
            )
        eventLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        eventLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)

        val backIcon = ImageView(itemView.context)
        backIcon.setImageResource(R.drawable.ic_arrow_back)
        // Turning the back arrow by 180 degrees makes it point forward, as a "go to details" hint.
        backIcon.rotation = 180f
        backIcon.scaleType = ImageView.ScaleType.FIT_CENTER
        backIcon.setColorFilter(Color.parseColor("#C2C4C6"))
        container.addView(backIcon, eventLayoutParams)
    }

    companion object {
        fun inflate(parent: ViewGroup): EventAttendeeViewHolder {
            // The parent only lends its context and layout params to the freshly inflated row.
            return EventAttendeeViewHolder(parent)
        }
    }
}
