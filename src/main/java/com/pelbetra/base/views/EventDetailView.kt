/*
 * Builds the event detail section as a vertical run of rows: the date, then an online location
 * section, an address section and a file attachments section, each added only when the event has
 * that data. Assigning event clears the container and rebuilds everything in that order. attendee
 * and listener are read during the rebuild, so they need to be set before event. Restricted
 * content follows a three-way rule: the real details when canViewDetails(attendee) is true,
 * otherwise a subscription message when rsvpAttendanceCode is "paid", and otherwise an RSVP
 * message.
 */
package com.pelbetra.base.views

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.pelbetra.base.R
import com.pelbetra.base.databinding.ViewEventDetailBinding
import com.pelbetra.base.models.Event
import com.pelbetra.base.models.EventAttendee
import com.pelbetra.base.models.UrlMeta
import com.pelbetra.base.utils.AndroidUtils
import com.pelbetra.base.utils.EventUtils
import com.pelbetra.base.utils.IntentFactory
import com.pelbetra.base.utils.UrlUtils
import kotlin.properties.Delegates

class EventDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): RelativeLayout(
    context,
    attrs,
    defStyleAttr
), LinkedTextView.OnWebUrlsListener {
    /**
     * Because this extends FileAttachmentsView.Listener, the same listener object can be handed
     * directly to the attachments view.
     */
    interface Listener: FileAttachmentsView.Listener {
        fun openLivestream(postId: String)
    }

    val binding: ViewEventDetailBinding by lazy {
        ViewEventDetailBinding.inflate(LayoutInflater.from(context), this, true)

    }
    var listener: Listener? = null
    /**
     * Changing attendee after event has been set does not rebuild the rows. It only takes effect
     * on the next assignment of event.
     */
    var attendee: EventAttendee? = null
    /**
     * The rebuild runs on every assignment, including re-assigning the same event. Assigning null
     * leaves the existing rows untouched.
     */
    var event: Event? by Delegates.observable(null) {_, _, newval ->
        newval?.let { event ->
            binding.viewEventDetailContainer.removeAllViews()
            generateDescription(event)
            generateOnlineLocation(event)
            generateLocation(event)
            generateFileAttachments(event)
        }
    }

    /**
     * Returns full-width, wrap-height params with each margin given in dp and converted to pixels.
     * For example, topMargin = 30 becomes dpToPx(30).
     */
    private fun generateLayoutParamsWithMargins(
        leftMargin: Int = 0,
        topMargin: Int = 0,
        rightMargin: Int = 0,
        bottomMargin: Int = 0)
    : LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(
                AndroidUtils.dpToPx(leftMargin),
                AndroidUtils.dpToPx(topMargin),
                AndroidUtils.dpToPx(rightMargin),
                AndroidUtils.dpToPx(bottomMargin)
            )
        }
    }

    /**
     * This and the other generate methods append to the container without clearing it, so calling
     * them outside the event observer adds duplicate rows.
     */
    fun generateDescription(event: Event) {
        val startDate = event.startDate
        val endDate = event.endDate
        val dateTextView = TextView(context).apply {
            text = EventUtils.getDateInterval(startDate, endDate)
            textSize = 15f
            setTextColor(Color.parseColor("#222426"))
            layoutParams = generateLayoutParamsWithMargins(topMargin = 10)
        }
        binding.viewEventDetailContainer.addView(dateTextView)
    }

    fun generateOnlineLocation(event: Event) {
        if (event.hasOnlineLocation) {
            val onlineDetailsTitleTextView = TextView(context).apply {
                text = EventUtils.getLocalizedKeywordForOnlineLocation(context, event.eventType)
                textSize = 15f
                setTypeface(
                    typeface, Typeface.BOLD
                )
                setTextColor(Color.parseColor("#232527"))
                layoutParams = generateLayoutParamsWithMargins(topMargin = 30)
            }
            binding.viewEventDetailContainer.addView(onlineDetailsTitleTextView)

            val onlineDetailsTextView = LinkedTextView(context).apply {
                // Example: if the attendee cannot view details and the code is "paid", the
                // subscription string is shown instead of the online location.
                text = if (event.canViewDetails(attendee)) {
                    event.onlineLocation
                }else if (event.rsvpAttendanceCode == "paid") {
                    context.getString(R.string.view_event_detail_info_requires_subscription)
                } else {
                    context.getString(R.string.view_event_detail_info_requires_rsvp)
                }
                textSize = 15f
                setTextColor(Color.parseColor("#222426"))
                // Link taps are routed to this view's url callbacks, which pass them on to
                // goToUrl.
                setOnUrlListener(this@EventDetailView)
                setBoldLinks(true)
                link()
                layoutParams = generateLayoutParamsWithMargins(topMargin = 10)
                requestLayout()
            }
            binding.viewEventDetailContainer.addView(onlineDetailsTextView)
        }
    }

    fun generateLocation(event: Event) {
        if (event.hasLocation) {
            val locationTitleTextView = TextView(context).apply {
                text = context.getString(R.string.view_event_detail_info_address_title)
                textSize = 15f
                setTypeface(
                    typeface, Typeface.BOLD
                )
                setTextColor(Color.parseColor("#232527"))
                layoutParams = generateLayoutParamsWithMargins(topMargin = 30)
            }
            binding.viewEventDetailContainer.addView(locationTitleTextView)

            val location = event.location
            val locationTextView = TextView(context).apply {
                // This uses the same three-way choice as the online location, so the address is
                // hidden behind the same message.
                text = if (event.canViewDetails(attendee)) {
                    location
                } else if (event.rsvpAttendanceCode == "paid") {
                    context.getString(R.string.view_event_detail_info_requires_subscription)
                } else {
                    context.getString(R.string.view_event_detail_info_requires_rsvp)
                }
                textSize = 15f
                setTextColor(Color.parseColor("#222426"))
                layoutParams = generateLayoutParamsWithMargins(topMargin = 10)
                // The row is clickable only when the event has coordinates. The map intent
                // receives both the coordinates and the location text.
                location.let {
                    event.coordinates?.let { mapLocation ->
                        setOnClickListener { context.startActivity(IntentFactory.showMap(mapLocation, location)) }
                    }
                }
            }
            binding.viewEventDetailContainer.addView(locationTextView)
        }
    }

    fun generateFileAttachments(event: Event) {
        // The title is added whenever the count is above zero, even if the attachments themselves
        // end up replaced by a message.
        if (event.fileAttachmentsCount > 0) {
            val attachmentsTitleTextView = TextView(context).apply {
                text = context.getString(R.string.view_event_detail_info_attachments)
                textSize = 15f
                setTypeface(
                    typeface, Typeface.BOLD
                )
                setTextColor(Color.parseColor("#232527"))
                layoutParams = generateLayoutParamsWithMargins(topMargin = 30)
            }
            binding.viewEventDetailContainer.addView(attachmentsTitleTextView)

            if (event.canViewDetails(attendee)) {
                val sortedFileAttachments = event.sortedFileAttachments
                // The listener is copied at build time, so setting listener later does not reach
                // an attachments view that already exists.
                FileAttachmentsView(context).apply {
                    fileAttachments = sortedFileAttachments
                    listener = this@EventDetailView.listener
                }.let { view ->
                    binding.viewEventDetailContainer.addView(view)
                    // redraw is called only after the view has been added to the container.
                    view.redraw()
                }
            } else if (event.rsvpAttendanceCode == "paid") {
                val subscriptionDetailsTextView = TextView(context).apply {
                    text = context.getString(R.string.view_event_detail_info_requires_subscription)
                    textSize = 15f
                    setTextColor(Color.parseColor("#222426"))
                    layoutParams = generateLayoutParamsWithMargins(topMargin = 10)
                }
                binding.viewEventDetailContainer.addView(subscriptionDetailsTextView)
            } else {
                val rsvpDetailsTextView = TextView(context).apply {
                    text = context.getString(R.string.view_event_detail_info_requires_rsvp)
                    textSize = 15f
                    setTextColor(Color.parseColor("#222426"))
                    layoutParams = generateLayoutParamsWithMargins(topMargin = 10)
                }
                binding.viewEventDetailContainer.addView(rsvpDetailsTextView)
            }
        }
    }

    /**
     * If either the span or its url is null, the tap does nothing.
     */
    override fun url(span: LinkedTextView.ClickableUrlSpan?, meta: UrlMeta?) {
        span?.url?.let { url ->
            goToUrl(url)
        }
    }

    override fun url(url: String?) {
        url?.let {
            goToUrl(url)
        }
    }

    private fun goToUrl(url: String) {
        // The check uses the current event. For a live stream, the link's url is ignored and the
        // post id is passed instead, falling back to an empty string when postId is null.
        if (event?.eventType == "live_stream") {
            listener?.openLivestream(event?.postId ?: "")
        }else {
            // Every event type other than live_stream opens the tapped url through UrlUtils.
            UrlUtils.openUrl(context, url)
        }
    }
}
