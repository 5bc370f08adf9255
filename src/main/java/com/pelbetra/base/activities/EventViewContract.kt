/*
 * Declares the callbacks an event screen's view exposes: error handling with a close flag, and
 * opening RSVP, gate, livestream or menu.
 */
package com.pelbetra.base.activities

import com.pelbetra.base.models.Event
import com.pelbetra.base.models.EventAttendee
import com.pelbetra.base.models.Post
import com.pelbetra.base.views.BaseView

interface EventViewContract : BaseView {
	fun handleError(close : Boolean)
	
	fun openRsvp(event : Event, attendee : EventAttendee?)
	
	fun openGate(event : Event)
	
	fun openLivestream(post : Post)
	
	fun openMenu(event : Event)
}
