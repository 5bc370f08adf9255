/*
 * Presents a draggable bottom sheet where the user picks event types, a single tense and RSVP
 * statuses, and returns the choice to the caller as a Parcelable extra. Each click handler assigns
 * a changed copy to the options property, the observable delegate pushes every new value into a
 * PublishSubject, and one subscription redraws all eight checkable views from it. The starting
 * filter comes from the launching intent under EXTRA_FILTER. Apply sends the current options back
 * with RESULT_OK, while cancel closes without setting a result. FilterOptions also converts the
 * selection into a presenter filter.
 */
package com.pelbetra.base.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.core.view.children
import com.pelbetra.base.R
import com.pelbetra.base.databinding.ActivityEventsFilterSheetBinding
import com.pelbetra.base.databinding.ActivityEventsFilterSheetFooterBinding
import com.pelbetra.base.models.Event
import com.pelbetra.base.presenters.EventsPresenter
import com.pelbetra.base.presenters.LanteniaPresenter
import com.pelbetra.base.services.EventsService
import com.pelbetra.base.utils.AndroidUtils
import com.pelbetra.base.utils.Tense
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import kotlin.properties.Delegates

class EventsFilterSheetActivity : HoneySheet<LanteniaPresenter<*>>() {

    companion object {
        /**
         * Height in dp, converted to pixels through AndroidUtils.dpToPx in peekHeight.
         */
        private const val PEEK_HEIGHT = 600

        const val TAG = "EventsFilterSheetActivity"
        /**
         * The same key carries the incoming filter and the result intent, so callers read back the
         * key they sent.
         */
        const val EXTRA_FILTER = "EventsFilterSheetActivity.extra_filter"
    }

    /**
     * Empty sets put no restriction on that dimension, while tense always holds exactly one value,
     * PRESENT by default.
     */
    data class FilterOptions(
            var eventTypes: MutableSet<Event.EventType> = mutableSetOf(),
            var tense: Tense = Tense.PRESENT,
            var rsvpStatus: MutableSet<Event.RsvpStatus> = mutableSetOf()
    ) : Parcelable {

        /**
         * Reads fields in the order writeToParcel wrote them: a count and that many enum names,
         * then the tense name, then a second count and its names. A name that matches no enum
         * constant makes valueOf throw, and a null string fails the !! check.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt().let {
                    val set = emptySet<Event.EventType>().toMutableSet()
                    for (i in 0 until it) {
                        set.add(Event.EventType.valueOf(parcel.readString()!!))
                    }
                    set
                },
                parcel.readString().let { s -> Tense.valueOf(s!!) },
                parcel.readInt().let {
                    val set = emptySet<Event.RsvpStatus>().toMutableSet()
                    for (i in 0 until it) {
                        set.add(Event.RsvpStatus.valueOf(parcel.readString()!!))
                    }
                    set
                }
        )

        /**
         * Each set is written as its size followed by its constant names, so an empty set is a
         * single zero. Any change to this order needs the same change in the parcel constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(eventTypes.count())
            eventTypes.forEach { parcel.writeString(it.name) }
            parcel.writeString(tense.name)
            parcel.writeInt(rsvpStatus.count())
            rsvpStatus.forEach { parcel.writeString(it.name) }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Maps the tense to the matching index filter and adds a key only for each non-empty set,
         * holding that set's raw values. For example, ONLINE selected, tense PAST and no RSVP
         * statuses give Custom(PAST, a map with only "event_type" holding ONLINE's raw value).
         */
        val filter: EventsPresenter.Filter
            get() {
                val filter = when (tense) {
                    Tense.PAST -> EventsService.IndexFilter.PAST
                    Tense.PRESENT -> EventsService.IndexFilter.PRESENT
                    Tense.FUTURE -> EventsService.IndexFilter.FUTURE
                }
                val filters = mutableMapOf<String, List<String>>()
                if (eventTypes.isNotEmpty()) {
                    filters["event_type"] = eventTypes.map { it.raw }
                }
                if (rsvpStatus.isNotEmpty()) {
                    filters["current_user_event_attendee_status"] = rsvpStatus.map { it.raw }
                }
                return EventsPresenter.Filter.Custom(
                        filter,
                        filters
                )
            }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism
             * looks up by that name.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<FilterOptions> {
                override fun createFromParcel(parcel: Parcel): FilterOptions {
                    return FilterOptions(parcel)
                }

                override fun newArray(size: Int): Array<FilterOptions?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    /**
     * Carries each new options value to the renderer subscribed in setupViews.
     */
    val stream = PublishSubject.create<FilterOptions>()
    /**
     * Holds the view-sync subscription created in setupViews.
     */
    val disposables = CompositeDisposable()
    /**
     * Every assignment emits on stream, even of an equal value, and the handlers below rely on
     * this to refresh the checkboxes.
     */
    var options by Delegates.observable(FilterOptions()) { _, _, newValue ->
        stream.onNext(newValue)
    }

    override val layout = R.layout.activity_events_filter_sheet
    override val footerLayout = R.layout.activity_events_filter_sheet_footer

    lateinit var containerBinding: ActivityEventsFilterSheetBinding
    lateinit var footerBinding: ActivityEventsFilterSheetFooterBinding

    override val draggable = true
    override val peekHeight: Int
        get() = AndroidUtils.dpToPx(PEEK_HEIGHT)

    override fun onCreateSheet(savedInstanceState: Bundle?) {
        // The sheet layout inflates into containerLayout and containerFooter, and the bindings
        // attach to the first child view of each.
        containerBinding = containerLayout.children.first()
                .let { ActivityEventsFilterSheetBinding.bind(it) }
        footerBinding = containerFooter.children.first()
                .let { ActivityEventsFilterSheetFooterBinding.bind(it) }

        // This must run before options is assigned below, so that the subscription exists when the
        // initial value is emitted.
        setupViews()

        // Assigning even the existing default triggers an emission, so the views show either the
        // passed filter or the defaults.
        options = intent.getParcelableExtra(EXTRA_FILTER) ?: options
    }

    fun cancel(view: View) {
        animateOut()
    }

    /**
     * Hands the current selection to the caller through setResult before the exit animation
     * starts.
     */
    fun apply(view: View) {
        val intent = Intent().apply {
            putExtra(EXTRA_FILTER, options)
        }
        setResult(Activity.RESULT_OK, intent)
        animateOut()
    }

    /**
     * Toggles ONLINE: if it is present it is removed, and if it is absent it is added.
     */
    fun onOnlineChanged(view: View) {
        options = options.copy().apply {
            if (eventTypes.contains(Event.EventType.ONLINE)) {
                eventTypes.remove(Event.EventType.ONLINE)
            } else {
                eventTypes.add(Event.EventType.ONLINE)
            }
        }
    }

    fun onMeetupChanged(view: View) {
        options = options.copy().apply {
            if (eventTypes.contains(Event.EventType.MEETUP)) {
                eventTypes.remove(Event.EventType.MEETUP)
            } else {
                eventTypes.add(Event.EventType.MEETUP)
            }
        }
    }

    /**
     * The tense handlers replace each other's value, so exactly one tense view ends up checked.
     */
    fun onPresentChanged(view: View) {
        options = options.copy().apply {
            tense = Tense.PRESENT
        }
    }

    fun onFutureChanged(view: View) {
        options = options.copy().apply {
            tense = Tense.FUTURE
        }
    }

    fun onPastChanged(view: View) {
        options = options.copy().apply {
            tense = Tense.PAST
        }
    }

    fun onAttendingChanged(view: View) {
        options = options.copy().apply {
            if (rsvpStatus.contains(Event.RsvpStatus.ATTENDING)) {
                rsvpStatus.remove(Event.RsvpStatus.ATTENDING)
            } else {
                rsvpStatus.add(Event.RsvpStatus.ATTENDING)
            }
        }
    }

    fun onMaybeChanged(view: View) {
        options = options.copy().apply {
            if (rsvpStatus.contains(Event.RsvpStatus.MAYBE)) {
                rsvpStatus.remove(Event.RsvpStatus.MAYBE)
            } else {
                rsvpStatus.add(Event.RsvpStatus.MAYBE)
            }
        }
    }

    fun onNotAttendingChanged(view: View) {
        options = options.copy().apply {
            if (rsvpStatus.contains(Event.RsvpStatus.NOT_ATTENDING)) {
                rsvpStatus.remove(Event.RsvpStatus.NOT_ATTENDING)
            } else {
                rsvpStatus.add(Event.RsvpStatus.NOT_ATTENDING)
            }
        }
    }

    /**
     * Wires each clickable view to its handler and subscribes the renderer, which sets every view
     * from each emitted value rather than only the one that changed.
     */
    private fun setupViews() {
        footerBinding.activityEventsFilterSheetFooterCancel.setOnClickListener { it ->
            cancel(it)
        }

        footerBinding.activityEventsFilterSheetFooterApply.setOnClickListener { it ->
            apply(it)
        }

        containerBinding.activityEventsFilterSheetOnline.setOnClickListener {
            onOnlineChanged(it)
        }

        containerBinding.activityEventsFilterSheetMeetup.setOnClickListener {
            onMeetupChanged(it)
        }

        containerBinding.activityEventsFilterSheetPresent.setOnClickListener {
            onPresentChanged(it)
        }

        containerBinding.activityEventsFilterSheetFuture.setOnClickListener {
            onFutureChanged(it)
        }

        containerBinding.activityEventsFilterSheetPast.setOnClickListener {
            onPastChanged(it)
        }

        containerBinding.activityEventsFilterSheetAttending.setOnClickListener {
            onAttendingChanged(it)
        }

        containerBinding.activityEventsFilterSheetMaybe.setOnClickListener {
            onMaybeChanged(it)
        }

        containerBinding.activityEventsFilterSheetNotAttending.setOnClickListener {
            onNotAttendingChanged(it)
        }

        // Checked state comes entirely from options, so after every handler the views match the
        // current selection.
        disposables.add(stream.subscribe {
            containerBinding.activityEventsFilterSheetOnline.isChecked = it.eventTypes.contains(Event.EventType.ONLINE)
            containerBinding.activityEventsFilterSheetMeetup.isChecked = it.eventTypes.contains(Event.EventType.MEETUP)
            containerBinding.activityEventsFilterSheetPresent.isChecked = it.tense == Tense.PRESENT
            containerBinding.activityEventsFilterSheetFuture.isChecked = it.tense == Tense.FUTURE
            containerBinding.activityEventsFilterSheetPast.isChecked = it.tense == Tense.PAST
            containerBinding.activityEventsFilterSheetAttending.isChecked = it.rsvpStatus.contains(Event.RsvpStatus.ATTENDING)
            containerBinding.activityEventsFilterSheetMaybe.isChecked = it.rsvpStatus.contains(Event.RsvpStatus.MAYBE)
            containerBinding.activityEventsFilterSheetNotAttending.isChecked = it.rsvpStatus.contains(Event.RsvpStatus.NOT_ATTENDING)
        })
    }
}
