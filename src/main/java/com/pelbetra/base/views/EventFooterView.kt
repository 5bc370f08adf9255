/*
 * Shows the footer of an event screen, chosen by the event's RSVP code: either an RSVP button with
 * a label and icon, or an info block with a title and description. setUpView picks one render
 * method, then applies the accent colour and wires both buttons to the Listener. Each render
 * method sets both containers' visibility, so one of the two is shown. Set listener and
 * accentColor before calling setUpView: renderAllowed asks the listener about paid access, and the
 * accent colour is read only once, during that call.
 */
package com.pelbetra.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.pelbetra.base.R
import com.pelbetra.base.databinding.ViewEventFooterBinding
import com.pelbetra.base.models.Event
import com.pelbetra.base.models.EventAttendee
import com.pelbetra.base.utils.ColorUtils
import com.pelbetra.base.utils.EventUtils

class EventFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Callbacks for the host screen; the footer never opens menus or RSVP flows itself.
     */
    interface Listener {
        fun selectedMenu(event: Event)
        fun selectedRsvp(event: Event, existingAttendee: EventAttendee?)
        fun checkAccessPaid(event: Event): Boolean
    }

    /**
     * Inflates the layout and attaches it to this view on first access.
     */
    val binding: ViewEventFooterBinding by lazy {
        ViewEventFooterBinding.inflate(LayoutInflater.from(context), this, true)
    }
    var listener: Listener? = null
    /**
     * When null, the layout's default button colours are kept.
     */
    var accentColor: Int? = null

    fun setUpView(event: Event?, existingAttendee: EventAttendee? = null) {
        // A null event leaves all views and earlier click handlers unchanged.
        if (event == null) return

        // ALLOWED and PAID render the same way. Any other code falls to else and leaves the
        // previous content in place.
        when (event.rsvpCode) {
            Event.RsvpCode.ALLOWED -> renderAllowed(event, existingAttendee)
            Event.RsvpCode.PAID -> renderAllowed(event, existingAttendee)
            Event.RsvpCode.CANCELED -> renderCanceled()
            Event.RsvpCode.PAST -> renderPast(existingAttendee)
            Event.RsvpCode.ALLOW_RSVP -> renderAllowRsvp()
            Event.RsvpCode.ATTENDEE_COHORT -> renderAttendeeCohort(existingAttendee)
            Event.RsvpCode.ATTENDEE_LIMIT -> renderAttendeeLimit(existingAttendee)

            else -> Unit

        }
        // Applied after rendering. The text and icon get a colour derived from the background so
        // they stay readable on it.
        accentColor?.let {
            val textColor = ColorUtils.getTextColorForBackground(it)
            binding.viewEventFooterRsvpButtonText.setTextColor(textColor)
            binding.viewEventFooterRsvpButtonIcon.setColorFilter(textColor)
            binding.viewEventFooterRsvpButtonContainer.setBackgroundColor(it)
        }
        // The handlers capture this call's event and attendee and read listener only when tapped.
        // Calling setUpView again replaces them.
        binding.viewEventFooterRsvpButtonRoundedContainer.setOnClickListener {
            listener?.selectedRsvp(event, existingAttendee)
        }
        binding.viewEventFooterMenuButtonContainer.setOnClickListener {
            listener?.selectedMenu(event)
        }
    }

    /**
     * Labels the button with the attendee's localized status, or with the generic RSVP title when
     * there is no attendee.
     */
    fun renderAllowed(event: Event, existingAttendee: EventAttendee?) {
        if (existingAttendee != null) {
            binding.viewEventFooterRsvpButtonText.setText(
                EventUtils.getLocalizedKeywordForAttendeeStatus(
                    context,
                    existingAttendee.status
                )
            )
        } else {
            binding.viewEventFooterRsvpButtonText.setText(
                context.getString(R.string.view_event_footer_rsvp_title)
            )
        }

        // With no listener, access counts as unpaid, so a paid event shows the locked icon.
        val hasPaidAccess = listener?.checkAccessPaid(event) ?: false
        var rotation = 0f
        var iconResource =
            if (hasPaidAccess) R.drawable.ic_unlock_filled_white else R.drawable.ic_lock_filled_white
        // Free events use a rotated arrow instead of the lock icon
        if (!event.paid) {
            // For example, a paid event with access gets the unlock icon at 0°, while any free
            // event gets the arrow at -90° whatever the access.
            rotation = -90f
            iconResource = R.drawable.ic_arrow_back
        }
        binding.viewEventFooterRsvpButtonIcon.setImageResource(iconResource)
        // Rotation is set every time so a reused view does not keep a rotated lock icon.
        binding.viewEventFooterRsvpButtonIcon.rotation = rotation
        binding.viewEventFooterRsvpButtonContainer.visibility = View.VISIBLE
        binding.viewEventFooterInfoContainer.visibility = View.GONE
    }

    /**
     * Cancelled events show only the info block and no button.
     */
    fun renderCanceled() {
        binding.viewEventFooterInfoTitle.text =
            context.getString(R.string.view_event_footer_event_canceled_title)
        binding.viewEventFooterInfoDescription.text =
            context.getString(R.string.view_event_footer_description_no_longer_accepting_rsvps)
        binding.viewEventFooterRsvpButtonContainer.visibility = View.GONE
        binding.viewEventFooterInfoContainer.visibility = View.VISIBLE
    }

    /**
     * For finished events the description carries the attendee's status, or a no-RSVP message when
     * there is no attendee.
     */
    fun renderPast(existingAttendee: EventAttendee?) {
        if (existingAttendee != null) {
            val status =
                EventUtils.getLocalizedKeywordForAttendeeStatus(context, existingAttendee.status)
            binding.viewEventFooterInfoDescription.text =
                context.getString(R.string.view_event_footer_description_rsvp_status, status)
        } else {
            binding.viewEventFooterInfoDescription.text =
                context.getString(R.string.view_event_footer_description_rsvp_none)
        }
        binding.viewEventFooterInfoTitle.text =
            context.getString(R.string.view_event_footer_event_finished_title)
        binding.viewEventFooterRsvpButtonContainer.visibility = View.GONE
        binding.viewEventFooterInfoContainer.visibility = View.VISIBLE
    }

    /**
     * The title says RSVPs are closed, and the button is hidden.
     */
    fun renderAllowRsvp() {
        binding.viewEventFooterInfoTitle.text =
            context.getString(R.string.view_event_footer_rsvp_closed_title)
        binding.viewEventFooterInfoDescription.text =
            context.getString(R.string.view_event_footer_description_no_longer_accepting_rsvps)
        binding.viewEventFooterRsvpButtonContainer.visibility = View.GONE
        binding.viewEventFooterInfoContainer.visibility = View.VISIBLE
    }

    /**
     * Attendees already on the list keep a status button; everyone else sees the private-event
     * notice. The icon is not set here.
     */
    fun renderAttendeeCohort(existingAttendee: EventAttendee?) {
        if (existingAttendee != null) {
            binding.viewEventFooterRsvpButtonText.setText(
                EventUtils.getLocalizedKeywordForAttendeeStatus(
                    context,
                    existingAttendee.status
                )
            )
            binding.viewEventFooterRsvpButtonContainer.visibility = View.VISIBLE
            binding.viewEventFooterInfoContainer.visibility = View.GONE
        } else {
            binding.viewEventFooterInfoTitle.text =
                context.getString(R.string.view_event_footer_rsvp_private_title)
            binding.viewEventFooterInfoDescription.text =
                context.getString(R.string.view_event_footer_description_rsvp_private)
            binding.viewEventFooterRsvpButtonContainer.visibility = View.GONE
            binding.viewEventFooterInfoContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Same split as the cohort case, with the limit-reached title shown to people not yet
     * attending.
     */
    fun renderAttendeeLimit(existingAttendee: EventAttendee?) {
        if (existingAttendee != null) {
            binding.viewEventFooterRsvpButtonText.setText(
                EventUtils.getLocalizedKeywordForAttendeeStatus(
                    context,
                    existingAttendee.status
                )
            )
            binding.viewEventFooterRsvpButtonContainer.visibility = View.VISIBLE
            binding.viewEventFooterInfoContainer.visibility = View.GONE
        } else {
            binding.viewEventFooterInfoTitle.text =
                context.getString(R.string.view_event_footer_rsvp_limit_reached_title)
            binding.viewEventFooterInfoDescription.text =
                context.getString(R.string.view_event_footer_description_no_longer_accepting_rsvps)
            binding.viewEventFooterRsvpButtonContainer.visibility = View.GONE
            binding.viewEventFooterInfoContainer.visibility = View.VISIBLE
        }
    }
}
