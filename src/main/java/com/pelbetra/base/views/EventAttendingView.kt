/*
 * Shows a summary of who is attending an event: a title that appears only when the event has an
 * attendee limit, the attendee count text, and a row of circular icons. setUpView clears the icon
 * container and then fills it with a single blank placeholder circle, or with up to five
 * overlapping user avatars.
 */
package com.pelbetra.base.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.pelbetra.base.databinding.ViewEventAttendingBinding
import com.pelbetra.base.models.Event
import com.pelbetra.base.models.User
import com.pelbetra.base.utils.AndroidUtils
import io.github.florent37.shapeofview.shapes.CircleView

class EventAttendingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): RelativeLayout(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * The layout is inflated on first access and attached to this view (attachToRoot is true), so
     * the first read of binding is what adds the child views.
     */
    val binding: ViewEventAttendingBinding by lazy {
        ViewEventAttendingBinding.inflate(LayoutInflater.from(context), this,true)
    }

    fun setUpView(event: Event) {
        binding.viewEventAttendingExclusiveTitle.visibility = if (event.attendeeLimit != null) VISIBLE else GONE
        binding.viewEventAttendingAttendeeCounts.text = event.getAttendeesDescription(context)
        // Without this, each new call would add its icons on top of the ones from the previous
        // call.
        binding.viewEventAttendingUserIconsContainer.removeAllViews()
        val attendingUsersPreview = event.attendingUsersPreview
        // A null list and an empty list are treated the same way: one placeholder circle is shown.
        if (attendingUsersPreview.isNullOrEmpty()) {
            generateBlankIcon()
        }else {
            generateUserIcons(attendingUsersPreview)
        }
    }

    private fun generateBlankIcon() {
        val viewLayoutParams = LayoutParams(
            AndroidUtils.dpToPx(50),
            AndroidUtils.dpToPx(50)
        )
        viewLayoutParams.addRule(ALIGN_PARENT_START)
        val iconImageView = ImageView(context)
        // The placeholder gets a fixed background colour and loads no image, and unlike the
        // avatars it has no border.
        iconImageView.setBackgroundColor(Color.parseColor("#E2E4E6"))
        val view = CircleView(context)
        view.addView(iconImageView)
        binding.viewEventAttendingUserIconsContainer.addView(view, viewLayoutParams)
        binding.viewEventAttendingUserIconsContainer.bringToFront()
    }

    private fun generateUserIcons(userList: List<User>?) {
        // At most five users are drawn. Icons are added in list order, so each later icon is drawn
        // over the one before it.
        userList?.take(5)?.forEachIndexed { index, user ->
            val viewLayoutParams = LayoutParams(
                AndroidUtils.dpToPx(50),
                AndroidUtils.dpToPx(50)
            )
            viewLayoutParams.addRule(ALIGN_PARENT_START)
            val iconImageView = ImageView(context)
            val view = CircleView(context)
            view.setBorderColor(Color.WHITE)
            view.borderWidth = AndroidUtils.dpToPx(3).toFloat()
            view.addView(iconImageView)
            if (index > 0) {
                // The first icon sits at 0dp. Each later icon is shifted by 25dp times its index,
                // so index 1 sits at 25dp and index 4 at 100dp. Since each icon is 50dp wide, each
                // one covers half of the previous icon, and five icons span 150dp.
                viewLayoutParams.setMargins(AndroidUtils.dpToPx(25 * index), 0,0, 0)
            }
            // Glide loads the square icon asynchronously into the image view, so the image can
            // appear after the layout is shown.
            Glide.with(context).load(user.icon.square).into(iconImageView)
            binding.viewEventAttendingUserIconsContainer.addView(view, viewLayoutParams)
            binding.viewEventAttendingUserIconsContainer.bringToFront()
        }
    }
}
