/*
 * Builds three tabs in a fixed order: attending, interested and not attending. Each is paired with
 * its title string and its count from the parceled counts. A FragmentAdapter on the ViewPager2
 * gets one list fragment per status, given the event id and the status's raw value.
 * TabLayoutMediator then titles each tab from the same list by position, so pages and titles stay
 * aligned.
 */
package com.pelbetra.base.activities

import android.os.Bundle

import androidx.core.view.children

import com.google.android.material.tabs.TabLayoutMediator
import com.pelbetra.base.R
import com.pelbetra.base.adapters.FragmentAdapter
import com.pelbetra.base.databinding.ActivityEventAttendeesSheetBinding
import com.pelbetra.base.fragments.EventAttendeesListFragment
import com.pelbetra.base.modals.Modal
import com.pelbetra.base.models.Event
import com.pelbetra.base.presenters.LanteniaPresenter
import com.pelbetra.base.utils.AndroidUtils

/**
 * Bottom sheet with an event's attendees, one tab per RSVP status, each tab titled with its count.
 * The lists are the tabs' own fragments; the sheet has no presenter.
 */
class EventAttendeesSheetActivity : HoneySheet<LanteniaPresenter<*>>() {

    lateinit var binding: ActivityEventAttendeesSheetBinding

    override val layout: Int
        get() = R.layout.activity_event_attendees_sheet

    override val footerLayout: Int
        get() = -1

    override val draggable: Boolean
        get() = true

    override val peekHeight: Int
        get() = AndroidUtils.dpToPx(PEEK_HEIGHT)

    override fun onCreateSheet(savedInstanceState: Bundle?) {
        // The container already holds the inflated layout as its first child, so the binding is
        // bound to it.
        binding = ActivityEventAttendeesSheetBinding.bind(containerLayout.children.first())

        // Missing extras fall back rather than failing; without counts, a fresh AttendeeCounts
        // supplies the numbers for the titles.
        val eventId = intent.getStringExtra(EXTRA_EVENT_ID) ?: ""
        val counts = intent.getParcelableExtra<Event.AttendeeCounts>(EXTRA_ATTENDEE_COUNTS) ?: Event.AttendeeCounts()
        // Each Triple is status, title string resource and count; its index in this list is its
        // pager position.
        val tabs = listOf(
            Triple(Event.RsvpStatus.ATTENDING, R.string.events_attending, counts.attending),
            Triple(Event.RsvpStatus.MAYBE, R.string.events_interested, counts.maybe),
            Triple(Event.RsvpStatus.NOT_ATTENDING, R.string.events_not_attending, counts.notAttending)
        )

        // Bound to the activity's lifecycle, so the pages live as long as the sheet.
        val adapter = FragmentAdapter(supportFragmentManager, lifecycle)
        tabs.forEach { adapter.addFragment(EventAttendeesListFragment.newInstance(eventId, it.first.raw)) }
        binding.activityEventAttendeesSheetViewPager.adapter = adapter

        // Tab text is the format resource filled with the status title and the count, e.g. the
        // attending title with 12.
        TabLayoutMediator(binding.activityEventAttendeesSheetTabLayout, binding.activityEventAttendeesSheetViewPager) { tab, position ->
            tab.text = getString(R.string.activity_event_attendees_sheet_tab, getString(tabs[position].second), tabs[position].third)
        }.attach()
    }

    /**
     * No modals are shown over this sheet.
     */
    override fun getModals(): List<Modal> = listOf()

    companion object {
        const val EXTRA_EVENT_ID = "EventAttendeesSheetActivity.extra_event_id"
        const val EXTRA_ATTENDEE_COUNTS = "EventAttendeesSheetActivity.extra_attendee_counts"

        /**
         * Density-independent pixels, converted by dpToPx for peekHeight.
         */
        private const val PEEK_HEIGHT = 500
    }
}
