/*
 * Shows a non-draggable sheet where the user picks an RSVP status for an event from three label
 * and radio rows, then returns that choice to the caller. The caller passes RsvpOptions under
 * EXTRA_OPTIONS. onCreateSheet binds the views, reads those options, seeds the selection with the
 * attendee's current status, then sets the subtitle, wires the listeners and paints the rows. Each
 * tap goes through onSelectionChanged, which resets every row, toggles the tapped status in the
 * shared status field and enables or disables Save. Save returns the status's raw value under
 * EXTRA_RSVP_SELECTION with RESULT_OK, while Cancel only animates out.
 */
package com.pelbetra.base.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.view.children

import com.pelbetra.base.R
import com.pelbetra.base.databinding.ActivityEventRsvpSheetBinding
import com.pelbetra.base.databinding.ActivityEventRsvpSheetFooterBinding
import com.pelbetra.base.models.Event
import com.pelbetra.base.presenters.LanteniaPresenter
import com.pelbetra.base.utils.AndroidUtils

import kotlinx.parcelize.Parcelize

class EventRsvpSheetActivity : HoneySheet<LanteniaPresenter<*>>() {
	
	lateinit var containerBinding : ActivityEventRsvpSheetBinding
	lateinit var footerBinding : ActivityEventRsvpSheetFooterBinding
	
	var options : RsvpOptions? = null
	/**
	 * Starts as the attendee's existing status and is set or cleared by onSelectionChanged; save
	 * returns it, possibly null.
	 */
	var status : Event.RsvpStatus? = null
	
	override val layout : Int
		get() = R.layout.activity_event_rsvp_sheet
	
	override val footerLayout : Int
		get() = R.layout.activity_event_rsvp_sheet_footer
	
	override val draggable : Boolean
		get() = false
	
	override val peekHeight : Int
		get() = AndroidUtils.dpToPx(PEEK_HEIGHT)
	
	override fun onCreateSheet(savedInstanceState : Bundle?) {
		// Both bindings wrap the first child of the base class's containers and must be set before
		// triples is first read.
		containerBinding = ActivityEventRsvpSheetBinding.bind(containerLayout.children.first())
		footerBinding = ActivityEventRsvpSheetFooterBinding.bind(containerFooter.children.first())
		
		options = intent.getParcelableExtra(EXTRA_OPTIONS)
		status = options?.attendeeStatus
		
		setUpViews()
		// Passing status here checks the attendee's existing row; later calls pass nothing, so
		// every radio starts unchecked.
		setUpSelections(status)
	}
	
	fun cancel(view : View) {
		// Closes without calling setResult, so no selection extra reaches the caller.
		animateOut()
	}
	
	fun save(view : View) {
		val intent = Intent()
		intent.putExtra(EXTRA_RSVP_SELECTION, status?.raw)
		setResult(Activity.RESULT_OK, intent)
		
		animateOut()
	}
	
	fun onSelectionChanged(view : View) {
		// Clears every radio and restores row colors first, so only the row toggled below stays
		// checked.
		setUpSelections()
		
		// find the triple for the clicked view
		val triple = triples.find { it.first == view || it.second == view }
			?: return
		val label = triple.first
		val radio = triple.second
		val button = triple.third
		val enabled = radio.isEnabled && isEnabled(options, button)
		
		// toggle button status
		val checked = button == status
		if (enabled) {
			// Tapping the chosen row clears it. For example, with status ATTENDING, a tap on the
			// Attending label sets status to null and unchecks that radio, while a tap on Maybe
			// selects MAYBE.
			status = if (!checked) {
				button
			} else {
				null
			}
			
			// set view status
			label.setTextColor(Color.parseColor("#626466"))
			radio.isChecked = !checked
		}
		
		// toggle footer status
		val footer = footerBinding.activityEventRsvpSheetFooterSave
		// Save follows the tapped row's enabled state, and its first child is recolored to match.
		footer.isEnabled = enabled
		
		val layout = footer.children.first()
		val hex = if (enabled) "#222426" else "#D2D4D6"
		layout.setBackgroundColor(Color.parseColor(hex))
	}
	
	/**
	 * A status counts if the event offers it or it is the attendee's current one, so an existing
	 * reply stays selectable after the event drops it; null options or a null status give false.
	 */
	private fun isEnabled(options : RsvpOptions?, status : Event.RsvpStatus?) : Boolean {
		// enabled if the event allows the status or it is the attendee's current status
		return (options?.eventRsvpStatuses?.contains(status) == true) ||
				 (options?.attendeeStatus != null &&
				 status == options.attendeeStatus)
	}
	
	private fun setUpViews() {
		if (options == null) {
			return
		}
		
		// subtitle depends on the attendee limit and the remaining spots
		val subtitle = containerBinding.activityEventRsvpSheetSubtitle
		val limit = options?.eventAttendeeLimit
		// With a limit of 50, 3 available shows the save-a-spot text, and 0 or null available
		// shows the filled text; a null or non-positive limit shows the default.
		if (limit != null && limit > 0) {
			val available = options?.eventAttendeeAvailable
			if (available != null && available > 0) {
				subtitle.text = getString(R.string.activity_event_rsvp_subtitle_save_spot)
			} else {
				subtitle.text = getString(R.string.activity_event_rsvp_subtitle_filled)
			}
		} else {
			subtitle.text = getString(R.string.activity_event_rsvp_subtitle)
		}
		
		// set up listeners
		containerBinding.activityEventRsvpSheetAttendingRadio
			.setOnClickListener(this::onSelectionChanged)
		containerBinding.activityEventRsvpSheetAttendingLabel
			.setOnClickListener(this::onSelectionChanged)
		containerBinding.activityEventRsvpSheetMaybeRadio
			.setOnClickListener(this::onSelectionChanged)
		containerBinding.activityEventRsvpSheetMaybeLabel
			.setOnClickListener(this::onSelectionChanged)
		containerBinding.activityEventRsvpSheetNotAttendingRadio
			.setOnClickListener(this::onSelectionChanged)
		containerBinding.activityEventRsvpSheetNotAttendingLabel
			.setOnClickListener(this::onSelectionChanged)
		
		footerBinding.activityEventRsvpSheetFooterCancel
			.setOnClickListener(this::cancel)
		footerBinding.activityEventRsvpSheetFooterSave
			.setOnClickListener(this::save)
	}
	
	private fun setUpSelections(currentStatus : Event.RsvpStatus? = null) {
		triples.forEach {
			// disable options that aren't available
			val (textView, radioButton, status) = it
			val enabled = isEnabled(options, status)
			
			// set text color
			textView.setTextColor(Color.parseColor(if (enabled) "#626466" else "#C2C4C6"))
			textView.isEnabled = enabled
			
			// set radio selection
			radioButton.isEnabled = enabled
			radioButton.isChecked = status == currentStatus
		}
	}
	
	/**
	 * Lazy because the bindings exist only after onCreateSheet; each entry pairs a row's label and
	 * radio with its status.
	 */
	val triples : List<Triple<TextView, RadioButton, Event.RsvpStatus>> by lazy {
		listOf(
			Triple(
				containerBinding.activityEventRsvpSheetAttendingLabel,
				containerBinding.activityEventRsvpSheetAttendingRadio,
				Event.RsvpStatus.ATTENDING,
			),
			Triple(
				containerBinding.activityEventRsvpSheetMaybeLabel,
				containerBinding.activityEventRsvpSheetMaybeRadio,
				Event.RsvpStatus.MAYBE,
			),
			Triple(
				containerBinding.activityEventRsvpSheetNotAttendingLabel,
				containerBinding.activityEventRsvpSheetNotAttendingRadio,
				Event.RsvpStatus.NOT_ATTENDING,
			),
		)
	}
	
	/**
	 * Holds the statuses the event accepts, while the limit and available counts drive the
	 * subtitle.
	 */
	@Parcelize
	data class RsvpOptions(
		var attendeeStatus : Event.RsvpStatus? = null,
		var eventRsvpStatuses : List<Event.RsvpStatus> = arrayListOf(),
		var eventAttendeeLimit : Int? = null,
		var eventAttendeeAvailable : Int? = null,
	) : Parcelable
	
	companion object {
		const val TAG = "EventRsvpSheetActivity"
		const val EXTRA_OPTIONS = "$TAG.extra_options"
		const val EXTRA_RSVP_SELECTION = "$TAG.extra_rsvp_selection"
		
		private const val PEEK_HEIGHT = 370
	}
}
