/*
 * Fills a host card from an EventHost: a localized role label, the name, an expandable biography
 * and an avatar loaded by Glide. When the host has a linked user, tapping either the avatar or the
 * name starts that user's screen, built by IntentFactory from the user id.
 */
package com.pelbetra.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.pelbetra.base.databinding.ViewEventHostInfoBinding
import com.pelbetra.base.models.EventHost
import com.pelbetra.base.utils.EventUtils
import com.pelbetra.base.utils.IntentFactory

class EventHostInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated into this view on first access.
     */
    val binding: ViewEventHostInfoBinding by lazy {
        ViewEventHostInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setUpView(eventHost: EventHost) {
        binding.viewEventHostRole.text =
            EventUtils.getLocalizedKeywordForHostType(context, eventHost.hostType)
        binding.viewEventHostName.text = eventHost.getName()
        binding.viewEventHostExpandableBio.setUpView(eventHost.getBiography())
        Glide.with(context).load(eventHost.getIcon()).into(binding.viewEventHostUserAvatar)

        // Click handlers are attached only when a user is present.
        eventHost.user?.let { user ->
            val clickHandler = View.OnClickListener {
                this@EventHostInfoView.context.startActivity(
                    IntentFactory.user(this@EventHostInfoView.context, user.id)
                )
            }
            binding.viewEventHostUserAvatar.setOnClickListener(clickHandler)
            binding.viewEventHostName.setOnClickListener(clickHandler)
        }
    }
}
